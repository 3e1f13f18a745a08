package com.bridatix.magic.video.whatsapp_status.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ConfigUtils;

/**
 * Content callback of LanguageActivity's interstitial: loads a fresh "second_a_interstitial" ad
 * after each dismissal. The failed-to-show, impression and shown events do nothing.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialCallback owner;

    public InterstitialContentCallback(InterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LanguageActivity languageActivity = owner.languageActivity;
        String adUnitId = ConfigUtils.getValue(languageActivity, "second_a_interstitial");
        InterstitialAd.load(languageActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialCallback(languageActivity, adUnitId));
    }
}
