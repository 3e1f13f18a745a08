// Stand-in for the ad SDK's internal task that makes a native AdLoader builder for a unit id:
// d(context, false) returns the builder (com.google.android.gms.internal.ads.n5_2).
package z4;

import android.content.Context;

import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

public class qf {
    private final Context context;
    private final String adUnitId;

    public qf(bc0 client, Context context, String adUnitId, qa adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new n5_2(new g7_2(this.context, adUnitId));
    }
}
