// Stand-in for the ad SDK's internal logger: g = error, j = warning, under tag "Ads".
package d4;

import android.util.Log;

public final class j0_2 {
    public static void g(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void j(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
