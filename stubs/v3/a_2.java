// Stand-in for the ad SDK's AdListener: c = onAdFailedToLoad, e = onAdLoaded.
package v3;

import com.google.android.gms.ads.e_2;

public abstract class a_2 {
    public void c(e_2 error) {
    }

    public void e() {
    }
}
