/*
 * Writes the ad's headline into the given view, then returns the ad's body, which callers test for
 * null.
 */
package callbacks;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHeadlineBinder {
    public static String bindHeadline(NativeAd nativeAd, TextView textView) {
        textView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }
}
