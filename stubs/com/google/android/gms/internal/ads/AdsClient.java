// Stand-in for the ad SDK's internal client (ClientRegistry.INSTANCE.client) that the loader
// builder task (AdLoaderBuilderTask) is made with.
package com.google.android.gms.internal.ads;

public class AdsClient {
}
