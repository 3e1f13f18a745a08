package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;

/**
 * Delayed half of a language tap: index 0 English ("4"), 1 Hindi ("1"), 2 Gujarati ("2"),
 * anything else Punjabi ("3"). Applies the language, shows the interstitial and dismisses the
 * dialog.
 */
public final class LanguageSelectTask implements Runnable {
    public final LanguageActivity activity;
    public final int index;

    public LanguageSelectTask(LanguageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 -> activity.setLanguageAndOpenCategory("4", "English");
            case 1 -> activity.setLanguageAndOpenCategory("1", "Hindi");
            case 2 -> activity.setLanguageAndOpenCategory("2", "Gujarati");
            default -> activity.setLanguageAndOpenCategory("3", "Punjabi");
        }
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }
}
