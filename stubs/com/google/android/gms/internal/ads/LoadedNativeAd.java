// Stand-in for the ad SDK's internal native ad (the NativeAd a load delivers): its assets as
// given, and the icon image.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Returns exactly the assets given to the constructor; getMediaContent here returns a Drawable,
 * whereas the SDK's NativeAd returns a MediaContent object.
 */
public class LoadedNativeAd extends NativeAd {
    public final NativeAd.Image icon;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String price;
    private final String store;
    private final Double starRating;
    private final Drawable media;

    public LoadedNativeAd(String headline, String body, String callToAction, NativeAd.Image icon, Drawable media,
              String advertiser, String price, String store, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.media = media;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public Drawable getMediaContent() {
        return media;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }
}
