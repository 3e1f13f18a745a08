/*
 * After a home interstitial is dismissed, loads the next one for the same activity; show failures,
 * impressions and shows are ignored.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ConfigUtils;

public class HomeInterstitialCallback extends FullScreenContentCallback {
    public final AdLoadCallback interstitialLoader;

    public HomeInterstitialCallback(AdLoadCallback interstitialLoader) {
        this.interstitialLoader = interstitialLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Always reloads from the "first_a_interstitial" unit, whatever unit supplied the
        // dismissed ad, and hands the result to a new AdLoadCallback for that activity.
        HomeActivity requestActivity = interstitialLoader.activity;
        String requestAdUnitId = ConfigUtils.getValue(requestActivity, "first_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(requestActivity, requestAdUnitId, adRequest, new AdLoadCallback(requestActivity, requestAdUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
