// Stand-in for the ad SDK's AdRequest, built from its Builder (a_2). Carries nothing: the
// stand-in loads need only the unit id.
package v3;

public class d_2 {
    public d_2(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {
        public a_2() {
        }
    }
}
