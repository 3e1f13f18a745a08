// Stand-in for the ad SDK's internal native ad loader. loadAd answers on the main looper: for
// a non-empty unit id the native ad listener gets a plain house ad (LoadedNativeAd); for an empty or null
// one the AdListener gets a load error. No network.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoader {
    private final NativeAdLoaderState state;

    public NativeAdLoader(NativeAdLoaderState state) {
        this.state = state;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state.adUnitId == null || state.adUnitId.isEmpty()) {
                if (state.adListener != null) {
                    state.adListener.listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
                }
                return;
            }
            LoadedNativeAd ad = new LoadedNativeAd("Status Videos", "Watch, like and share the best status videos.", "Open",
                    new NativeAd.Image(new ColorDrawable(Color.rgb(0xF4, 0x43, 0x36))),
                    new ColorDrawable(Color.rgb(0x21, 0x21, 0x21)),
                    "Status Videos", "Free", "Google Play", 4.5);
            if (state.nativeListener != null) {
                state.nativeListener.listener.onNativeAdLoaded(ad);
            }
        });
    }
}
