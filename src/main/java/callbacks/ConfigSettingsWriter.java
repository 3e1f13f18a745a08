/*
 * Callable that copies the fetch timeout and minimum fetch interval from a RemoteConfigSettings
 * into the Remote Config metadata SharedPreferences, and returns null once both values are
 * written.
 */
package callbacks;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Callable;

public final class ConfigSettingsWriter implements Callable {
    public final FirebaseRemoteConfig firebaseConfig;
    public final RemoteConfigSettings settings;

    @Override
    public final Object call() {
        ConfigMetadataClient metadataClient = firebaseConfig.frcMetadata;
        // Both values go in one commit under frcInfoLock. commit() writes synchronously, so they are
        // stored before call() returns.
        synchronized (metadataClient.frcInfoLock) {
            SharedPreferences.Editor editor = metadataClient.frcMetadata.edit();
            long fetchTimeout = settings.fetchTimeoutInSeconds;
            // Both keys store seconds as longs, exactly as given. For example, settings of 60 and
            // 3600 are written as 60 and 3600, with no conversion.
            editor.putLong("fetch_timeout_in_seconds", fetchTimeout).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        }
        return null;
    }

    public ConfigSettingsWriter(FirebaseRemoteConfig firebaseConfig, RemoteConfigSettings settings) {
        this.firebaseConfig = firebaseConfig;
        this.settings = settings;
    }
}
