// Stand-in for OkDownload's DownloadListener under its generated name. Calls come on the main
// looper (the task asks for UI-thread callbacks), in this order: b (taskStart) when the download
// starts; d (connectTrialEnd) and h (connectEnd, block 0) once the server answered; progress
// while bytes arrive; then exactly one of completed or error. The last three do nothing unless
// overridden.
package l8;

import a8.c_2;

import java.util.List;
import java.util.Map;

public abstract class b_2 {
    public abstract void b(c_2 task);

    public abstract void d(c_2 task, int responseCode, Map<String, List<String>> headers);

    public abstract void h(c_2 task, int blockIndex, int responseCode, Map<String, List<String>> headers);

    /** current bytes written so far of total (-1 when the server sent no length). */
    public void progress(c_2 task, long current, long total) {
    }

    /** The file is complete at task.getFile(). */
    public void completed(c_2 task) {
    }

    /** The download failed; the partial file was deleted. */
    public void error(c_2 task, Exception e) {
    }
}
