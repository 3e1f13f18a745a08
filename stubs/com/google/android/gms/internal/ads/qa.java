// Stand-in for the ad SDK's internal mediation adapter creator, handed to the loader builder (z4.qf).
package com.google.android.gms.internal.ads;

public class qa {
    public qa() {
    }
}
