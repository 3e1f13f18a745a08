package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

/**
 * Decides whether the fetched config gets activated, and resolves to TRUE or FALSE.
 */
public final class ActivationContinuation implements Continuation {
    public final com.google.firebase.remoteconfig.a_2 firebaseConfig;
    public final Task fetchTask;
    public final Task cachedTask;

    @Override
    public final Object then(Task config) {
        com.google.firebase.remoteconfig.a_2 firebaseConfig = this.firebaseConfig;
        Task fetchTask = this.fetchTask;
        Task cachedTask = this.cachedTask;
        Objects.requireNonNull(firebaseConfig);
        // A failed fetch or a null fetched container activates nothing and yields FALSE.
        if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
            com.google.firebase.remoteconfig.internal.b_2 fetchedContainer = (com.google.firebase.remoteconfig.internal.b_2) fetchTask.getResult();
            if (cachedTask.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.b_2 activeContainer = (com.google.firebase.remoteconfig.internal.b_2) cachedTask.getResult();
                // If an active container exists and its c equals the fetched one's, there is
                // nothing new to activate.
                if (!(activeContainer == null || !fetchedContainer.c.equals(activeContainer.c))) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // Otherwise the fetched container is stored through d, and RemoteConfigHandler
            // finishes on executor b.
            return firebaseConfig.d.c(fetchedContainer).continueWith(firebaseConfig.b, new RemoteConfigHandler(firebaseConfig));
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    public ActivationContinuation(com.google.firebase.remoteconfig.a_2 firebaseConfig, Task fetchTask, Task cachedTask) {
        this.firebaseConfig = firebaseConfig;
        this.fetchTask = fetchTask;
        this.cachedTask = cachedTask;
    }
}
