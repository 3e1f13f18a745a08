// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): fetch-and-activate of the key/value
// pairs the stub API server serves, run through the project's continuations (NullSuccessContinuation,
// ListenerDispatcher kind 0, ActivationContinuation, RemoteConfigHandler); getString/a(key) read the
// activated values. Tasks complete on the main looper; only the HTTP fetch runs on a worker thread.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import callbacks.ConfigSettingsWriter;
import callbacks.ListenerDispatcher;
import callbacks.NullSuccessContinuation;
import callbacks.RemoteConfigSettings;

import com.google.firebase.remoteconfig.internal.b_2;

public final class a_2 {
    private static a_2 instance;

    private final Context context;
    /** A/B testing; none in this stand-in. */
    public final a7.c_2 a = null;
    /** Runs the continuations: the main looper. */
    public final Executor b = TaskExecutors.MAIN_THREAD;
    /** The fetched configs, not yet activated. */
    public final com.google.firebase.remoteconfig.internal.a_2 c;
    /** The activated configs. */
    public final com.google.firebase.remoteconfig.internal.a_2 d;
    public final com.google.firebase.remoteconfig.internal.c_2 f;
    public final com.google.firebase.remoteconfig.internal.d_2 h;

    private a_2(Context context) {
        this.context = context;
        this.c = new com.google.firebase.remoteconfig.internal.a_2(b, new r7.j_2(context, "frc_firebase_fetch.json"));
        this.d = new com.google.firebase.remoteconfig.internal.a_2(b, new r7.j_2(context, "frc_firebase_activate.json"));
        this.h = new com.google.firebase.remoteconfig.internal.d_2(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.f = new com.google.firebase.remoteconfig.internal.c_2(context, b, c, h);
    }

    /** One instance per application. */
    public static synchronized a_2 getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new a_2(application);
        }
        return instance;
    }

    /** Fetches, then activates; TRUE when new values were activated. Fails when the fetch fails. */
    public Task<Boolean> fetchAndActivate() {
        return f.a().onSuccessTask(b, NullSuccessContinuation.instance).onSuccessTask(b, new ListenerDispatcher(this));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setConfigSettingsAsync(RemoteConfigSettings settings) {
        return Tasks.call(b, new ConfigSettingsWriter(this, settings));
    }

    /** The activated value for key, or "" when there is none. */
    public String getString(String key) {
        Task<b_2> activated;
        synchronized (d) {
            activated = d.c;
        }
        if (activated != null && activated.isSuccessful() && activated.getResult() != null) {
            return activated.getResult().b.optString(key, "");
        }
        return "";
    }

    public String a(String key) {
        return getString(key);
    }

    /** The experiments as a list of string maps, for A/B testing. */
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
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
