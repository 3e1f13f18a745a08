/*
 * Handles two clicks on the home screen. Type 0 gates a start action behind storage permissions
 * and connectivity: it requests missing permissions, offers the data settings through a snackbar
 * when offline, and otherwise shows the progress dialog and posts HomeStartTask. Any other type
 * opens a fixed web page with a view intent.
 */
package app.startup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.Arrays;
import java.util.Objects;

import permission.PermissionResultTask;

import utils.AppConstants;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final int actionType;

    public HomeClickListener(HomeActivity homeActivity, int actionType) {
        this.actionType = actionType;
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                Context applicationContext = homeActivity.getApplicationContext();
                // checkPermission returns 0 (PERMISSION_GRANTED) only for a granted permission, so
                // both results must be 0 to skip the request.
                int readStorage = applicationContext.checkPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.os.Process.myPid(), android.os.Process.myUid());
                int writeStorage = homeActivity.getApplicationContext().checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.os.Process.myPid(), android.os.Process.myUid());
                boolean granted = readStorage == 0 && writeStorage == 0;
                if (!granted) {
                    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Checks both entries before asking; an empty name throws
                    // IllegalArgumentException instead of reaching the platform request.
                    for (int index = 0; index < 2; index++) {
                        if (TextUtils.isEmpty(permission[index])) {
                            throw new IllegalArgumentException("Permission request for permissions "
                                    + Arrays.toString(permission) + " must not contain null or empty values");
                        }
                    }
                    // Activity.requestPermissions exists only from API 23; below that,
                    // PermissionResultTask is posted to the main looper with the same permissions.
                    // Both paths use request code 200.
                    if (Build.VERSION.SDK_INT >= 23) {
                        homeActivity.requestPermissions(permission, 200);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new PermissionResultTask(permission, homeActivity, 200));
                    }
                } else if (!AppConstants.isConnected(homeActivity.getApplicationContext())) {
                    // Snackbar.make walks up from coordinatorLayout to the first CoordinatorLayout
                    // (or the content FrameLayout) to host the bar, and throws when there is none.
                    Snackbar snackbar = Snackbar.make(homeActivity.coordinatorLayout, "No Internet Connection!", Snackbar.LENGTH_LONG);
                    ActionClickListener2 actionClick = new ActionClickListener2(homeActivity, 1);
                    // actionClick has type 1, which opens the data roaming settings. The action
                    // runs it, then dismisses the bar.
                    snackbar.setAction("TURN ON", actionClick);
                    snackbar.setActionTextColor(ContextCompat.getColor(homeActivity, R.color.red));
                    snackbar.setTextColor(ContextCompat.getColor(homeActivity, R.color.white));
                    // getView() is the bar's own layout, so the background colour covers the whole
                    // bar.
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(homeActivity, R.color.lightblack));
                    snackbar.show();
                } else {
                    // Both permissions are granted and the device is connected. The dialog shows,
                    // and HomeStartTask runs one second later on this thread's looper.
                    homeActivity.progressDialog.show();
                    Handler handler = new Handler();
                    Runnable task = new HomeStartTask(homeActivity);
                    handler.postDelayed(task, 1000L);
                }

                break;
            default:
                // Any type other than 0 lands here; with no app able to view the page,
                // startActivity throws ActivityNotFoundException, and nothing here catches it.
                Activity activity = this.homeActivity;
                Objects.requireNonNull(activity);
                String url = "https://appinfo.example/p/page.html";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
        }

    }
}
