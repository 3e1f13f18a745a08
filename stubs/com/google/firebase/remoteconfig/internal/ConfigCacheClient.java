// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container held in memory as a
// task and written through to its storage client.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ConfigCacheClient {
    public final Executor executor;
    public final ConfigStorageClient storageClient;
    /** The cached container; null until first read. */
    public Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(Executor executor, ConfigStorageClient storageClient) {
        this.executor = executor;
        this.storageClient = storageClient;
    }

    /** The cached container, read from storage when not yet held or when the last read failed. */
    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null || (cachedContainerTask.isComplete() && !cachedContainerTask.isSuccessful())) {
            cachedContainerTask = Tasks.call(executor, storageClient::read);
        }
        return cachedContainerTask;
    }

    /** Writes the container to storage, then holds it in memory. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        return Tasks.call(executor, () -> {
            storageClient.write(container);
            return null;
        }).onSuccessTask(executor, unused -> {
            synchronized (this) {
                cachedContainerTask = Tasks.forResult(container);
            }
            return Tasks.forResult(container);
        });
    }
}
