package app.startup;

import com.google.android.gms.ads.e_2;
import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;

import util.ConfigUtils;

/**
 * Loads interstitials for CategoryActivity and keeps the loaded one on the activity. If the
 * configured "second_a" unit fails to load, it retries once with the "second" unit.
 */
public class CategoryInterstitialCallback extends e4.b_2 {
    public final CategoryActivity categoryActivity;
    public final String categoryAdUnitId;

    public CategoryInterstitialCallback(CategoryActivity categoryActivity, String categoryAdUnitId) {
        this.categoryActivity = categoryActivity;
        this.categoryAdUnitId = categoryAdUnitId;
    }

    @Override
    public void b(Object ad) {
        e4.a_2 adController = (e4.a_2) ad;
        categoryActivity.interstitialAd = adController;
        adController.b(new CategoryInterstitialAdListener(this));
    }

    @Override
    public void a(e_2 loadError) {
        // Cleared first so the activity never holds an ad from an earlier load after a failure.
        categoryActivity.interstitialAd = null;
        // matches treats the configured value as a regex and needs a whole-id match. A failed
        // fallback load stops here unless its id also matches.
        if (categoryAdUnitId.matches(ConfigUtils.getValue(categoryActivity, "second_a_interstitial"))) {
            String adUnit = ConfigUtils.getValue(categoryActivity, "second_interstitial");
            v3.d_2 adRequest = new v3.d_2(new v3.d_2.a_2());
            e4.a_2.a(categoryActivity, adUnit, adRequest, new CategoryInterstitialCallback(categoryActivity, adUnit));
        }
    }
}
