package com.bridatix.magic.video.whatsapp_status.Activity;

import com.google.android.gms.ads.e_2;

import e4.b_2;

import util.ConfigUtils;

/**
 * Load callback for LanguageActivity's interstitial. It stores the loaded ad, or falls back to the
 * backup unit.
 */
public class InterstitialCallback extends b_2 {

    public final LanguageActivity languageActivity;
    public final String adKey;

    public InterstitialCallback(LanguageActivity activity, String key) {
        this.languageActivity = activity;
        this.adKey = key;
    }

    @Override
    public void b(Object data) {
        // The content callback is attached as soon as the ad is stored, before showInterstitial
        // can show it.
        languageActivity.interstitialAd = (e4.a_2) data;
        languageActivity.interstitialAd.b(new InterstitialContentCallback(this));
    }

    @Override
    public void a(e_2 adError) {
        // Cleared so showInterstitial skips a failed ad. A retry happens only when the failing key
        // matches "second_a_interstitial", so a failing backup that does not match it stops there.
        languageActivity.interstitialAd = null;
        // Retry with the backup unit when the primary unit fails
        if (adKey.matches(ConfigUtils.getValue(languageActivity, "second_a_interstitial"))) {
            languageActivity.loadInterstitialAd(ConfigUtils.getValue(languageActivity, "second_interstitial"));
        }
    }
}
