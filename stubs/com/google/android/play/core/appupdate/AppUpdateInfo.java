// Stand-in for Play Core's AppUpdateInfo: the update availability (1 none, 2 available, 3 an update
// already in progress), and the flow's intent when the update is allowed.
package com.google.android.play.core.appupdate;

import android.content.Intent;

public final class AppUpdateInfo {
    public final int updateAvailability;
    private final Intent updateIntent;

    public AppUpdateInfo(int updateAvailability, Intent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
    }

    /** The update flow's intent for these options, or null when none can start. */
    public Intent getUpdateIntent(AppUpdateOptions options) {
        return updateIntent;
    }
}
