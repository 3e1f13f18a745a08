/*
 * Writes each ad adapter's name, description and latency to the debug log under the "MyApp" tag
 * when ad initialization completes; INSTANCE is one stateless listener that can be passed wherever
 * a listener is needed.
 */
package app.startup;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterState;
import com.google.android.gms.ads.initialization.InitCompleteListener;
import com.google.android.gms.ads.initialization.InitResult;

import java.util.Map;

public final class SplashAdapterStatusLogger implements InitCompleteListener {
    public static final SplashAdapterStatusLogger INSTANCE = new SplashAdapterStatusLogger();

    @Override
    public final void onInitComplete(InitResult initializationStatus) {
        Map<String, AdapterState> statusMap = initializationStatus.getAdapterStates();

        // One log line per map key; an empty map writes nothing, and a key with no state would
        // throw when its description is read.
        for (String name : statusMap.keySet()) {
            AdapterState status = statusMap.get(name);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", name, status.getDescription(), status.getLatency()));
        }
    }
}
