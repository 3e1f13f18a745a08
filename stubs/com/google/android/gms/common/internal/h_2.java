// Stand-in for Play Services' Preconditions.checkNotNull(reference, message) (i).
package com.google.android.gms.common.internal;

public final class h_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
