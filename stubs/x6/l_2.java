// Stand-in for the Play Core Task (com.google.android.play.core.tasks.Task), also named
// events.PlayerEvent: a task the store stand-ins complete at once; listeners run on the main looper.
package x6;

import java.util.concurrent.Executor;

public final class l_2<T> {
    private final T result;

    private l_2(T result) {
        this.result = result;
    }

    /** A task completed successfully with result. */
    public static <T> l_2<T> forResult(T result) {
        return new l_2<>(result);
    }

    /** addOnCompleteListener */
    public l_2<T> a(a_2 listener) {
        e_2.a.execute(() -> listener.e(this));
        return this;
    }

    /** addOnSuccessListener */
    public l_2<T> b(Executor executor, c_2 listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }

    /** getResult */
    public T c() {
        return result;
    }

    /** isSuccessful */
    public boolean d() {
        return true;
    }
}
