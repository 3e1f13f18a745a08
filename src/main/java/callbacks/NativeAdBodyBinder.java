/*
 * Sets the body view's visibility to i and returns that view for filling.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBodyBinder {
    public static View bindBody(NativeAdView adView, int i) {
        adView.getBodyView().setVisibility(i);
        return adView.getBodyView();
    }
}
