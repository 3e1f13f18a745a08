package fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.bridatix.magic.video.whatsapp_status.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ConfigUtils;

/**
 * What the four pages of the main screen share: the tap counter that sends every third tap through
 * the progress dialog and the interstitial, the preferences it is saved in, the dialog and the
 * interstitial itself.
 */
public abstract class VideoPageFragment extends Fragment {
    public int clickCount;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    public InterstitialAd adController;

    /**
     * Reads the page's counter, builds the dialog and starts the interstitial load from the
     * "third_a_interstitial" unit. Called from onCreateView.
     */
    public void initPage(String prefsName) {
        Context context = requireActivity();
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns 1 when nothing is stored under this key.
        clickCount = prefs.getInt(null, 1);
        progressDialog = new ProgressDialog(context, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        loadInterstitial(context, true);
    }

    /**
     * Loads the "third_a_interstitial" unit when primary, else the "third_interstitial" backup.
     */
    public void loadInterstitial(Context context, boolean primary) {
        String adUnitId = ConfigUtils.getValue(context, primary ? "third_a_interstitial" : "third_interstitial");
        InterstitialAd.load(context, adUnitId, new AdRequest(new AdRequest.Builder()), new PageInterstitialCallback(this, context, primary));
    }

    public void openPlayer(Intent intent) {
        startActivity(intent);
    }
}
