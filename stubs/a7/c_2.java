// Stand-in for Firebase A/B Testing (FirebaseABTesting): the remote configuration hands it the
// experiments of each activated fetch. The stub server sends none, so nothing is kept.
package a7;

import java.util.List;
import java.util.Map;

public final class c_2 {
    /** replaceAllExperiments */
    public void c(List<Map<String, String>> experiments) throws a_2 {
    }
}
