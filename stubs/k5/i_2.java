// Stand-in for the Play services Task (com.google.android.gms.tasks.Task): completes once, with a
// result or an exception, and runs its listeners and continuations on the executors they name.
package k5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {
    /** Runs work on the main looper (TaskExecutors.MAIN_THREAD). */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private final List<Runnable> onDone = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public final void setResult(T value) {
        finish(value, null);
    }

    public final void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(onDone);
            onDone.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                onDone.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    /** isComplete */
    public final synchronized boolean l() {
        return complete;
    }

    /** isSuccessful */
    public final synchronized boolean m() {
        return complete && exception == null;
    }

    /** getException */
    public final synchronized Exception h() {
        return exception;
    }

    /** getResult: throws when the task is not complete or failed. */
    public final synchronized T j() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** addOnCompleteListener, run on the main thread. */
    public final i_2<T> c(d_2 listener) {
        whenDone(MAIN_THREAD, () -> listener.q(this));
        return this;
    }

    /** continueWith: the continuation's return value is the new task's result. */
    @SuppressWarnings("unchecked")
    public final <R> i_2<R> f(Executor executor, a_2 continuation) {
        i_2<R> next = new i_2<>();
        whenDone(executor, () -> {
            try {
                next.setResult((R) continuation.b(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** continueWithTask: the continuation returns a task whose outcome the new task takes. */
    @SuppressWarnings("unchecked")
    public final <R> i_2<R> g(Executor executor, a_2 continuation) {
        i_2<R> next = new i_2<>();
        whenDone(executor, () -> {
            try {
                ((i_2<R>) continuation.b(this)).copyTo(next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** onSuccessTask: a failure passes on; a success runs the continuation on the result. */
    @SuppressWarnings("unchecked")
    public final <R> i_2<R> n(Executor executor, h_2 continuation) {
        i_2<R> next = new i_2<>();
        whenDone(executor, () -> {
            Exception failure = h();
            if (failure != null) {
                next.setException(failure);
                return;
            }
            try {
                ((i_2<R>) continuation.c(result)).copyTo(next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    private void copyTo(i_2<T> other) {
        whenDone(Runnable::run, () -> {
            if (exception != null) {
                other.setException(exception);
            } else {
                other.setResult(result);
            }
        });
    }
}
