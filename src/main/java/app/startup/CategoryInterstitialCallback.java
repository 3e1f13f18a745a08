/*
 * Stores each loaded interstitial on the category activity, and retries once with a fallback ad
 * unit when the primary unit fails to load.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import util.ConfigUtils;

public class CategoryInterstitialCallback extends InterstitialAdLoadCallback {
    public final CategoryActivity categoryActivity;
    public final String categoryAdUnitId;

    public CategoryInterstitialCallback(CategoryActivity categoryActivity, String categoryAdUnitId) {
        this.categoryActivity = categoryActivity;
        this.categoryAdUnitId = categoryAdUnitId;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Publishes the ad on the activity field, then attaches a CategoryInterstitialAdListener
        // built from this callback for the ad's full-screen events.
        InterstitialAd adController = (InterstitialAd) ad;
        categoryActivity.interstitialAd = adController;
        adController.setFullScreenContentCallback(new CategoryInterstitialAdListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Clearing first means the activity holds no ad while any retry loads. String.matches
        // reads the configured value as a regular expression over the whole id. Example: a failure
        // on the "second_a_interstitial" unit loads "second_interstitial"; that new callback
        // retries again only if its id also matches the primary value.
        categoryActivity.interstitialAd = null;
        if (categoryAdUnitId.matches(ConfigUtils.getValue(categoryActivity, "second_a_interstitial"))) {
            String adUnit = ConfigUtils.getValue(categoryActivity, "second_interstitial");
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(categoryActivity, adUnit, adRequest, new CategoryInterstitialCallback(categoryActivity, adUnit));
        }
    }
}
