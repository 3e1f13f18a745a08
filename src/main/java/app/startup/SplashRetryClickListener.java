/*
 * Click handler with two roles picked by the constructor: type 0 restarts the splash screen, type
 * 1 dismisses a dialog.
 */
package app.startup;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.SplashActivity;

public final class SplashRetryClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SplashRetryClickListener(SplashActivity target) {
        this.actionType = 0;
        this.target = target;
    }

    public SplashRetryClickListener(Dialog dialog) {
        this.actionType = 1;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionType) {
            case 0:
                SplashActivity splashActivity = (SplashActivity)this.target;
                // The restart reuses the current intent, so the new instance starts with the same
                // extras. finish only marks this instance to close, so startActivity and the
                // progress bar change still run on it.
                Intent restartIntent = splashActivity.getIntent();
                splashActivity.finish();
                splashActivity.startActivity(restartIntent);
                splashActivity.progressBar.setVisibility(View.GONE);
                break;
            default:
                ((Dialog)this.target).dismiss();
        }

    }
}
