// Stand-in for the ad SDK's internal native ad loader state: which unit to load and who hears the
// result. A NativeAdLoaderState made with no arguments (the fallback loader's) loads nothing and
// tells no one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class NativeAdLoaderState {
    final Context context;
    final String adUnitId;
    NativeAdListenerWrapper nativeListener;
    AdListenerWrapper adListener;
    NativeAdOptionsWrapper options;

    public NativeAdLoaderState() {
        this(null, null);
    }

    public NativeAdLoaderState(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
