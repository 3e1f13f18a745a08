package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import util.ConfigUtils;

/**
 * Keeps the loaded interstitial on the activity, or clears it when loading fails.
 */
public class AdLoadCallback extends e4.b_2 {
    public final HomeActivity activity;
    public final String adKey;

    public AdLoadCallback(HomeActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        // Clearing first means a failed load never leaves an earlier ad in place.
        activity.interstitialAd = null;
        // Falls back to the first interstitial id when this id failed
        if (adKey.matches(ConfigUtils.getValue(activity, "first_a_interstitial"))) {
            String interstitialKey = ConfigUtils.getValue(activity, "first_interstitial");
            // The retry callback is keyed by first_interstitial. A further failure retries again
            // only if that id also matches the stored first_a_interstitial value.
            e4.a_2.a(activity, interstitialKey, new v3.d_2(new v3.d_2.a_2()), new AdLoadCallback(activity, interstitialKey));
        }
    }

    @Override
    public void b(Object ad) {

        activity.interstitialAd = (e4.a_2) ad;
        activity.interstitialAd.b(new HomeInterstitialCallback(this));
    }
}
