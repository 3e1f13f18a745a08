package app.startup;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Stateless, so the single shared instance serves every caller.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public static final ReviewFlowListener instance = new ReviewFlowListener();

    @Override
    public final void onComplete(Task result) {
        // Nothing is done when the review flow completes.
    }
}
