// Stand-in for Play Core's AppUpdateOptions: the update type (0 flexible, 1 immediate).
package m6;

public final class c_2 {
    public final int a;

    private c_2(int appUpdateType) {
        this.a = appUpdateType;
    }

    /** defaultOptions */
    public static c_2 c(int appUpdateType) {
        return new c_2(appUpdateType);
    }
}
