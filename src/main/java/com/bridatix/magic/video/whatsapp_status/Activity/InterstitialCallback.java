/*
 * Receives the result of LanguageActivity's interstitial loads: it stores a loaded ad on the
 * activity, or on failure clears the ad and retries once with the backup unit.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import util.ConfigUtils;

public class InterstitialCallback extends InterstitialAdLoadCallback {

    public final LanguageActivity languageActivity;
    /**
     * The unit this load was made for, compared with the primary key on failure.
     */
    public final String adKey;

    public InterstitialCallback(LanguageActivity activity, String key) {
        this.languageActivity = activity;
        this.adKey = key;
    }

    @Override
    public void onAdLoaded(Object data) {
        // Stored on the activity so that LanguageActivity.showInterstitial can display it.
        languageActivity.interstitialAd = (InterstitialAd) data;
        languageActivity.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Cleared first, so showInterstitial does nothing while the backup retry is pending.
        languageActivity.interstitialAd = null;
        // Retry with the backup unit when the primary unit fails
        if (adKey.matches(ConfigUtils.getValue(languageActivity, "second_a_interstitial"))) {
            languageActivity.loadInterstitialAd(ConfigUtils.getValue(languageActivity, "second_interstitial"));
        }
    }
}
