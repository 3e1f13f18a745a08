package app.startup;

import com.google.android.gms.ads.a_2;
import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;

import util.ConfigUtils;

/**
 * Loads a fresh "first_a_interstitial" ad after each dismissal. The failed-to-show, impression and
 * shown events do nothing.
 */
public class HomeInterstitialCallback extends v3.h_2 {
    public final AdLoadCallback interstitialLoader;

    public HomeInterstitialCallback(AdLoadCallback interstitialLoader) {
        this.interstitialLoader = interstitialLoader;
    }

    @Override
    public void a() {
        HomeActivity requestActivity = interstitialLoader.activity;
        String requestAdUnitId = ConfigUtils.getValue(requestActivity, "first_a_interstitial");
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        v3.d_2 adRequest = new v3.d_2(new v3.d_2.a_2());
        // The new AdLoadCallback carries the same activity, so each dismissal queues the next load
        // for it.
        e4.a_2.a(requestActivity, requestAdUnitId, adRequest, new AdLoadCallback(requestActivity, requestAdUnitId));
    }

    @Override
    public void b(a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
