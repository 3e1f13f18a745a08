package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Objects;

/**
 * Decides whether the fetched config gets activated, and resolves to TRUE or FALSE.
 */
public final class ActivationContinuation implements Continuation {
    public final FirebaseRemoteConfig firebaseConfig;
    public final Task fetchTask;
    public final Task cachedTask;

    @Override
    public final Object then(Task config) {
        Objects.requireNonNull(firebaseConfig);
        // A failed fetch or a null fetched container activates nothing and yields FALSE.
        if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
            ConfigContainer fetchedContainer = (ConfigContainer) fetchTask.getResult();
            if (cachedTask.isSuccessful()) {
                ConfigContainer activeContainer = (ConfigContainer) cachedTask.getResult();
                // If an active container exists and its fetch time equals the fetched one's, there is
                // nothing new to activate.
                if (!(activeContainer == null || !fetchedContainer.fetchTime.equals(activeContainer.fetchTime))) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // Otherwise the fetched container is stored in the activated configs, and
            // RemoteConfigHandler finishes on the config's executor.
            return firebaseConfig.activatedConfigsCache.put(fetchedContainer).continueWith(firebaseConfig.executor, new RemoteConfigHandler(firebaseConfig));
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    public ActivationContinuation(FirebaseRemoteConfig firebaseConfig, Task fetchTask, Task cachedTask) {
        this.firebaseConfig = firebaseConfig;
        this.fetchTask = fetchTask;
        this.cachedTask = cachedTask;
    }
}
