// Stand-in for the ad SDK's NativeAdOptions, built from its Builder. Carries nothing.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
