// Stand-in for the ad SDK's AppOpenAd (no generated name appears in the code; AppOpenManager, the
// project's own, is its only user). load answers on the main looper: a plain house ad for a
// non-empty unit id, a load error for an empty one. show calls the content callback's shown, then
// dismissed once the main looper runs on.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

public class AppOpenAd {
    private v3.h_2 contentCallback;

    public static void load(Context context, String adUnitId, v3.d_2 request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new e_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(v3.h_2 callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        v3.h_2 callback = contentCallback;
        if (callback == null) return;
        callback.d();
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(e_2 loadAdError) {
        }
    }
}
