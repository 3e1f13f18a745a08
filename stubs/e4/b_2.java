// Stand-in for the ad SDK's InterstitialAdLoadCallback: b = onAdLoaded (the e4.a_2 ad),
// a = onAdFailedToLoad.
package e4;

import com.google.android.gms.ads.e_2;

public abstract class b_2 {
    public void a(e_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
