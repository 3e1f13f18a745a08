// Stand-in for the ad SDK's internal native ad (the NativeAd a load delivers): its assets as
// given, c = the icon image.
package z4;

import android.graphics.drawable.Drawable;

public class in extends i4.b_2 {
    public final i4.b_2.Image c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String price;
    private final String store;
    private final Double starRating;
    private final Drawable media;

    public in(String headline, String body, String callToAction, i4.b_2.Image icon, Drawable media,
              String advertiser, String price, String store, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.media = media;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public Drawable e() {
        return media;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }
}
