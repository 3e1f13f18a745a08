/*
 * Immutable value holder for one in-app update install state. The constructor fixes five fields,
 * the overridden accessors expose them, and equals, hashCode and toString are all derived from
 * those same five values.
 */
package inappupdate;

import com.google.android.play.core.install.InstallState;

/**
 * Holds one install state. Each accessor returns one field, and equals matches any
 * InstallState through those accessors, not only this class.
 */
public final class InstallStateData extends InstallState {
    public final long bytesDownloaded;

    public final long totalBytesToDownload;

    public final int installStatus;

    public final int installErrorCode;
    public final String packageName;

    /**
     * A null packageName throws NullPointerException, so no object is returned even though the
     * other fields were already assigned. This guarantee lets equals, hashCode and toString call
     * packageName methods without checks.
     */
    public InstallStateData(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        if (packageName != null) {
            this.packageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState state = (InstallState) obj;
            // The other side's packageName() may be null; String.equals then returns false instead
            // of throwing.
            return this.installStatus == state.installStatus() && this.bytesDownloaded == state.bytesDownloaded() && this.totalBytesToDownload == state.totalBytesToDownload() && this.installErrorCode == state.installErrorCode() && this.packageName.equals(state.packageName());
        }
        return false;
    }

    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each field is mixed in by xor and then multiplied by 1000003, and each long is folded to
        // an int by xoring its high half into its low half. Example: bytesDownloaded 4294967297,
        // which is 2^32 + 1, folds to (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        return ((((((((status ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        // Initial capacity is the package name's length plus 164 characters for the labels and
        // numbers. The builder grows if more is needed.
        StringBuilder sb = new StringBuilder(name.length() + 164);
        sb.append("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }
}
