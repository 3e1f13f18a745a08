// Stand-in for the ad SDK's internal client registry: INSTANCE is the one instance, client its
// client.
package com.google.android.gms.internal.ads;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final AdsClient client = new AdsClient();
}
