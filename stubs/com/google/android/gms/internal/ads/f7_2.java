// Stand-in for the ad SDK's internal native ad loader. I1 (loadAd) answers on the main looper: for
// a non-empty unit id the native ad listener gets a plain house ad (z4.in); for an empty or null
// one the AdListener gets a load error (c). No network.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.e_2;

public class f7_2 {
    private final g7_2 state;

    public f7_2(g7_2 state) {
        this.state = state;
    }

    public void I1(z4.zf request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state.adUnitId == null || state.adUnitId.isEmpty()) {
                if (state.adListener != null) {
                    state.adListener.a.c(new e_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
                }
                return;
            }
            z4.in ad = new z4.in("Status Videos", "Watch, like and share the best status videos.", "Open",
                    new i4.b_2.Image(new ColorDrawable(Color.rgb(0xF4, 0x43, 0x36))),
                    new ColorDrawable(Color.rgb(0x21, 0x21, 0x21)),
                    "Status Videos", "Free", "Google Play", 4.5);
            if (state.nativeListener != null) {
                state.nativeListener.a.a(ad);
            }
        });
    }
}
