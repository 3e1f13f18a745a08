// Stand-in for the ad SDK's OnInitializationCompleteListener (no generated name appears in the
// code, so the readable one is the stand-in), called by MobileAds.a.
package initialization;

import com.google.android.gms.ads.MobileAds;

public interface InitCompleteListener {
    void onInitComplete(InitResult initializationStatus);
}
