package com.bridatix.magic.video.whatsapp_status.Activity;

import util.ConfigUtils;

/**
 * Content callback of LanguageActivity's interstitial: loads a fresh "second_a_interstitial" ad
 * after each dismissal. The failed-to-show, impression and shown events do nothing.
 */
public class InterstitialContentCallback extends v3.h_2 {
    public final InterstitialCallback owner;

    public InterstitialContentCallback(InterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        LanguageActivity languageActivity = owner.languageActivity;
        String adUnitId = ConfigUtils.getValue(languageActivity, "second_a_interstitial");
        e4.a_2.a(languageActivity, adUnitId, new v3.d_2(new v3.d_2.a_2()), new InterstitialCallback(languageActivity, adUnitId));
    }
}
