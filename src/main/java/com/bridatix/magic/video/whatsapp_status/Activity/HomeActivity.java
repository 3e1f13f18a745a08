/*
 * Runs the home screen. onCreate starts the ads SDK, requests an in-app review flow, loads a
 * native ad into nativeAdLayout with a backup unit, loads an interstitial whose result goes to
 * AdLoadCallback, and binds three cards to listener objects. Pressing back does not leave the
 * screen. It opens an exit dialog, points nativeAdLayout at the dialog's container and starts a
 * fresh native load for it. The native load follows the same order as the other screens: builder,
 * listeners, options, loader, then one request.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bridatix.magic.video.whatsapp_status.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.AdRequestConverter;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdRequestParcelBuilder;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdLoader;
import com.google.android.gms.internal.ads.NativeAdLoaderState;
import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.Task;

import app.startup.ActionClickListener2;
import app.startup.AdapterStatusLogger;
import app.startup.DialogDismissListener;
import app.startup.ExitDialogClickListener;
import app.startup.HomeClickListener;
import app.startup.AdLoadCallback;
import app.startup.NativeAdRenderer;

import util.ConfigUtils;

public class HomeActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public ReviewManager reviewManager;
    /**
     * Holds the Task returned by requestReviewFlow in onCreate; this class does not read it again.
     */
    public Task reviewInfo;
    public ProgressDialog progressDialog;
    /**
     * Never assigned in this class, so it stays null unless set from outside.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout nativeAdLayout;

    public CoordinatorLayout coordinatorLayout;
    public CardView startCard, rateCard, policyCard;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back shows this dialog instead of finishing; each
        // press builds a new dialog and starts a new native load.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the dialog do not close it; setCancelable is left unchanged, so the back
        // key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        // The shared field is repointed from the home layout's container to the dialog's before
        // the new load starts.
        nativeAdLayout = dialog.findViewById(R.id.google_native_lay1);
        loadNativeAd(ConfigUtils.getValue(this, "first_a_native"));
        dialog.findViewById(R.id.enjoyed).setOnClickListener(new ExitDialogClickListener(this, dialog));
        // DialogDismissListener gets the dialog and index 0, while ExitDialogClickListener above
        // gets this activity and the dialog.
        dialog.findViewById(R.id.exit_app).setOnClickListener(new DialogDismissListener(dialog, DEFAULT_INDEX));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_home);

        // SDK initialization starts before any ad load in this method; AdapterStatusLogger
        // receives its completion callback.
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);

        Context context = getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        if (context == null) context = this;
        reviewManager = new ReviewManager(new ReviewService(context));
        // The review flow request starts here and completes asynchronously.
        reviewInfo = reviewManager.requestReviewFlow();

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        loadNativeAd(ConfigUtils.getValue(this, "first_a_native"));

        String interstitialKey = ConfigUtils.getValue(this, "first_a_interstitial");
        InterstitialAd.load(this, interstitialKey, new AdRequest(new AdRequest.Builder()),
                new AdLoadCallback(this, interstitialKey));

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        coordinatorLayout = findViewById(R.id.coordinator);
        startCard = findViewById(R.id.cv_start);
        rateCard = findViewById(R.id.cv_rate);
        policyCard = findViewById(R.id.cv_policy);

        // HomeClickListener serves the start card with index 0 and the policy card with index 1;
        // the rate card uses ActionClickListener2 instead.
        startCard.setOnClickListener(new HomeClickListener(this, DEFAULT_INDEX));
        rateCard.setOnClickListener(new ActionClickListener2(this, DEFAULT_INDEX));
        policyCard.setOnClickListener(new HomeClickListener(this, 1));
    }

    /**
     * Builds and starts one native load, with NativeAdRenderer at index 0 as the content listener
     * and first_a_native then first_native as the primary and backup units. Each RemoteException
     * is logged and the method carries on. If build() throws, a loader over an empty
     * NativeAdLoaderState is used, so the final load call always has a target.
     */
    public final void loadNativeAd(String adUnitId) {
        AdLoaderBuilder nativeAd = (AdLoaderBuilder) new AdLoaderBuilderTask(ClientRegistry.INSTANCE.client, this, adUnitId, new AdapterCreator()).createBuilder(this, false);
        NativeAdRenderer nativeAdRendered = new NativeAdRenderer(this, DEFAULT_INDEX);
        try {
            nativeAd.addNativeAdListener(new NativeAdListenerWrapper(nativeAdRendered));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retry with the backup unit when the primary unit fails
                if (adUnitId.matches(ConfigUtils.getValue(HomeActivity.this, "first_a_native"))) {
                    // If this backup load also fails, its id no longer matches the primary value
                    // and the chain stops, unless both config values match.
                    loadNativeAd(ConfigUtils.getValue(HomeActivity.this, "first_native"));
                }
            }
        };
        try {
            nativeAd.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder nativeBuilder = new NativeAdOptions.Builder();
        NativeAdOptions adOptions = new NativeAdOptions(nativeBuilder);
        try {
            nativeAd.setNativeAdOptions(new NativeAdOptionsWrapper(adOptions));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, nativeAd.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new NativeAdLoader(new NativeAdLoaderState()), AdRequestConverter.INSTANCE);
        }
        AdRequestParcelBuilder request = new AdRequestParcelBuilder();
        request.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParcel adRequest = new AdRequestParcel(request);
        try {
            adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLog.error("Failed to load ad.", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
