/*
 * Groups unrelated callbacks, each reading one stored target. then(Task) finishes a Remote Config
 * activation after the fetched container was put into the activated cache: it clears the fetched
 * cache and replaces the A/B experiments. then(Object) supplies a fixed fetch response as a
 * completed task. One onComplete launches the review flow for a player screen. The other reacts to
 * a splash-screen task by storing the "appopen" value and scheduling startup.
 */
package callbacks;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SplashActivity;
import com.bridatix.magic.video.whatsapp_status.util.AppOpenManager;

import java.util.Objects;

import app.video.ui.DownloadsAdapter;
import components.EventSource;
import fragments.DownloadFragment;
import app.startup.ReviewFlowListener;
import app.startup.StartupTask;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigHandler implements Continuation, SuccessContinuation, com.google.android.play.core.tasks.OnCompleteListener, OnCompleteListener, DownloadsAdapter.OnItemClickListener, EventSource.Listener {
    /**
     * Each method casts this without checking, so calling a method on an instance built for
     * another type throws ClassCastException.
     */
    public final Object target;

    /**
     * task is the put of the fetched container into the activated cache. The result is TRUE when
     * the put succeeded, even if its result is null or experiments fail to update. It is FALSE
     * when the put failed, and then the fetched cache is left untouched.
     */
    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(config);
        if (task.isSuccessful()) {
            ConfigCacheClient fetchedCache = config.fetchedConfigsCache;
            // After a successful activation the fetched config is discarded. The in-memory task is
            // replaced by one holding null and the backing file is deleted, each under its own
            // object's lock.
            synchronized (fetchedCache) {
                fetchedCache.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient storageClient = fetchedCache.storageClient;
            synchronized (storageClient) {
                storageClient.context.deleteFile(storageClient.fileName);
            }
            if (task.getResult() != null) {
                // These are the experiments from the container that was just written as active.
                JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                // Experiments are updated only when firebaseAbt is set. Parse and update failures are logged
                // and do not change the result.
                if (config.firebaseAbt != null) {
                    try {
                        config.firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException abtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                    }
                }
            } else {
                // A null result still returns TRUE below; only this log line records it.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Ignores its input and returns an already completed task holding the FetchResponse given to
     * the constructor.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult((ConfigFetchHandler.FetchResponse) this.target);
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public void onComplete(com.google.android.play.core.tasks.Task reviewTask) {
        PlayerActivity playerActivity = (PlayerActivity) this.target;
        Objects.requireNonNull(playerActivity);
        // The review flow is launched only for a successful request, whose result is taken as the
        // ReviewInfo.
        if (reviewTask.isSuccessful()) {
            // Completion of the launched flow goes to the shared ReviewFlowListener instance.
            playerActivity.reviewManager.launchReviewFlow(playerActivity, (ReviewInfo) reviewTask.getResult()).addOnCompleteListener(ReviewFlowListener.instance);
        }
    }

    public RemoteConfigHandler(FirebaseRemoteConfig config) {
        this.target = config;
    }

    public RemoteConfigHandler(ConfigFetchHandler.FetchResponse response) {
        this.target = response;
    }

    public RemoteConfigHandler(SplashActivity splashActivity) {
        this.target = splashActivity;
    }

    public RemoteConfigHandler(DownloadFragment downloadsFragment) {
        this.target = downloadsFragment;
    }

    public RemoteConfigHandler(PlayerActivity playerActivity) {
        this.target = playerActivity;
    }

    public RemoteConfigHandler(EventSource eventSource) {
        this.target = eventSource;
    }

    /**
     * On success, stores the "appopen" string and schedules StartupTask one second later. On
     * failure, shows a short "Fetch failed" toast and schedules nothing.
     */
    @Override
    public void onComplete(Task task) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        Objects.requireNonNull(splashActivity);
        if (task.isSuccessful()) {
            AppOpenManager.appOpenId = splashActivity.remoteConfig.getString("appopen");
            // new Handler() binds to the calling thread's Looper, so StartupTask runs on that
            // thread 1000 ms later.
            new Handler().postDelayed(new StartupTask(splashActivity, 0), 1000L);
            return;
        }
        Toast.makeText(splashActivity, "Fetch failed", Toast.LENGTH_SHORT).show();
    }
}
