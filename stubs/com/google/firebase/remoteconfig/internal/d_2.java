// Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings kept in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class d_2 {
    public final SharedPreferences a;
    /** Guards writes to a. */
    public final Object b = new Object();

    public d_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public long fetchTimeoutInSeconds() {
        return a.getLong("fetch_timeout_in_seconds", 60L);
    }
}
