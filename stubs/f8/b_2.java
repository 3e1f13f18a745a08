// Stand-in for OkDownload's DownloadDispatcher under its generated name: b, c, d are the ready,
// running-async and running-sync queues, h the count of callers enqueuing; c(task) is
// inspectCompleted, d(..) inspectForConflict, a(task) enqueueIgnorePriority. A running task is
// downloaded with HttpURLConnection on a worker thread into task.getFile(), and reports to its
// listener (l8.b_2) on the main looper.
package f8;

import android.os.Handler;
import android.os.Looper;

import a8.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static final int MAX_PARALLEL = 5;

    public final List<c_2> b = new ArrayList<>();
    public final List<c_2> c = new ArrayList<>();
    public final List<c_2> d = new ArrayList<>();
    public final AtomicInteger h = new AtomicInteger();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "OkDownload Download");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** True (and reports completed) when the task may pass and its file is already there. */
    public boolean c(c_2 task) {
        if (!task.passIfAlreadyCompleted || !task.getFile().exists()) {
            return false;
        }
        report(task, listener -> listener.completed(task));
        return true;
    }

    /** True when calls already hold a task for the same url and file. */
    public boolean d(c_2 task, Collection<c_2> calls, Collection<c_2> sameTaskList, Collection<c_2> fileBusyList) {
        for (c_2 call : calls) {
            if (call == task || (call.url.equals(task.url) && call.getFile().equals(task.getFile()))) {
                return true;
            }
        }
        return false;
    }

    /** Runs the task now if fewer than five run, else keeps it in the ready queue. */
    public synchronized void a(c_2 task) {
        if (c.size() < MAX_PARALLEL) {
            c.add(task);
            executor.execute(() -> download(task));
        } else {
            b.add(task);
        }
    }

    private synchronized void finished(c_2 task) {
        c.remove(task);
        while (c.size() < MAX_PARALLEL && !b.isEmpty()) {
            c_2 next = b.remove(0);
            c.add(next);
            executor.execute(() -> download(next));
        }
    }

    private void download(c_2 task) {
        File file = task.getFile();
        HttpURLConnection connection = null;
        try {
            report(task, listener -> listener.b(task));
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            int responseCode = connection.getResponseCode();
            Map<String, List<String>> headers = connection.getHeaderFields();
            report(task, listener -> {
                listener.d(task, responseCode, headers);
                listener.h(task, 0, responseCode, headers);
            });
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Response code " + responseCode + " for " + task.url);
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[task.readBufferSize];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    long soFar = current;
                    report(task, listener -> listener.progress(task, soFar, total));
                }
            }
            report(task, listener -> listener.completed(task));
        } catch (Exception e) {
            file.delete();
            report(task, listener -> listener.error(task, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            finished(task);
        }
    }

    private interface Call {
        void on(l8.b_2 listener);
    }

    private void report(c_2 task, Call call) {
        Runnable runnable = () -> {
            if (task.B != null) {
                call.on(task.B);
            }
        };
        if (task.autoCallbackToUIThread) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
