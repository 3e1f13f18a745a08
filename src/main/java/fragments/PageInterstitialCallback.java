package fragments;

import android.content.Context;

import com.google.android.gms.ads.e_2;

/**
 * Load callback of a main-screen page's interstitial: keeps the loaded ad on the page, or, when the
 * "third_a" unit fails, retries once with the "third_interstitial" unit. After each dismissal the
 * page loads a new one from the "third_a" unit.
 */
public class PageInterstitialCallback extends e4.b_2 {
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
    public void b(Object ad) {
        page.adController = (e4.a_2) ad;
        page.adController.b(new DismissCallback(this));
    }

    @Override
    public void a(e_2 loadError) {
        page.adController = null;
        if (primary) {
            page.loadInterstitial(context, false);
        }
    }

    /** Reloads the page's interstitial once the shown one is dismissed. */
    public static class DismissCallback extends v3.h_2 {
        public final PageInterstitialCallback loader;

        public DismissCallback(PageInterstitialCallback loader) {
            this.loader = loader;
        }

        @Override
        public void a() {
            loader.page.loadInterstitial(loader.context, true);
        }
    }
}
