package callbacks;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Writes the fetch timeout and the minimum fetch interval to the cache client's preferences, and
 * always returns null.
 */
public final class ConfigSettingsWriter implements Callable {
    public final com.google.firebase.remoteconfig.a_2 firebaseConfig;
    public final RemoteConfigSettings settings;

    @Override
    public final Object call() {
        com.google.firebase.remoteconfig.a_2 firebaseConfig = this.firebaseConfig;
        RemoteConfigSettings settings = this.settings;
        com.google.firebase.remoteconfig.internal.d_2 configCacheClient = firebaseConfig.h;
        // Both values go in one commit under lock b. commit() writes synchronously, so they are
        // stored before call() returns.
        synchronized (configCacheClient.b) {
            SharedPreferences.Editor editor = configCacheClient.a.edit();
            long fetchTimeout = settings.fetchTimeoutInSeconds;
            editor.putLong("fetch_timeout_in_seconds", fetchTimeout).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        }
        return null;
    }

    public ConfigSettingsWriter(com.google.firebase.remoteconfig.a_2 firebaseConfig, RemoteConfigSettings settings) {
        this.firebaseConfig = firebaseConfig;
        this.settings = settings;
    }
}
