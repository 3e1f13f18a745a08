/*
 * Routes several ad, config, review and update callbacks through one object. The constructor
 * stores a single target, and each interface method casts that target to the type it needs.
 * onNativeAdLoaded inflates R.layout.ad_unified, fills each asset or hides its view when the ad
 * lacks it, and swaps the result into the target's ad container. then starts Remote Config
 * activation by waiting on the fetched and activated cache reads and handing both to
 * ActivationContinuation. onComplete opens the in-app review flow, and onSuccess may start an
 * immediate app update.
 */
package callbacks;

import android.content.IntentSender;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.Objects;

import app.video.ui.FavoritesAdapter;
import app.video.ui.StatusAdapter;
import app.video.ui.CategoryAdapter;
import fragments.FavoritesFragment;
import app.startup.NativeAdRenderer;

/**
 * kind is set by the constructor and tells which type target holds. onNativeAdLoaded branches on
 * kind. then, onComplete and onSuccess cast target without checking kind, so each works only with
 * an instance built for its own type.
 */
public final class ListenerDispatcher implements SuccessContinuation, NativeAd.OnNativeAdLoadedListener, OnCompleteListener, OnSuccessListener, FavoritesAdapter.OnHomeItemClickListener {
    /**
     * Mapping from kind to target: 0 FirebaseRemoteConfig, 1 CategoryActivity, 2 HomeActivity, 3
     * LanguageActivity, 4 PlayerActivity, 5 CategoryAdapter.AdViewHolder, 6
     * StatusAdapter.AdViewHolder, 7 FavoritesFragment.
     */
    public final int kind;
    /**
     * Final, so an instance serves the one object it was built with for its whole life.
     */
    public final Object target;

