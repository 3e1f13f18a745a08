/*
 * Receives two kinds of result for the language screen. An update-info result is passed on to a
 * new ListenerDispatcher. A loaded native ad is rendered into the screen's nativeAdLayout: the
 * method inflates the ad_unified layout and binds media and asset views through the callbacks
 * helpers. For each optional asset it either hides the view or fills it, then registers the ad on
 * the view and swaps it into the container.
 */
package listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import callbacks.ListenerDispatcher;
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

/**
 * kind 0 receives the update info on resume and starts the update flow when one is available;
 * kind 1 renders the loaded native ad into the activity's nativeAdLayout.
 */
public final class LanguageResultListener implements OnSuccessListener, NativeAd.OnNativeAdLoadedListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageResultListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * A new ListenerDispatcher is built for each result, so no state carries over from one result
     * to the next.
     */
    @Override // OnSuccessListener
    public void onSuccess(Object obj) {
        // The same check as after an update flow's result.
        new ListenerDispatcher(activity).onSuccess(obj);
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Same binding as ListenerDispatcher kind 1, into the language screen's container.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // The media content is set on the view before bindMedia receives that view, the
        // CENTER_CROP scale type and the headline id.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        NativeAdAssetBinder.bindAssets(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // bindViews receives the stars, store and advertiser ids and returns a TextView that
        // bindHeadline takes. A null result from bindHeadline hides the body view instead of
        // setting the body text.
        if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.bindBody(adView, 0)).setText(nativeAd.getBody());
        }
        // A missing asset is made INVISIBLE, so its view keeps its place in the layout.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.bindCallToAction(adView, 0)).setText(nativeAd.getCallToAction());
        }
        // This cast throws ClassCastException if the loader hands over another NativeAd type; the
        // icon is read from its field.
        LoadedNativeAd loadedAd = (LoadedNativeAd) nativeAd;
        // Only the icon uses GONE, which frees its space; the other missing assets keep theirs.
        if (loadedAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bindIcon((ImageView) adView.getIconView(), loadedAd.icon.drawable, adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdPriceBinder.bindPrice(adView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdStoreBinder.bindStore(adView, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // The rating is bound through the helper with the ad and the RatingBar, rather than by
            // setting text.
            NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            // The advertiser is the only asset made VISIBLE again after its text is set.
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is registered only after every asset view has been filled or hidden.
        adView.setNativeAd(nativeAd);
        // Clearing the container first keeps only the newest ad view in it when another load
        // completes.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
