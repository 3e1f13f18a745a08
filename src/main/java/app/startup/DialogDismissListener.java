/*
 * Dismisses its dialog on every click; both branches of actionType do the same, so any type value
 * behaves alike.
 */
package app.startup;

import android.app.Dialog;
import android.view.View;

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
                dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }

    }
}
