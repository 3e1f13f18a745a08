// Stand-in for the ad SDK's internal request converter: gf.a is the one instance, and
// a(context, request) gives the request the loader (f7_2.I1) takes.
package z4;

import android.content.Context;

public class gf {
    public static final gf a = new gf();

    public zf a(Context context, zf request) {
        return request;
    }
}
