// Stand-in for the Play services Tasks helpers: forResult, call and whenAllComplete.
package k5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    private l_2() {
    }

    /** forResult */
    public static <T> i_2<T> d(T result) {
        i_2<T> task = new i_2<>();
        task.setResult(result);
        return task;
    }

    /** call: runs the callable on the executor; its value or exception completes the task. */
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** whenAllComplete: succeeds with the list of tasks once every one of them has completed. */
    public static i_2<List<i_2<?>>> e(i_2<?>... tasks) {
        List<i_2<?>> list = new ArrayList<>(Arrays.asList(tasks));
        i_2<List<i_2<?>>> all = new i_2<>();
        if (list.isEmpty()) {
            all.setResult(list);
            return all;
        }
        AtomicInteger left = new AtomicInteger(list.size());
        for (i_2<?> task : list) {
            task.f(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    all.setResult(list);
                }
                return null;
            });
        }
        return all;
    }
}
