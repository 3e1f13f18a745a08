/*
 * Sets the store view's visibility to i and returns that view for its text.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdStoreBinder {
    public static View bindStore(NativeAdView adView, int i) {
        adView.getStoreView().setVisibility(i);
        return adView.getStoreView();
    }
}
