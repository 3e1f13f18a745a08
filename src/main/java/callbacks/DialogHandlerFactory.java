/*
 * Shows the given progress dialog, then returns a new Handler bound to the calling thread's
 * Looper.
 */
package callbacks;

import android.app.ProgressDialog;
import android.os.Handler;

public final class DialogHandlerFactory {
    public static Handler showDialogAndCreateHandler(ProgressDialog progressDialog) {
        progressDialog.show();
        return new Handler();
    }
}
