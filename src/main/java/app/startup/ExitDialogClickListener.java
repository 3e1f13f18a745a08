/*
 * On click, closes the exit dialog, then registers a ListenerDispatcher for the home activity on
 * its reviewInfo through addOnCompleteListener.
 */
package app.startup;

import android.app.Dialog;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;

import java.util.Objects;

import callbacks.ListenerDispatcher;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final Dialog dialog;

    public ExitDialogClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.homeActivity;
        Dialog exitDialog = this.dialog;
        // Throws NullPointerException before the dialog is dismissed if no activity was given.
        Objects.requireNonNull(activity);
        exitDialog.dismiss();
        activity.reviewInfo.addOnCompleteListener(new ListenerDispatcher(activity));
    }
}
