/*
 * Turns a loaded native ad into a view in the home screen's ad slot, and finishes the activity
 * when a review task completes. onNativeAdLoaded inflates the ad layout, binds the media and asset
 * views through the binder helpers, fills each optional asset or hides its view, registers the ad
 * on the view, then swaps the view into nativeAdLayout.
 */
package app.startup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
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

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener, OnCompleteListener {
    public final HomeActivity homeActivity;

    public NativeAdRenderer(HomeActivity homeActivity, int index) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        LayoutInflater inflater = homeActivity.getLayoutInflater();
        // Inflating with a null parent drops the layout root's XML layout params; addView gives
        // the view default params for nativeAdLayout.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        int headlineId = R.id.ad_headline;
        NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, headlineId);
        int bodyId = R.id.ad_body;
        int ctaId = R.id.ad_call_to_action;
        int iconId = R.id.ad_app_icon;
        int priceId = R.id.ad_price;
        NativeAdAssetBinder.bindAssets(adView, bodyId, ctaId, iconId, priceId);
        View starRating = NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // The body text is set only when bindHeadline returns non-null for the ad and the view
        // bindViews returned; otherwise the body view is hidden.
        if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) starRating) == null) {
            // INVISIBLE keeps the view's space, so the layout does not shift when an asset is
            // missing; only the icon uses GONE below, which frees its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            View bodyView = NativeAdBodyBinder.bindBody(adView, 0);
            ((TextView) bodyView).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            View ctaView = NativeAdCallToActionBinder.bindCallToAction(adView, 0);
            ((Button) ctaView).setText(nativeAd.getCallToAction());
        }
        // The icon is read from LoadedNativeAd fields, so the ad must be that class; any other
        // NativeAd throws ClassCastException here.
        LoadedNativeAd nativeAdInternal = (LoadedNativeAd) nativeAd;
        if (nativeAdInternal.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            View iconView = (ImageView) adView.getIconView();
            NativeAdIconBinder.bindIcon((ImageView) iconView, nativeAdInternal.icon.drawable, adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            View priceView = NativeAdPriceBinder.bindPrice(adView, 0);
            ((TextView) priceView).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            View storeView = NativeAdStoreBinder.bindStore(adView, 0);
            ((TextView) storeView).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserBinder.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // setNativeAd registers the ad with the view so clicks and impressions are tracked on the
        // asset views; it runs after every asset view has been filled or hidden.
        adView.setNativeAd(nativeAd);
        // Clearing the slot first keeps one ad in it; each new load replaces the previous view.
        homeActivity.nativeAdLayout.removeAllViews();
        homeActivity.nativeAdLayout.addView(adView);
    }

    @Override
    public void onComplete(Task reviewTask) {
        // Any completed review task closes this activity and every activity below it in the task
        // with the same affinity.
        homeActivity.finishAffinity();
    }
}