    /**
     * Each branch builds a fresh NativeAdView. First the media and headline views are registered,
     * then the star, store and advertiser views. Next each optional asset is either filled and
     * made visible or hidden. Only then is the ad attached and the view placed in the container.
     * The branches differ only in which activity inflates the layout and which container receives
     * it, so a change to one branch usually needs the same change in the other three.
     */
    @Override // NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The advertiser view stays invisible unless advertiser text exists, and then switches to
        // VISIBLE.
        int advertiserVisibility = View.INVISIBLE;
        // Kinds 1 and 4 inflate through the activity itself, while kind 5 and the default inflate
        // through the adapter's activity. The default branch expects the StatusAdapter holder
        // built with kind 6.
        switch (kind) {
            case 1 -> {
                CategoryActivity categoryActivity = (CategoryActivity) target;
                // Inflated with no parent, so the root gets no layout params from a container. The
                // layout's root must be a NativeAdView or the cast throws ClassCastException.
                NativeAdView adView = (NativeAdView) categoryActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                // The ad's media content goes to the media view before that view is registered
                // with the ad view.
                mediaView.setMediaContent(nativeAd.getMediaContent());
                // Must run before bindViews. This call registers the view found by
                // R.id.ad_headline as the headline view, and bindViews hands that headline view
                // back for the next step.
                NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                NativeAdAssetBinder.bindAssets(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                // bindViews registers the stars, store and advertiser views and returns the
                // headline view. bindHeadline writes the headline into it and returns the body.
                // Example: an ad with headline "A" and no body shows "A" and leaves the body view
                // INVISIBLE, so its space is kept.
                if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, 0)).setText(nativeAd.getBody());
                }
                // A null call to action hides its button with INVISIBLE rather than GONE, so the
                // button's space stays in the layout.
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) NativeAdCallToActionBinder.bindCallToAction(adView, 0)).setText(nativeAd.getCallToAction());
                }
                LoadedNativeAd loadedAd = (LoadedNativeAd) nativeAd;
                // The icon is read from the icon field of the concrete LoadedNativeAd type, and the cast throws if
                // the ad is another type. A missing icon uses GONE, so its space collapses,
                // unlike the other assets.
                if (loadedAd.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    // Passing 0 (VISIBLE) shows the icon view once the drawable taken from the
                    // icon field is set.
                    NativeAdIconBinder.bindIcon((ImageView) adView.getIconView(), loadedAd.icon.drawable, adView, 0);
                }
                // Price, store and rating follow one rule. A null value hides the view as
                // INVISIBLE; otherwise the binder sets the view VISIBLE and the text or rating is
                // filled.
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
                    // Reached only with a non-null rating. The star view must be a RatingBar or
                    // the cast throws.
                    NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
                }
                View advertiserView;
                // The advertiser view is fetched in both branches. Only visibility differs, and it
                // stays INVISIBLE when there is no text.
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                // The ad is attached only after every asset view has been registered and then
                // filled or hidden.
                adView.setNativeAd(nativeAd);
                // Clearing first means the container holds only the newest ad. A second load
                // replaces the first instead of stacking below it.
                categoryActivity.nativeAdLayout.removeAllViews();
                categoryActivity.nativeAdLayout.addView(adView);
            }
            case 4 -> {
                // Kind 4 repeats kind 1 step for step, with PlayerActivity as both the inflater
                // and the owner of the container.
                PlayerActivity playerActivity = (PlayerActivity) target;
                NativeAdView adView = (NativeAdView) playerActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                NativeAdAssetBinder.bindAssets(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, 0)).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) NativeAdCallToActionBinder.bindCallToAction(adView, 0)).setText(nativeAd.getCallToAction());
                }
                // As in kind 1, the icon comes from the LoadedNativeAd field, and a missing icon
                // collapses its view with GONE.
                LoadedNativeAd loadedAd = (LoadedNativeAd) nativeAd;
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
                    NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
                }
                View advertiserView;
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                adView.setNativeAd(nativeAd);
                // PlayerActivity's nativeAdLayout is emptied and refilled, so only the latest ad
                // stays shown.
                playerActivity.nativeAdLayout.removeAllViews();
                playerActivity.nativeAdLayout.addView(adView);
            }
            case 5 -> {
                // Same binding as kind 1, but inflated from the adapter's activity reached through
                // the holder's enclosing adapter.
                CategoryAdapter.AdViewHolder holder = (CategoryAdapter.AdViewHolder) target;
                // Both the adapter returned by getCategoryAdapter and its activity field must be
                // set when the ad loads, or this line throws NullPointerException.
                NativeAdView adView = (NativeAdView) holder.getCategoryAdapter().activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                NativeAdAssetBinder.bindAssets(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, 0)).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) NativeAdCallToActionBinder.bindCallToAction(adView, 0)).setText(nativeAd.getCallToAction());
                }
                LoadedNativeAd loadedAd = (LoadedNativeAd) nativeAd;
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
                    NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
                }
                View advertiserView;
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                adView.setNativeAd(nativeAd);
                // The view goes into this holder's own adContainer, so each holder shows its own
                // ad.
                holder.adContainer.removeAllViews();
                holder.adContainer.addView(adView);
            }
            default -> {
                // Kind 6: the StatusAdapter holder. Its adapter's activity inflates the layout, as
                // in kind 5.
                StatusAdapter.AdViewHolder holder = (StatusAdapter.AdViewHolder) target;
                NativeAdView adView = (NativeAdView) holder.getStatusAdapter().activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                NativeAdMediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                NativeAdAssetBinder.bindAssets(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                if (NativeAdHeadlineBinder.bindHeadline(nativeAd, (TextView) NativeAdViewBinder.bindViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, 0)).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) NativeAdCallToActionBinder.bindCallToAction(adView, 0)).setText(nativeAd.getCallToAction());
                }
                LoadedNativeAd loadedAd = (LoadedNativeAd) nativeAd;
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
                    NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
                }
                View advertiserView;
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                adView.setNativeAd(nativeAd);
                // The holder's nativeAdLayout is cleared and given the new view, so a holder shows
                // one ad at a time.
                holder.nativeAdLayout.removeAllViews();
                holder.nativeAdLayout.addView(adView);
            }
        }
    }

    /**
     * SuccessContinuation for kind 0. The previous task's result obj is ignored.
     */
    @Override
    public Task then(Object obj) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) target;
        // Each cache task is taken once and passed both to whenAllComplete and to
        // ActivationContinuation, so the continuation inspects the very tasks that were awaited.
        Task<ConfigContainer> fetchedTask = config.fetchedConfigsCache.get();
        Task<ConfigContainer> activatedTask = config.activatedConfigsCache.get();
        // whenAllComplete finishes once both tasks are done, failed ones included, so
        // ActivationContinuation still runs on the config executor when one cache read fails. It
        // yields false for a failed or null fetch, or when the fetched and active containers share
        // a fetch time. Otherwise it stores the fetched container as the active one.
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(config.executor, new ActivationContinuation(config, fetchedTask, activatedTask));
    }

    @Override // OnCompleteListener
    public void onComplete(com.google.android.play.core.tasks.Task reviewTask) {
        // Kind 2 listener for the review-info request. A failed request is dropped with no retry
        // and no message.
        HomeActivity homeActivity = (HomeActivity) target;
        Objects.requireNonNull(homeActivity);
        if (reviewTask.isSuccessful()) {
            // The request's result is taken as the ReviewInfo the flow needs. The flow's
            // completion goes to a NativeAdRenderer made for this activity with argument 1.
            homeActivity.reviewManager.launchReviewFlow(homeActivity, (ReviewInfo) reviewTask.getResult()).addOnCompleteListener(new NativeAdRenderer(homeActivity, 1));
        }
    }

    /**
     * Kind 0: used by then(), which starts activation on this config.
     */
    public ListenerDispatcher(FirebaseRemoteConfig config) {
        kind = 0;
        target = config;
    }

    /**
     * Kind 1: onNativeAdLoaded fills this activity's nativeAdLayout.
     */
    public ListenerDispatcher(CategoryActivity categoryActivity) {
        kind = 1;
        target = categoryActivity;
    }

    /**
     * Kind 2: onComplete launches the review flow from this activity.
     */
    public ListenerDispatcher(HomeActivity homeActivity) {
        kind = 2;
        target = homeActivity;
    }

    /**
     * Kind 3: onSuccess acts on update info for this activity.
     */
    public ListenerDispatcher(LanguageActivity languageActivity) {
        kind = 3;
        target = languageActivity;
    }

    /**
     * Kind 4: onNativeAdLoaded fills this activity's nativeAdLayout.
     */
    public ListenerDispatcher(PlayerActivity playerActivity) {
        kind = 4;
        target = playerActivity;
    }

    /**
     * Kind 5: onNativeAdLoaded fills this holder's adContainer.
     */
    public ListenerDispatcher(CategoryAdapter.AdViewHolder holder) {
        kind = 5;
        target = holder;
    }

    /**
     * Kind 6: handled by the default branch of onNativeAdLoaded.
     */
    public ListenerDispatcher(StatusAdapter.AdViewHolder holder) {
        kind = 6;
        target = holder;
    }

    public ListenerDispatcher(FavoritesFragment favoritesFragment) {
        kind = 7;
        target = favoritesFragment;
    }

    /**
     * Kind 3 listener. It receives the AppUpdateInfo from an update check and may start the update
     * flow for result.
     */
    @Override // OnSuccessListener
    public void onSuccess(Object obj) {
        LanguageActivity languageActivity = (LanguageActivity) target;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // Fails fast with NullPointerException if the stored activity is null, before any update
        // info is read.
        Objects.requireNonNull(languageActivity);
        // Only two cases start the update flow: an available update (2) that the immediate type
        // (1) allows, or an update already in progress (3). Any other value does nothing.
        if ((updateInfo.updateAvailability == 2 && updateInfo.getUpdateIntent(AppUpdateOptions.defaultOptions(1)) != null) || updateInfo.updateAvailability == 3) {
            try {
                // Update type 1 is the immediate type. 123 is the request code the activity's
                // result callback receives when the flow ends.
                languageActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, languageActivity, 123);
            } catch (IntentSender.SendIntentException e) {
                // If the flow's intent cannot be sent, the error is only printed. Nothing is
                // retried and no update starts.
                e.printStackTrace();
            }
        }
    }
}
