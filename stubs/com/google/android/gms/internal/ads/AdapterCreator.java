// Stand-in for the ad SDK's internal mediation adapter creator, handed to the loader builder task
// (AdLoaderBuilderTask).
package com.google.android.gms.internal.ads;

public class AdapterCreator {
    public AdapterCreator() {
    }
}
