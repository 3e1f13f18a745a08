// Stand-in for the ad SDK's OnInitializationCompleteListener, called by MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface InitCompleteListener {
    void onInitComplete(InitResult initializationStatus);
}
