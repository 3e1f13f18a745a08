package app.startup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.f1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;
import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.Arrays;
import java.util.Objects;

import content.ContextHelper;

import permission.PermissionHelper;
import permission.PermissionResultTask;

import utils.AppConstants;

import widget.SnackbarActionListener;

/**
 * actionType 0 checks storage permissions, then connectivity, then shows the progress dialog. Any
 * other value opens a web page in a viewer app.
 */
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
                HomeActivity clickedActivity = this.homeActivity;
                int REQUEST_CODE = HomeActivity.DEFAULT_INDEX;
                final HomeActivity homeActivityHandler = clickedActivity;
                Context applicationContext = homeActivityHandler.getApplicationContext();
                Object colorLock = ContextHelper.LOCK;
                // checkPermission returns 0 (PackageManager.PERMISSION_GRANTED) when granted. Both
                // read and write must be granted to go on.
                int readStorage = applicationContext.checkPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.os.Process.myPid(), android.os.Process.myUid());
                int writeStorage = homeActivityHandler.getApplicationContext().checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.os.Process.myPid(), android.os.Process.myUid());
                boolean granted = readStorage == 0 && writeStorage == 0;
                if (!granted) {
                    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    int requestState = PermissionHelper.state;
                    // Rejects null or empty entries before requesting. The array is fixed here, so
                    // this only fails if the entries are edited.
                    for (int index = 0; index < 2; index++) {
                        if (TextUtils.isEmpty(permission[index])) {
                            throw new IllegalArgumentException("Permission request for permissions "
                                    + Arrays.toString(permission) + " must not contain null or empty values");
                        }
                    }
                    // requestPermissions exists only from API 23. Older versions post a
                    // PermissionResultTask to the main looper instead. Both paths use request code
                    // 200.
                    if (Build.VERSION.SDK_INT >= 23) {
                        homeActivityHandler.requestPermissions(permission, 200);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new PermissionResultTask(permission, homeActivityHandler, 200));
                    }
                } else if (!AppConstants.isConnected(homeActivityHandler.getApplicationContext())) {
                    View current = homeActivityHandler.coordinatorLayout;
                    int[] snackbarAttrs = Snackbar.t;
                    ViewGroup parentGroup = null;

                    // Walk up the hierarchy to find a parent that can host the snackbar
                    while (true) {
                        found:
                        {
                            // Stops at the first CoordinatorLayout, or at a FrameLayout whose id
                            // is android.R.id.content. Any other FrameLayout passed on the way is
                            // kept as a fallback host.
                            if (!(current instanceof CoordinatorLayout)) {
                                if (current instanceof FrameLayout) {
                                    if (current.getId() == android.R.id.content) {
                                        break found;
                                    }

                                    parentGroup = (ViewGroup) current;
                                }

                                if (current != null) {
                                    ViewParent parent = current.getParent();
                                    if (parent instanceof View) {
                                        current = (View) parent;
                                    } else {
                                        current = null;
                                    }
                                }

                                // The root was passed without a stop. parentGroup then holds the
                                // outermost FrameLayout seen, or stays null.
                                if (current == null) {
                                    break;
                                }
                                continue;
                            }
                        }
                        parentGroup = (ViewGroup) current;
                        break;
                    }

                    // Throws when there is neither a stop nor any FrameLayout above
                    // coordinatorLayout.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    } else {
                        Context context = parentGroup.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        TypedArray ta = context.obtainStyledAttributes(Snackbar.t);
                        // -1 marks an attribute the theme does not set. The mtrl layout is used
                        // only when both attributes are set.
                        int snackbarLayoutResId = ta.getResourceId(0, -1);
                        int snackbarActionLayoutResId = ta.getResourceId(1, -1);
                        // The TypedArray must be recycled after its last read and never read
                        // again.
                        ta.recycle();
                        boolean hasCustomLayout = snackbarLayoutResId != -1 && snackbarActionLayoutResId != -1;
                        SnackbarContentLayout contentView = (SnackbarContentLayout) inflater.inflate(
                                hasCustomLayout ? R.layout.mtrl_layout_snackbar_include :
                                        R.layout.design_layout_snackbar_include,
                                parentGroup, false);
                        Snackbar snackbar = new Snackbar(context, parentGroup, contentView, contentView);
                        TextView messageView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView();
                        messageView.setText("No Internet Connection!");
                        snackbar.e = 0;
                        ActionClickListener2 actionClick = new ActionClickListener2(homeActivityHandler, 1);
                        TextView actionButton = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                        // The label is a fixed non-empty string, so the else branch is the one
                        // that runs.
                        if (TextUtils.isEmpty("TURN ON")) {
                            actionButton.setVisibility(8);
                            actionButton.setOnClickListener(null);
                            snackbar.s = false;
                        } else {
                            snackbar.s = true;
                            actionButton.setVisibility(0);
                            actionButton.setText("TURN ON");
                            // actionClick has type 1, which opens the data roaming settings.
                            actionButton.setOnClickListener(new SnackbarActionListener(snackbar, actionClick));
                        }

                        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(ContextHelper.getColor(homeActivityHandler, R.color.red));
                        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setTextColor(ContextHelper.getColor(homeActivityHandler, R.color.white));
                        ViewGroup contentRoot = snackbar.c;
                        contentRoot.setBackgroundColor(ContextHelper.getColor(homeActivityHandler, R.color.lightblack));
                        i_2 manager = i_2.b();
                        int duration = snackbar.i();
                        i_2.b_2 callback = snackbar.m;
                        // Every read and write of the manager's records below stays inside this
                        // lock.
                        synchronized (manager.a) {
                            if (manager.c(callback)) {
                                i_2.c_2 currentRecord = manager.c;
                                currentRecord.b = duration;
                                manager.b.removeCallbacksAndMessages(currentRecord);
                                manager.g(manager.c);
                                // These returns leave onClick directly, so the break after this
                                // branch is not reached.
                                return;
                            }

                            if (manager.d(callback)) {
                                manager.d.b = duration;
                            } else {
                                manager.d = new i_2.c_2(duration, callback);
                            }

                            i_2.c_2 activeRecord = manager.c;
                            if (activeRecord == null || !manager.a(activeRecord, 4)) {
                                manager.c = null;
                                manager.h();
                                return;
                            }

                        }
                    }
                } else {
                    // Both permissions are granted and the device is connected. The dialog shows,
                    // and f1_2 runs one second later on this thread's looper.
                    homeActivityHandler.progressDialog.show();
                    Handler handler = new Handler();
                    Runnable task = new f1_2(homeActivityHandler);
                    handler.postDelayed(task, 1000L);
                }

                break;
            default:
                // Any actionType other than 0 lands here.
                Activity activity = this.homeActivity;
                int defaultIndex = HomeActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                String url = "https://appinfo.example/p/page.html";
                // startActivity throws ActivityNotFoundException when no app handles the VIEW
                // intent, and nothing here catches it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
        }

    }
}
