package app.startup;

import com.google.android.gms.ads.a_2;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import ads.AdCallbackBase;
import ads.AdRequest;

import interstitial.AdController;

import util.ConfigUtils;

/**
 * Reloads after each dismissal. The failed-to-show, impression and shown events do nothing, so no
 * reload follows them.
 */
public class SearchInterstitialCallback extends AdCallbackBase {
    public final SearchInterstitialLoadCallback interstitialLoader;

    public SearchInterstitialCallback(SearchInterstitialLoadCallback interstitialLoader) {
        this.interstitialLoader = interstitialLoader;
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

    @Override
    public void onAdDismissed() {
        SearchActivity activity = interstitialLoader.searchActivity;
        String adUnitId = ConfigUtils.getValue(activity, "third_a_interstitial");
        int requestCode = SearchActivity.REQUEST_CODE;
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        // The reload starts again from the primary "third_a_interstitial" unit, so the fallback
        // chain repeats for every new ad.
        AdController.load(activity, adUnitId, adRequest, new SearchInterstitialLoadCallback(activity, adUnitId));
    }
}
