// Stand-in for AndroidX ContextCompat as folded into the app: LOCK is its static lock object and
// getColor(..) hands on to ContextCompat.getColor.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static final Object LOCK = new Object();

    private ContextHelper() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
