package callbacks;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRatingBinder {
    /**
     * getStarRating() must be non-null, because floatValue() unboxes it. The caller checks this first.
     */
    public static void bindRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int i) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(i);
    }
}
