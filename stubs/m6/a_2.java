// Stand-in for Play Core's AppUpdateInfo: a is the update availability (1 none, 2 available,
// 3 an update already in progress); a(options) gives the flow's intent when the update is allowed.
package m6;

import android.content.Intent;

public final class a_2 {
    public final int a;
    private final Intent updateIntent;

    public a_2(int updateAvailability, Intent updateIntent) {
        this.a = updateAvailability;
        this.updateIntent = updateIntent;
    }

    /** The update flow's intent for these options, or null when none can start. */
    public Intent a(c_2 options) {
        return updateIntent;
    }
}
