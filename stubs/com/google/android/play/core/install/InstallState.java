// Stand-in for Play Core's InstallState: the state of an update install, read through a() to e().
package com.google.android.play.core.install;

public abstract class InstallState {
    /** bytesDownloaded */
    public abstract long a();

    /** installErrorCode */
    public abstract int b();

    /** installStatus */
    public abstract int c();

    /** packageName */
    public abstract String d();

    /** totalBytesToDownload */
    public abstract long e();
}
