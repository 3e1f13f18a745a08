package callbacks;

import android.widget.TextView;

public final class NativeAdHeadlineBinder {
    /**
     * Sets the headline but returns the body text. Callers decide the body view's visibility from
     * that value.
     */
    public static String bindHeadline(i4.b_2 nativeAd, TextView textView) {
        textView.setText(nativeAd.d());
        return nativeAd.b();
    }
}
