// Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings kept in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;
    /** Guards writes to frcMetadata. */
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.frcMetadata = preferences;
    }

    public long fetchTimeoutInSeconds() {
        return frcMetadata.getLong("fetch_timeout_in_seconds", 60L);
    }
}
