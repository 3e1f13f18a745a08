package app.startup;

import com.google.android.gms.ads.a_2;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import util.ConfigUtils;

/**
 * Reloads after each dismissal. The failed-to-show, impression and shown events do nothing, so no
 * reload follows them.
 */
public class SearchInterstitialCallback extends v3.h_2 {
    public final SearchInterstitialLoadCallback interstitialLoader;

    public SearchInterstitialCallback(SearchInterstitialLoadCallback interstitialLoader) {
        this.interstitialLoader = interstitialLoader;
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

    @Override
    public void a() {
        SearchActivity activity = interstitialLoader.searchActivity;
        String adUnitId = ConfigUtils.getValue(activity, "third_a_interstitial");
        int requestCode = SearchActivity.REQUEST_CODE;
        v3.d_2 adRequest = new v3.d_2(new v3.d_2.a_2());
        // The reload starts again from the primary "third_a_interstitial" unit, so the fallback
        // chain repeats for every new ad.
        e4.a_2.a(activity, adUnitId, adRequest, new SearchInterstitialLoadCallback(activity, adUnitId));
    }
}
