// Stand-in for the ad SDK's NativeAdOptions, built from its Builder (a_2). Carries nothing.
package y3;

public class d_2 {
    public d_2(a_2 builder) {
    }

    /** NativeAdOptions.Builder */
    public static class a_2 {
        public a_2() {
        }
    }
}
