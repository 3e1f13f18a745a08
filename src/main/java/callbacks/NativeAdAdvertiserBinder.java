/*
 * Writes the ad's advertiser text into the given view, then sets the registered advertiser view's
 * visibility to i.
 */
package callbacks;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAdvertiserBinder {
    public static void bindAdvertiser(NativeAd nativeAd, TextView textView, NativeAdView adView, int i) {
        textView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(i);
    }
}
