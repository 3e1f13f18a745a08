package app.startup;

import com.google.android.gms.ads.a_2;
import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;

import ads.AdCallbackBase;
import ads.AdRequest;

import interstitial.AdController;

import util.ConfigUtils;

/**
 * Loads a fresh "first_a_interstitial" ad after each dismissal. The failed-to-show, impression and
 * shown events do nothing.
 */
public class HomeInterstitialCallback extends AdCallbackBase {
    public final AdLoadCallback interstitialLoader;

    public HomeInterstitialCallback(AdLoadCallback interstitialLoader) {
        this.interstitialLoader = interstitialLoader;
    }

    @Override
    public void onAdDismissed() {
        HomeActivity requestActivity = interstitialLoader.activity;
        String requestAdUnitId = ConfigUtils.getValue(requestActivity, "first_a_interstitial");
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        // The new AdLoadCallback carries the same activity, so each dismissal queues the next load
        // for it.
        AdController.load(requestActivity, requestAdUnitId, adRequest, new AdLoadCallback(requestActivity, requestAdUnitId));
    }

    @Override
    public void onAdFailedToShow(a_2 adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShown() {
    }
}
