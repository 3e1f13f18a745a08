/*
 * Keeps the loaded search interstitial on the activity and attaches SearchInterstitialCallback, so
 * the ad reloads after each dismissal; a failed primary load retries once with a fallback unit.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import util.ConfigUtils;

public class SearchInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SearchActivity searchActivity;
    public final String adUnitId;

    public SearchInterstitialLoadCallback(SearchActivity searchActivity, String adUnitId) {
        this.searchActivity = searchActivity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd adController = (InterstitialAd) ad;
        searchActivity.interstitialAd = adController;
        adController.setFullScreenContentCallback(new SearchInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Clearing first means the activity holds no ad while any retry loads. Example: a failure
        // on the "third_a_interstitial" id loads "third_interstitial"; that callback retries again
        // only if its id also matches the primary value, read by String.matches as a regular
        // expression.
        searchActivity.interstitialAd = null;
        if (adUnitId.matches(ConfigUtils.getValue(searchActivity, "third_a_interstitial"))) {
            String adUnit = ConfigUtils.getValue(searchActivity, "third_interstitial");
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(searchActivity, adUnit, adRequest, new SearchInterstitialLoadCallback(searchActivity, adUnit));
        }
    }
}
