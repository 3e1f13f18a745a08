// Stand-in for Firebase Remote Config's ConfigStorageClient: keeps one config container as a JSON
// file in the app's files directory.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Keeps one container as JSON with three keys in a private app file: each write replaces the whole
 * file, and read gives null when no file exists yet.
 */
public final class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized void write(ConfigContainer container) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        json.put("configs_key", container.configsJson);
        json.put("fetch_time_key", container.fetchTime.getTime());
        json.put("abt_experiments_key", container.abtExperiments);
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stored container, or null when there is none. */
    public synchronized ConfigContainer read() throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = context.openFileInput(fileName)) {
            in.transferTo(bytes);
        } catch (FileNotFoundException e) {
            return null;
        }
        JSONObject json = new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        return new ConfigContainer(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"));
    }
}
