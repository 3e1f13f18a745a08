// Stand-in for the ad SDK's NativeAd: a = advertiser, b = body, c = call to action, d = headline,
// e = media content (here the main image), f = price, g = star rating, h = store. Image is its
// Image (no generated name in the code), c_2 its OnNativeAdLoadedListener. The loaded ad is a z4.in.
package i4;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Drawable e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    /** NativeAd.Image: b = its drawable */
    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }

    /** NativeAd.OnNativeAdLoadedListener */
    public interface c_2 {
        void a(i4.b_2 nativeAd);
    }
}
