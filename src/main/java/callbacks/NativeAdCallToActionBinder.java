/*
 * Sets the call-to-action view's visibility to i and returns it so callers can set its text.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdCallToActionBinder {
    public static View bindCallToAction(NativeAdView adView, int i) {
        adView.getCallToActionView().setVisibility(i);
        return adView.getCallToActionView();
    }
}
