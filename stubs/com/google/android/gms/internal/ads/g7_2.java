// Stand-in for the ad SDK's internal native ad loader state: which unit to load and who hears the
// result. A g7_2 made with no arguments (the fallback loader's) loads nothing and tells no one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class g7_2 {
    final Context context;
    final String adUnitId;
    z4.jn nativeListener;
    z4.ze adListener;
    z4.qi options;

    public g7_2() {
        this(null, null);
    }

    public g7_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
