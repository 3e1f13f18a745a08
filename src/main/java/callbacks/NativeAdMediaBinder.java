/*
 * Applies the scale type to one media view and registers a second one as the ad's media view;
 * callers pass the same view for both. Also registers the view with headlineViewId as the headline
 * view.
 */
package callbacks;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdMediaBinder {
    public static void bindMedia(MediaView mediaView, ImageView.ScaleType scaleType, NativeAdView adView, MediaView registeredMediaView, int headlineViewId) {
        mediaView.setImageScaleType(scaleType);
        adView.setMediaView(registeredMediaView);
        adView.setHeadlineView(adView.findViewById(headlineViewId));
    }
}
