// Stand-in for the ad SDK's AdapterStatus: an adapter's description and init latency (ms).
package com.google.android.gms.ads.initialization;

public class AdapterState {
    private final String description;
    private final int latency;

    public AdapterState(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
