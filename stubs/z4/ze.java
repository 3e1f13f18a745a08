// Stand-in for the ad SDK's internal wrapper of an AdListener (a).
package z4;

public class ze {
    public final v3.a_2 a;

    public ze(v3.a_2 listener) {
        this.a = listener;
    }
}
