// Stand-in for the ad SDK's internal ad request builder: the test device ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class AdRequestParcelBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
