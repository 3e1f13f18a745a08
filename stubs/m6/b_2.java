// Stand-in for Play Core's AppUpdateManager.
package m6;

import android.app.Activity;
import android.content.IntentSender;

import x6.l_2;

public interface b_2 {
    /** startUpdateFlowForResult; true when the flow started. */
    boolean a(a_2 info, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    /** getAppUpdateInfo */
    l_2<a_2> b();
}
