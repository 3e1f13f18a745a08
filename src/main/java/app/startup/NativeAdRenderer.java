package app.startup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import callbacks.NativeAdAdvertiserBinder;
import callbacks.NativeAdAssetBinder;
import callbacks.NativeAdBodyBinder;
import callbacks.NativeAdCallToActionBinder;
import callbacks.NativeAdHeadlineBinder;
import callbacks.NativeAdIconBinder;
import callbacks.NativeAdMediaBinder;
import callbacks.NativeAdPriceBinder;
import callbacks.NativeAdRatingBinder;
import callbacks.NativeAdStoreBinder;
import callbacks.NativeAdViewBinder;

import x6.l_2;
import x6.a_2;

import z4.in;

/**
 * Renders each loaded native ad into homeActivity.nativeAdLayout. Any player event finishes the
 * activity's task.
 */
public final class NativeAdRenderer implements i4.b_2.c_2, x6.a_2 {
    public final HomeActivity homeActivity;

    public NativeAdRenderer(HomeActivity homeActivity, int index) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void a(i4.b_2 nativeAd) {
        HomeActivity homeActivity = this.homeActivity;
        int activityIndex = HomeActivity.DEFAULT_INDEX;
        LayoutInflater inflater = homeActivity.getLayoutInflater();
        // A null root means the layout's root layout params are not applied until addView below.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.e());
        int headlineId = R.id.ad_headline;
        NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, headlineId);
        int bodyId = R.id.ad_body;
        int ctaId = R.id.ad_call_to_action;
        int iconId = R.id.ad_app_icon;
        int priceId = R.id.ad_price;
        NativeAdAssetBinder.bindAssets(adView, bodyId, ctaId, iconId, priceId);
        View starRating = NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) starRating) == null) {
            // INVISIBLE keeps the slot's space, so a missing text asset leaves the other views
            // where they are.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            View bodyView = NativeAdBodyBinder.bindBody(adView, 0);
            ((TextView) bodyView).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            View ctaView = NativeAdCallToActionBinder.bindCallToAction(adView, 0);
            ((Button) ctaView).setText(nativeAd.c());
        }
        in nativeAdInternal = (in) nativeAd;
        if (nativeAdInternal.c == null) {
            // The icon slot uses GONE instead, so its space collapses when there is no icon.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            View iconView = (ImageView) adView.getIconView();
            NativeAdIconBinder.bindIcon((ImageView) iconView, nativeAdInternal.c.b, adView, 0);
        }
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            View priceView = NativeAdPriceBinder.bindPrice(adView, 0);
            ((TextView) priceView).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            View storeView = NativeAdStoreBinder.bindStore(adView, 0);
            ((TextView) storeView).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserBinder.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // Called after every asset view is bound, as the native ad library expects, so those views
        // register for clicks and impressions.
        adView.setNativeAd(nativeAd);
        // Clearing first keeps at most one ad view in the container.
        homeActivity.nativeAdLayout.removeAllViews();
        homeActivity.nativeAdLayout.addView(adView);
    }

    @Override
    public void e(x6.l_2 event) {
        HomeActivity homeActivity = this.homeActivity;
        int index = HomeActivity.DEFAULT_INDEX;
        // Any PlayerEvent closes this activity and every activity below it in the task with the
        // same affinity.
        homeActivity.finishAffinity();
    }
}
