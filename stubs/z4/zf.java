// Stand-in for the ad SDK's internal ad request, made from its builder (yf).
package z4;

public class zf {
    public zf(yf builder) {
    }
}
