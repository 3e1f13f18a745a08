/*
 * Puts the drawable into the image view, then sets the ad view's registered icon view to
 * visibility i. Callers pass 0, which is VISIBLE.
 */
package callbacks;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdIconBinder {
    public static void bindIcon(ImageView imageView, Drawable drawable, NativeAdView adView, int i) {
        imageView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(i);
    }
}
