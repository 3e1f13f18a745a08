/*
 * Reloads the search screen's interstitial each time the shown one is dismissed; the other
 * full-screen events are ignored.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ConfigUtils;

public class SearchInterstitialCallback extends FullScreenContentCallback {
    public final SearchInterstitialLoadCallback interstitialLoader;

    public SearchInterstitialCallback(SearchInterstitialLoadCallback interstitialLoader) {
        this.interstitialLoader = interstitialLoader;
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

    @Override
    public void onAdDismissedFullScreenContent() {
        // The new load always uses "third_a_interstitial" and a new
        // SearchInterstitialLoadCallback, so a failure there can still fall back through that
        // callback to "third_interstitial".
        SearchActivity activity = interstitialLoader.searchActivity;
        String adUnitId = ConfigUtils.getValue(activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, adUnitId, adRequest, new SearchInterstitialLoadCallback(activity, adUnitId));
    }
}
