// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container held in memory as a
// task and written through to its storage client.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor a;
    public final r7.j_2 b;
    /** The cached container; null until first read. */
    public Task<b_2> c;

    public a_2(Executor executor, r7.j_2 storageClient) {
        this.a = executor;
        this.b = storageClient;
    }

    /** get: the cached container, read from storage when not yet held or when the last read failed. */
    public synchronized Task<b_2> b() {
        if (c == null || (c.isComplete() && !c.isSuccessful())) {
            c = Tasks.call(a, b::read);
        }
        return c;
    }

    /** put: writes the container to storage, then holds it in memory. */
    public Task<b_2> c(b_2 container) {
        return Tasks.call(a, () -> {
            b.write(container);
            return null;
        }).onSuccessTask(a, unused -> {
            synchronized (this) {
                c = Tasks.forResult(container);
            }
            return Tasks.forResult(container);
        });
    }
}
