// Stand-in for the ad SDK's FullScreenContentCallback, set on a loaded interstitial:
// a = onAdDismissedFullScreenContent, b = onAdFailedToShowFullScreenContent, c = onAdImpression,
// d = onAdShowedFullScreenContent.
package v3;

import com.google.android.gms.ads.a_2;

public abstract class h_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
