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

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
                return;
            }
            TextView house = new TextView(getContext());
            house.setText("Status Videos: watch, like and share");
            house.setGravity(Gravity.CENTER);
            house.setBackgroundColor(Color.LTGRAY);
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.height * getResources().getDisplayMetrics().density);
            removeAllViews();
            addView(house, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
