/*
 * Shared stateless continuation that ignores its input and returns an already completed task whose
 * result is null, which drops the previous result.
 */
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NullSuccessContinuation implements SuccessContinuation {
    public static final NullSuccessContinuation instance = new NullSuccessContinuation();

    @Override
    public final Task then(Object obj) {
        return Tasks.forResult(null);
    }
}
