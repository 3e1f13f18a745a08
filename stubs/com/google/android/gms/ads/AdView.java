// Stand-in for the ad SDK's AdView (banner); all behaviour is in its base BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
