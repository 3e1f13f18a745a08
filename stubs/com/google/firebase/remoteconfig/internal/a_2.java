// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container held in memory as a
// task and written through to its storage client.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor a;
    public final r7.j_2 b;
    /** The cached container; null until first read. */
    public k5.i_2<b_2> c;

    public a_2(Executor executor, r7.j_2 storageClient) {
        this.a = executor;
        this.b = storageClient;
    }

    /** get: the cached container, read from storage when not yet held or when the last read failed. */
    public synchronized k5.i_2<b_2> b() {
        if (c == null || (c.l() && !c.m())) {
            c = k5.l_2.c(a, b::read);
        }
        return c;
    }

    /** put: writes the container to storage, then holds it in memory. */
    public k5.i_2<b_2> c(b_2 container) {
        return k5.l_2.c(a, () -> {
            b.write(container);
            return null;
        }).n(a, unused -> {
            synchronized (this) {
                c = k5.l_2.d(container);
            }
            return k5.l_2.d(container);
        });
    }
}
