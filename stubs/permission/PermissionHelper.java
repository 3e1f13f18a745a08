// Stand-in for AndroidX ActivityCompat's static permission-request state (its delegate slot),
// which ActivityCompat.requestPermissions reads before it asks; 0 means no delegate is set.
package permission;

public final class PermissionHelper {
    public static int state;

    private PermissionHelper() {
    }
}
