// Stand-in for Firebase Remote Config's ConfigContainer: the key/value pairs of one fetch, the
// time they were fetched and the A/B testing experiments that came with them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
    /** The configuration key/value pairs. */
    public final JSONObject configsJson;
    /** When they were fetched; two containers with the same time hold the same fetch. */
    public final Date fetchTime;
    /** The A/B testing experiments. */
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments) {
        this.configsJson = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }
}
