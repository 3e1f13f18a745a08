/*
 * Sets the price view's visibility to i and returns that view for its text.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdPriceBinder {
    public static View bindPrice(NativeAdView adView, int i) {
        adView.getPriceView().setVisibility(i);
        return adView.getPriceView();
    }
}
