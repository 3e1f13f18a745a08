// Stand-in for the ad SDK's internal AdLoader builder: it records the native ad listener, the
// AdListener and the native ad options, and builds the loader.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilder {
    private final NativeAdLoaderState state;

    public AdLoaderBuilder(NativeAdLoaderState state) {
        this.state = state;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        state.nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        state.adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        state.options = options;
    }

    public NativeAdLoader build() throws RemoteException {
        return new NativeAdLoader(state);
    }
}
