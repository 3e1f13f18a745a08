package app.startup;

import android.app.Dialog;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;

/**
 * Every actionType dismisses the dialog, so the value does not change behaviour.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int actionType;

    public DialogDismissListener(Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                Dialog dialog = this.dialog;
                int REQUEST_CODE = HomeActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }

    }
}
