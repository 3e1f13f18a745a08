// Stand-in for the ad SDK's LoadAdError: the error a failed ad load reports to its listener.
package com.google.android.gms.ads;

public class e_2 extends a_2 {
    public e_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
