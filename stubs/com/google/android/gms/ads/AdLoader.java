// Stand-in for the ad SDK's AdLoader: the request converter, the context and the native ad loader
// whose loadAd starts the load.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdRequestConverter;
import com.google.android.gms.internal.ads.NativeAdLoader;

public class AdLoader {
    public final AdRequestConverter requestConverter;
    public final Context context;
    public final NativeAdLoader loader;

    public AdLoader(Context context, NativeAdLoader loader, AdRequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
