// Stand-in for Firebase Remote Config's ConfigContainer: the key/value pairs of one fetch, the
// time they were fetched and the A/B testing experiments that came with them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class b_2 {
    /** The configuration key/value pairs. */
    public final JSONObject b;
    /** When they were fetched; two containers with the same time hold the same fetch. */
    public final Date c;
    /** The A/B testing experiments. */
    public final JSONArray d;

    public b_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments) {
        this.b = configs;
        this.c = fetchTime;
        this.d = abtExperiments;
    }
}
