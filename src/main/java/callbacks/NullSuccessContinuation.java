package callbacks;

/**
 * A shared instance with no state. It ignores the response and yields a completed task with a null
 * result.
 */
public final class NullSuccessContinuation implements k5.h_2 {
    public static final NullSuccessContinuation instance = new NullSuccessContinuation();

    @Override // k5.h_2
    public final k5.i_2 c(Object obj) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) obj;
        return k5.l_2.d(null);
    }
}
