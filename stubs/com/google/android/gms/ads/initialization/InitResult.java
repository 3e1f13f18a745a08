// Stand-in for the ad SDK's InitializationStatus: the state of each mediation adapter by name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitResult {
    private final Map<String, AdapterState> adapterStates;

    public InitResult(Map<String, AdapterState> adapterStates) {
        this.adapterStates = adapterStates;
    }

    public Map<String, AdapterState> getAdapterStates() {
        return adapterStates;
    }
}
