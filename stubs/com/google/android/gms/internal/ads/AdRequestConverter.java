// Stand-in for the ad SDK's internal request converter: INSTANCE is the one instance, and
// convert(context, request) gives the request the loader (NativeAdLoader.loadAd) takes.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequestParcel convert(Context context, AdRequestParcel request) {
        return request;
    }
}
