/*
 * Handles the language screen's buttons: index 0 goes back, and every other index picks a
 * language. The activity's prefValue decides how a pick is applied. An even value shows
 * progressDialog and posts a task to run 1000 ms later; an odd value calls
 * setLanguageAndOpenCategory with the code and name at once. After any language tap the value is
 * raised by one and saved.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;

import app.startup.LanguageApplyTask;
import app.startup.LanguageSelectTask;

/**
 * index 0 is the back button. 1 Hindi ("1"), 2 Punjabi ("3"), 3 Marathi ("5") and anything else
 * Bhojpuri ("6") follow LanguageClickListener's every-other-tap pattern.
 */
public final class LanguageActionClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    /**
     * Fixed at construction; values outside 0 to 3, negative ones included, reach the default
     * branch.
     */
    public final int index;

    public LanguageActionClickListener(LanguageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                // Returns before the counter step, so back taps never change prefValue or the
                // stored value.
                return;
            case 1:
                // An even count defers through the dialog; an odd one applies at once.
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageSelectTask(activity, 1), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("1", "Hindi");
                }
                break;
            case 2:
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageSelectTask(activity, 3), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("3", "Punjabi");
                }
                break;
            case 3:
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    // Marathi and Bhojpuri defer through LanguageApplyTask with 0 and 3, while
                    // Hindi and Punjabi use LanguageSelectTask with 1 and 3. Keep each posted task
                    // and its argument paired with the immediate call of the same branch.
                    new Handler().postDelayed(new LanguageApplyTask(activity, 0), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("5", "Marathi");
                }
                break;
            default:
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTask(activity, 3), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("6", "Bhojpuri");
                }
                break;
        }
        // Counted and stored after every language tap, so the next tap takes the other branch.
        activity.prefValue++;
        // Example: prefValue 4 on a Punjabi tap shows the dialog and posts
        // LanguageSelectTask(activity, 3). The value then becomes 5 and is saved, so the next
        // language tap calls setLanguageAndOpenCategory directly.
        activity.prefs.edit().putInt(null, activity.prefValue).apply();
    }
}
