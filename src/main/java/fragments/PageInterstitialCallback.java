package fragments;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of a main-screen page's interstitial: keeps the loaded ad on the page, or, when the
 * "third_a" unit fails, retries once with the "third_interstitial" unit. After each dismissal the
 * page loads a new one from the "third_a" unit.
 */
public class PageInterstitialCallback extends InterstitialAdLoadCallback {
    public final VideoPageFragment page;
    public final Context context;
    /** True for the "third_a" unit, whose failure is retried with the backup unit. */
    public final boolean primary;

    public PageInterstitialCallback(VideoPageFragment page, Context context, boolean primary) {
        this.page = page;
        this.context = context;
        this.primary = primary;
    }

    @Override
    public void onAdLoaded(Object ad) {
        page.adController = (InterstitialAd) ad;
        page.adController.setFullScreenContentCallback(new DismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        page.adController = null;
        if (primary) {
            page.loadInterstitial(context, false);
        }
    }

    /** Reloads the page's interstitial once the shown one is dismissed. */
    public static class DismissCallback extends FullScreenContentCallback {
        public final PageInterstitialCallback loader;

        public DismissCallback(PageInterstitialCallback loader) {
            this.loader = loader;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            loader.page.loadInterstitial(loader.context, true);
        }
    }
}
