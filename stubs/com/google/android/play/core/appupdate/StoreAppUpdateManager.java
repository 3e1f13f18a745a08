// Stand-in for Play Core's AppUpdateManager implementation, a store stand-in: the update check
// answers "no update" unless a test calls setUpdateAvailable(true). Then the update flow starts the
// store's page for the app with startActivityForResult, so the result comes to the activity's
// onActivityResult with the request code.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public final class StoreAppUpdateManager implements AppUpdateManager {
    private static volatile boolean updateAvailable;

    private final Context context;

    public StoreAppUpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        Intent intent = info.getUpdateIntent(AppUpdateOptions.defaultOptions(appUpdateType));
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        if (!updateAvailable) {
            return Task.forResult(new AppUpdateInfo(1, null));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        return Task.forResult(new AppUpdateInfo(2, intent));
    }
}
