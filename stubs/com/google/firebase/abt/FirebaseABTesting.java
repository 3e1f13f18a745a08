// Stand-in for Firebase A/B Testing (FirebaseABTesting): the remote configuration hands it the
// experiments of each activated fetch. The stub server sends none, so nothing is kept.
package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

public final class FirebaseABTesting {
    public void replaceAllExperiments(List<Map<String, String>> experiments) throws AbtException {
    }
}
