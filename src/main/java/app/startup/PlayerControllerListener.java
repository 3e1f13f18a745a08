package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.view.UniversalMediaController;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Stateless, so the single shared instance serves every caller.
 */
public final class PlayerControllerListener implements OnCompleteListener {
    public static final PlayerControllerListener instance = new PlayerControllerListener();

    @Override
    public final void onComplete(Task result) {
        // Only reads the player's shared controller; nothing else is done on completion.
        UniversalMediaController mediaController = PlayerActivity.mediaController;
    }
}
