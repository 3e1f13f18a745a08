// Stand-in for OkDownload's DownloadTask under its generated name: the url, the target folder
// (a file: Uri) and file name, the priority and the callback settings the code passes, and B, the
// listener. f8.b_2 runs it.
package a8;

import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Map;

public class c_2 implements Comparable<c_2> {
    public final String url;
    public final File parentFile;
    public final String filename;
    public final int priority;
    public final int readBufferSize;
    public final boolean autoCallbackToUIThread;
    public final int minIntervalMillisCallbackProcess;
    public final boolean passIfAlreadyCompleted;
    /** The listener the download reports to. */
    public l8.b_2 B;

    public c_2(String url, Uri uri, int priority, int readBufferSize, int flushBufferSize, int syncBufferSize,
               int syncBufferIntervalMillis, boolean autoCallbackToUIThread, int minIntervalMillisCallbackProcess,
               Map<String, List<String>> headerMapFields, String filename, boolean passIfAlreadyCompleted,
               boolean wifiRequired, Boolean filenameFromResponse, Integer connectionCount,
               Boolean isPreAllocateLength) {
        this.url = url;
        this.parentFile = new File(uri.getPath());
        this.filename = filename;
        this.priority = priority;
        this.readBufferSize = readBufferSize;
        this.autoCallbackToUIThread = autoCallbackToUIThread;
        this.minIntervalMillisCallbackProcess = minIntervalMillisCallbackProcess;
        this.passIfAlreadyCompleted = passIfAlreadyCompleted;
    }

    public String getUrl() {
        return url;
    }

    public String getFilename() {
        return filename;
    }

    public File getFile() {
        return new File(parentFile, filename);
    }

    /** Higher priority first, as OkDownload sorts its ready queue. */
    @Override
    public int compareTo(c_2 other) {
        return other.priority - priority;
    }

    @Override
    public String toString() {
        return "DownloadTask@" + url + "@" + getFile();
    }
}
