// Stand-in for the ad SDK's InterstitialAd. a(..) loads: it answers on the main looper with a
// plain house interstitial for a non-empty unit id, a load error for an empty one. d(activity)
// shows it: the content callback (b(..)) hears shown, then dismissed once the main looper runs on.
package e4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

public class a_2 {
    public final String a;
    private v3.h_2 contentCallback;

    a_2(String adUnitId) {
        this.a = adUnitId;
    }

    /** InterstitialAd.load */
    public static void a(Context context, String adUnitId, v3.d_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new e_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
            } else {
                loadCallback.b(new a_2(adUnitId));
            }
        });
    }

    /** setFullScreenContentCallback */
    public void b(v3.h_2 callback) {
        this.contentCallback = callback;
    }

    /** show */
    public void d(Activity activity) {
        v3.h_2 callback = contentCallback;
        if (callback == null) return;
        callback.d();
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
