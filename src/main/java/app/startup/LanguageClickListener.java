/*
 * Handles a tap on one of four language choices in LanguageActivity. The stored tap counter
 * prefValue decides the path: on an even count the progress dialog is shown and a task runs one
 * second later, and on an odd count the language is applied at once. The counter is then
 * incremented and saved, so the two paths take turns across taps.
 */
package app.startup;

import android.os.Handler;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Position of the tapped choice: 0 is English, 1 Gujarati, 2 Kannada, and any other value,
     * negative ones included, falls to the Malayalam branch.
     */
    public final int index;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every other tap shows the progress dialog and continues after a delay
        switch (index) {
            case 0: {
                // Example: with prefValue 3 the tap applies the language directly and the count
                // becomes 4, so the next tap on any choice shows the dialog instead.
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    // The no-argument Handler posts to the calling thread's Looper, which is the
                    // UI thread here because onClick runs there. The task runs after the increment
                    // below, so it sees the updated counter.
                    new Handler().postDelayed(new LanguageSelectTask(activity, 0), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("4", "English");
                }
                activity.prefValue++;
                // apply writes the counter asynchronously, while the in-memory prefValue is
                // already updated for the next tap.
                activity.prefs.edit().putInt(null, activity.prefValue).apply();
                break;
            }
            case 1: {
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageSelectTask(activity, 2), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("2", "Gujarati");
                }
                activity.prefValue++;
                activity.prefs.edit().putInt(null, activity.prefValue).apply();
                break;
            }
            case 2: {
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTask(activity, 1), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("8", "Kannada");
                }
                activity.prefValue++;
                activity.prefs.edit().putInt(null, activity.prefValue).apply();
                break;
            }
            default: {
                if (activity.prefValue % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTask(activity, 2), 1000L);
                } else {
                    activity.setLanguageAndOpenCategory("7", "Malayalam");
                }
                activity.prefValue++;
                activity.prefs.edit().putInt(null, activity.prefValue).apply();
                break;
            }
        }
    }
}
