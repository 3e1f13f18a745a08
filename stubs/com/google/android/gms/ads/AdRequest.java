// Stand-in for the ad SDK's AdRequest, built from its Builder. Carries nothing: the stand-in loads
// need only the unit id.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
