// Stand-in for Firebase Remote Config's ConfigFetchHandler: fetches the key/value pairs from the
// stub API server (GET <api_base_url>config, a JSON object) on a worker thread, completes on the
// main looper, and puts them in the fetched-configs cache. Every call fetches; the minimum fetch
// interval is not applied.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import callbacks.RemoteConfigHandler;

public final class ConfigFetchHandler {
    /** Daemon threads, so a finished fetch never keeps the process alive. */
    private static final Executor WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Executor executor;
    private final ConfigCacheClient fetchedConfigsCache;
    private final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(Context context, Executor executor, ConfigCacheClient fetchedConfigsCache,
            ConfigMetadataClient metadataClient) {
        this.context = context;
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.metadataClient = metadataClient;
    }

    /** The response once the fetched container is in the cache; fails when the server does. */
    public Task<FetchResponse> fetch() {
        TaskCompletionSource<ConfigContainer> download = new TaskCompletionSource<>();
        // Started from the executor, so a settings write queued before this call is in place.
        executor.execute(() -> {
            int timeoutMillis = (int) (metadataClient.fetchTimeoutInSeconds() * 1000L);
            WORKER.execute(() -> {
                try {
                    ConfigContainer container = new ConfigContainer(readConfig(timeoutMillis), new Date(), new JSONArray());
                    executor.execute(() -> download.setResult(container));
                } catch (Exception e) {
                    executor.execute(() -> download.setException(e));
                }
            });
        });
        return download.getTask().onSuccessTask(executor, fetched -> {
            ConfigContainer container = (ConfigContainer) fetched;
            return fetchedConfigsCache.put(container).onSuccessTask(executor, new RemoteConfigHandler(new FetchResponse(container)));
        });
    }

    private JSONObject readConfig(int timeout) throws Exception {
        int id = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
        String baseUrl = context.getString(id);
        URL url = new URL(baseUrl + (baseUrl.endsWith("/") ? "" : "/") + "config");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("Config fetch failed: HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(bytes);
            }
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    /** Stand-in for ConfigFetchHandler.FetchResponse: the container a fetch brought. */
    public static final class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer container) {
            this.fetchedConfigs = container;
        }
    }
}
