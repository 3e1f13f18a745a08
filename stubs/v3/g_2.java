// Stand-in for the ad SDK's AdView (banner); all behaviour is in its base d_2.
package v3;

import android.content.Context;

import com.google.android.gms.ads.d_2;

public class g_2 extends d_2 {
    public g_2(Context context) {
        super(context);
    }
}
