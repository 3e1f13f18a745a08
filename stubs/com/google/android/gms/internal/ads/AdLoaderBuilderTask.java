// Stand-in for the ad SDK's internal task that makes a native AdLoader builder for a unit id:
// createBuilder(context, false) returns the builder (AdLoaderBuilder).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderTask {
    private final Context context;
    private final String adUnitId;

    public AdLoaderBuilderTask(AdsClient client, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public Object createBuilder(Context context, boolean remote) {
        return new AdLoaderBuilder(new NativeAdLoaderState(this.context, adUnitId));
    }
}
