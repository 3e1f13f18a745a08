// Stand-in for the Play Core Task: a task the store stand-ins complete at once; listeners run on the
// main looper.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Task<T> {
    private final T result;

    private Task(T result) {
        this.result = result;
    }

    /** A task completed successfully with result. */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener listener) {
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return true;
    }
}
