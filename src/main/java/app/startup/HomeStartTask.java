package app.startup;

import android.content.Intent;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;

/**
 * Posted by HomeClickListener one second after the progress dialog shows: dismisses the dialog,
 * opens the language screen and shows the home interstitial when one is loaded.
 */
public final class HomeStartTask implements Runnable {
    public final HomeActivity homeActivity;

    public HomeStartTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.homeActivity;
        activity.progressDialog.dismiss();
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        // interstitialAd is null until a load succeeds, and again after a failed load.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }
}
