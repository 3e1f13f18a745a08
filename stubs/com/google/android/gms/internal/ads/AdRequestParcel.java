// Stand-in for the ad SDK's internal ad request, made from its builder (AdRequestParcelBuilder).
package com.google.android.gms.internal.ads;

public class AdRequestParcel {
    public AdRequestParcel(AdRequestParcelBuilder builder) {
    }
}
