// Stand-in for Play Core's AppUpdateManager implementation, a store stand-in: the update check
// answers "no update" unless a test calls setUpdateAvailable(true). Then the update flow starts the
// store's page for the app with startActivityForResult, so the result comes to the activity's
// onActivityResult with the request code.
package m6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import x6.l_2;

public final class f_2 implements b_2 {
    private static volatile boolean updateAvailable;

    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** For tests only. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    @Override
    public boolean a(a_2 info, int appUpdateType, Activity activity, int requestCode) {
        Intent intent = info.a(c_2.c(appUpdateType));
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    @Override
    public l_2<a_2> b() {
        if (!updateAvailable) {
            return l_2.forResult(new a_2(1, null));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        return l_2.forResult(new a_2(2, intent));
    }
}
