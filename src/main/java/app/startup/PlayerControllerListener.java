package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.view.UniversalMediaController;

/**
 * Stateless, so the single shared instance serves every caller.
 */
public final class PlayerControllerListener implements x6.a_2 {
    public static final PlayerControllerListener instance = new PlayerControllerListener();

    @Override
    public final void e(x6.l_2 result) {
        // Only reads the player's shared controller; nothing else is done on completion.
        UniversalMediaController mediaController = PlayerActivity.mediaController;
    }
}
