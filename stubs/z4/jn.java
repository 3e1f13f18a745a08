// Stand-in for the ad SDK's internal wrapper of a NativeAd.OnNativeAdLoadedListener (a).
package z4;

public class jn {
    public final i4.b_2.c_2 a;

    public jn(i4.b_2.c_2 listener) {
        this.a = listener;
    }
}
