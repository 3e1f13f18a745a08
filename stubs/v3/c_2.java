// Stand-in for the ad SDK's AdLoader: a = the request builder (gf), b = the context, c = the
// native ad loader (f7_2) whose I1 starts the load.
package v3;

import android.content.Context;

import com.google.android.gms.internal.ads.f7_2;

import z4.gf;

public class c_2 {
    public final gf a;
    public final Context b;
    public final f7_2 c;

    public c_2(Context context, f7_2 loader, gf requestBuilder) {
        this.b = context;
        this.c = loader;
        this.a = requestBuilder;
    }
}
