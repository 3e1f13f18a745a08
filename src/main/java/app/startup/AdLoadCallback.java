/*
 * Handles the outcome of an interstitial ad load for HomeActivity. A loaded ad is stored in
 * activity.interstitialAd with a HomeInterstitialCallback attached, and a failure clears that
 * field and may start one more load under another configured id.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import util.ConfigUtils;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final HomeActivity activity;
    public final String adKey;

    public AdLoadCallback(HomeActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared on every failure, so no earlier ad stays in the field after a failed load.
        activity.interstitialAd = null;
        // Falls back to the first interstitial id when this id failed
        if (adKey.matches(ConfigUtils.getValue(activity, "first_a_interstitial"))) {
            String interstitialKey = ConfigUtils.getValue(activity, "first_interstitial");
            InterstitialAd.load(activity, interstitialKey, new AdRequest(new AdRequest.Builder()), new AdLoadCallback(activity, interstitialKey));
        }
    }

    @Override
    public void onAdLoaded(Object ad) {

        activity.interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd.setFullScreenContentCallback(new HomeInterstitialCallback(this));
    }
}
