package app.startup;

import com.google.android.gms.ads.e_2;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import util.ConfigUtils;

/**
 * Loads interstitials for SearchActivity and keeps the loaded one on the activity. If the
 * "third_a" unit fails to load, it retries once with the "third" unit.
 */
public class SearchInterstitialLoadCallback extends e4.b_2 {
    public final SearchActivity searchActivity;
    public final String adUnitId;

    public SearchInterstitialLoadCallback(SearchActivity searchActivity, String adUnitId) {
        this.searchActivity = searchActivity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Object ad) {
        e4.a_2 adController = (e4.a_2) ad;
        searchActivity.interstitialAd = adController;
        adController.b(new SearchInterstitialCallback(this));
    }

    @Override
    public void a(e_2 loadError) {
        // Cleared first so the activity never holds an ad from an earlier load after a failure.
        searchActivity.interstitialAd = null;
        // matches treats the configured value as a regex and needs a whole-id match. A failed
        // fallback load stops here unless its id also matches.
        if (adUnitId.matches(ConfigUtils.getValue(searchActivity, "third_a_interstitial"))) {
            String adUnit = ConfigUtils.getValue(searchActivity, "third_interstitial");
            v3.d_2 adRequest = new v3.d_2(new v3.d_2.a_2());
            e4.a_2.a(searchActivity, adUnit, adRequest, new SearchInterstitialLoadCallback(searchActivity, adUnit));
        }
    }
}
