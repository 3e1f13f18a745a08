// Stand-in for the ad SDK's BaseAdView (the banner view): a plain FrameLayout. Its load answers on
// the main looper: a plain house banner for a non-empty unit id, a load error for an empty one.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class d_2 extends FrameLayout {
    private v3.f_2 adSize;
    private String adUnitId;
    private v3.a_2 adListener;

    public d_2(Context context) {
        super(context);
    }

    public void setAdSize(v3.f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(v3.a_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd */
    public void a(v3.d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.c(new e_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
                return;
            }
            TextView house = new TextView(getContext());
            house.setText("Status Videos: watch, like and share");
            house.setGravity(Gravity.CENTER);
            house.setBackgroundColor(Color.LTGRAY);
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.b * getResources().getDisplayMetrics().density);
            removeAllViews();
            addView(house, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) adListener.e();
        });
    }
}
