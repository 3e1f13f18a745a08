// Stand-in for the ad SDK's MobileAds: initialize(context, listener) initialises the SDK and reports the
// adapter states to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterState;
import com.google.android.gms.ads.initialization.InitCompleteListener;
import com.google.android.gms.ads.initialization.InitResult;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobileAds {
    public static void initialize(Context context, InitCompleteListener listener) {
        Map<String, AdapterState> states = new LinkedHashMap<>();
        states.put("com.google.android.gms.ads.MobileAds", new AdapterState("House ads ready", 0));
        InitResult result = new InitResult(states);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitComplete(result);
        });
    }
}
