/*
 * Registers the star-rating, store and advertiser views found by their ids, then returns the
 * headline view. Callers rely on bindMedia having registered that view first.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewBinder {
    public static View bindViews(NativeAdView adView, int starRatingViewId, int storeViewId, int advertiserViewId) {
        adView.setStarRatingView(adView.findViewById(starRatingViewId));
        adView.setStoreView(adView.findViewById(storeViewId));
        adView.setAdvertiserView(adView.findViewById(advertiserViewId));
        return adView.getHeadlineView();
    }
}
