// Stand-in for the ad SDK's internal wrapper of NativeAdOptions (a).
package z4;

public class qi {
    public final y3.d_2 a;

    public qi(y3.d_2 options) {
        this.a = options;
    }
}
