package callbacks;

import java.util.Objects;

/**
 * Decides whether the fetched config gets activated, and resolves to TRUE or FALSE.
 */
public final class ActivationContinuation implements k5.a_2 {
    public final com.google.firebase.remoteconfig.a_2 firebaseConfig;
    public final k5.i_2 fetchTask;
    public final k5.i_2 cachedTask;

    @Override
    public final Object b(k5.i_2 config) {
        com.google.firebase.remoteconfig.a_2 firebaseConfig = this.firebaseConfig;
        k5.i_2 fetchTask = this.fetchTask;
        k5.i_2 cachedTask = this.cachedTask;
        Objects.requireNonNull(firebaseConfig);
        // A failed fetch or a null fetched container activates nothing and yields FALSE.
        if (fetchTask.m() && fetchTask.j() != null) {
            com.google.firebase.remoteconfig.internal.b_2 fetchedContainer = (com.google.firebase.remoteconfig.internal.b_2) fetchTask.j();
            if (cachedTask.m()) {
                com.google.firebase.remoteconfig.internal.b_2 activeContainer = (com.google.firebase.remoteconfig.internal.b_2) cachedTask.j();
                // If an active container exists and its c equals the fetched one's, there is
                // nothing new to activate.
                if (!(activeContainer == null || !fetchedContainer.c.equals(activeContainer.c))) {
                    return k5.l_2.d(Boolean.FALSE);
                }
            }
            // Otherwise the fetched container is stored through d, and RemoteConfigHandler
            // finishes on executor b.
            return firebaseConfig.d.c(fetchedContainer).f(firebaseConfig.b, new RemoteConfigHandler(firebaseConfig));
        }
        return k5.l_2.d(Boolean.FALSE);
    }

    public ActivationContinuation(com.google.firebase.remoteconfig.a_2 firebaseConfig, k5.i_2 fetchTask, k5.i_2 cachedTask) {
        this.firebaseConfig = firebaseConfig;
        this.fetchTask = fetchTask;
        this.cachedTask = cachedTask;
    }
}
