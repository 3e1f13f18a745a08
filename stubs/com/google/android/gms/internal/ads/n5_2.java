// Stand-in for the ad SDK's internal AdLoader builder: E0 = add the native ad listener, d3 = set
// the AdListener, c2 = set the native ad options, b = build the loader.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class n5_2 {
    private final g7_2 state;

    public n5_2(g7_2 state) {
        this.state = state;
    }

    public void E0(z4.jn listener) throws RemoteException {
        state.nativeListener = listener;
    }

    public void d3(z4.ze listener) throws RemoteException {
        state.adListener = listener;
    }

    public void c2(z4.qi options) throws RemoteException {
        state.options = options;
    }

    public f7_2 b() throws RemoteException {
        return new f7_2(state);
    }
}
