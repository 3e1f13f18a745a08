package app.startup;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Stateless, so the single shared instance serves every caller.
 */
public final class PlayerControllerListener implements OnCompleteListener {
    public static final PlayerControllerListener instance = new PlayerControllerListener();

    @Override
    public final void onComplete(Task result) {
        // Nothing is done when the review flow completes.
    }
}
