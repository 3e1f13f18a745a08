// Stand-in for Firebase Remote Config's ConfigStorageClient: keeps one config container as a JSON
// file in the app's files directory.
package r7;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public final class j_2 {
    public final Context a;
    /** The file name. */
    public final String b;

    public j_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }

    public synchronized void write(b_2 container) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        json.put("configs_key", container.b);
        json.put("fetch_time_key", container.c.getTime());
        json.put("abt_experiments_key", container.d);
        try (FileOutputStream out = a.openFileOutput(b, Context.MODE_PRIVATE)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stored container, or null when there is none. */
    public synchronized b_2 read() throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = a.openFileInput(b)) {
            in.transferTo(bytes);
        } catch (FileNotFoundException e) {
            return null;
        }
        JSONObject json = new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        return new b_2(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"));
    }
}
