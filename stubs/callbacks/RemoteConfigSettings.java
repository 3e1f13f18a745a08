// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings): the fetch timeout
// and the minimum fetch interval, written by ConfigSettingsWriter.
package callbacks;

public final class RemoteConfigSettings {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(long fetchTimeoutInSeconds, long minimumFetchIntervalInSeconds) {
        this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }
}
