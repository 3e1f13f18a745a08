/*
 * Handles full-screen events of a category-screen interstitial, and only dismissal does any work.
 * On dismissal it takes the activity from the owning CategoryInterstitialCallback and reads the ad
 * unit id stored under "second_a_interstitial". It then loads a new interstitial whose result goes
 * to a fresh CategoryInterstitialCallback.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ConfigUtils;

public class CategoryInterstitialAdListener extends FullScreenContentCallback {
    public final CategoryInterstitialCallback owner;

    public CategoryInterstitialAdListener(CategoryInterstitialCallback categoryInterstitialCallback) {
        this.owner = categoryInterstitialCallback;
    }

    // Loads the next interstitial for the category screen.
    @Override
    public void onAdDismissedFullScreenContent() {
        CategoryActivity categoryActivity = this.owner.categoryActivity;
        String adUnitId = ConfigUtils.getAdUnitId(categoryActivity, "second_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The request is made from a new builder with nothing set on it. The new callback gets the
        // same activity and ad unit id.
        InterstitialAd.load(categoryActivity, adUnitId, new AdRequest(adRequestBuilder), new CategoryInterstitialCallback(categoryActivity, adUnitId));
    }

    /**
     * A failed show starts no reload, so this listener loads a new ad only after a dismissal.
     */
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
