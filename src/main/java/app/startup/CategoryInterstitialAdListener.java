package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;

import util.ConfigUtils;

public class CategoryInterstitialAdListener extends v3.h_2 {
    public final CategoryInterstitialCallback owner;

    public CategoryInterstitialAdListener(CategoryInterstitialCallback categoryInterstitialCallback) {
        this.owner = categoryInterstitialCallback;
    }

    // Loads the next interstitial for the category screen.
    @Override
    public void a() {
        CategoryActivity categoryActivity = this.owner.categoryActivity;
        // The category screen reads its unit id under "second_a_interstitial", separate from the
        // player screen's key.
        String adUnitId = ConfigUtils.getAdUnitId(categoryActivity, "second_a_interstitial");
        int counter = CategoryActivity.DEFAULT_INDEX;
        v3.d_2.a_2 adRequestBuilder = new v3.d_2.a_2();
        // A new CategoryInterstitialCallback built with the same activity and unit id receives the
        // result of this load.
        e4.a_2.a(categoryActivity, adUnitId, new v3.d_2(adRequestBuilder), new CategoryInterstitialCallback(categoryActivity, adUnitId));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
