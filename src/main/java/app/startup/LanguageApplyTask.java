package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;

/**
 * Delayed half of a language tap: index 0 Marathi ("5"), 1 Kannada ("8"), 2 Malayalam ("7"),
 * anything else Bhojpuri ("6"). Applies the language, shows the interstitial and dismisses the
 * dialog.
 */
public final class LanguageApplyTask implements Runnable {
    public final LanguageActivity activity;
    public final int index;

    public LanguageApplyTask(LanguageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 -> activity.setLanguageAndOpenCategory("5", "Marathi");
            case 1 -> activity.setLanguageAndOpenCategory("8", "Kannada");
            case 2 -> activity.setLanguageAndOpenCategory("7", "Malayalam");
            default -> activity.setLanguageAndOpenCategory("6", "Bhojpuri");
        }
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }
}
