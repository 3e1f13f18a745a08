// Stand-in for the ad SDK's internal ad request builder: d = the test device ids.
package z4;

import java.util.HashSet;

public class yf {
    public final HashSet<String> d = new HashSet<>();
}
