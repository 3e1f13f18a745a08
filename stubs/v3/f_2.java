// Stand-in for the ad SDK's AdSize: a banner's width and height in dp, as ConfigUtils.getAdSize
// computes it for the banner views (setAdSize).
package v3;

import android.content.Context;

public final class f_2 {
    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize: full width, a height of about 1/8 of it (50..90 dp). */
    public static f_2 a(Context context, int width) {
        return new f_2(width, Math.max(50, Math.min(90, width / 8)));
    }
}
