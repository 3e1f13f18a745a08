package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewBinder {
    /**
     * Registers the star, store and advertiser views by id. It returns the headline view, which
     * bindMedia must have registered already.
     */
    public static View bindViews(NativeAdView adView, int i, int i2, int i3) {
        adView.setStarRatingView(adView.findViewById(i));
        adView.setStoreView(adView.findViewById(i2));
        adView.setAdvertiserView(adView.findViewById(i3));
        return adView.getHeadlineView();
    }
}
