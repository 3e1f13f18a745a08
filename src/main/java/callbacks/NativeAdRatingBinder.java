package callbacks;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRatingBinder {
    /**
     * g() must be non-null, because floatValue() unboxes it. The caller checks this first.
     */
    public static void bindRating(i4.b_2 nativeAd, RatingBar ratingBar, NativeAdView adView, int i) {
        ratingBar.setRating(nativeAd.g().floatValue());
        adView.getStarRatingView().setVisibility(i);
    }
}
