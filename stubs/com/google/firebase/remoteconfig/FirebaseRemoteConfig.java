// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): fetch-and-activate of the key/value
// pairs the stub API server serves, run through the project's continuations (NullSuccessContinuation,
// ListenerDispatcher kind 0, ActivationContinuation, RemoteConfigHandler); getString reads the
// activated values. Tasks complete on the main looper; only the HTTP fetch runs on a worker thread.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ConfigSettingsWriter;
import callbacks.ListenerDispatcher;
import callbacks.NullSuccessContinuation;
import callbacks.RemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    /** A/B testing; none in this stand-in. */
    public final FirebaseABTesting firebaseAbt = null;
    /** Runs the continuations: the main looper. */
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    /** The fetched configs, not yet activated. */
    public final ConfigCacheClient fetchedConfigsCache;
    /** The activated configs. */
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigMetadataClient frcMetadata;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchedConfigsCache = new ConfigCacheClient(executor, new ConfigStorageClient(context, "frc_firebase_fetch.json"));
        this.activatedConfigsCache = new ConfigCacheClient(executor, new ConfigStorageClient(context, "frc_firebase_activate.json"));
        this.frcMetadata = new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(context, executor, fetchedConfigsCache, frcMetadata);
    }

    /** One instance per application. */
    public static synchronized FirebaseRemoteConfig getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    /** Fetches, then activates; TRUE when new values were activated. Fails when the fetch fails. */
    public Task<Boolean> fetchAndActivate() {
        return fetchHandler.fetch().onSuccessTask(executor, NullSuccessContinuation.instance).onSuccessTask(executor, new ListenerDispatcher(this));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setConfigSettingsAsync(RemoteConfigSettings settings) {
        return Tasks.call(executor, new ConfigSettingsWriter(this, settings));
    }

    /** The activated value for key, or "" when there is none. */
    public String getString(String key) {
        Task<ConfigContainer> activated;
        synchronized (activatedConfigsCache) {
            activated = activatedConfigsCache.cachedContainerTask;
        }
        if (activated != null && activated.isSuccessful() && activated.getResult() != null) {
            return activated.getResult().configsJson.optString(key, "");
        }
        return "";
    }

    /** The experiments as a list of string maps, for A/B testing. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                map.put(name, experiment.getString(name));
            }
            list.add(map);
        }
        return list;
    }
}
