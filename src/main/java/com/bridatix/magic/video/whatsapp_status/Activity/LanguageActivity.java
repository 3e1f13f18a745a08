/*
 * Runs the language picker. Eight language cards and the back button are bound to listener objects
 * that receive this activity and an index. setLanguageAndOpenCategory writes a language code and
 * name into static AppConstants fields, then starts CategoryActivity. onCreate also takes a shared
 * in-app update manager, each onResume asks it for update info, and onActivityResult asks again
 * when the update flow fails. Three ads load, each with a primary and backup unit: a native ad
 * into nativeAdLayout, an interstitial through InterstitialCallback, which calls back into
 * loadInterstitialAd, and a banner added to bannerContainer.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bridatix.magic.video.whatsapp_status.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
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
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import listeners.LanguageActionClickListener;
import app.startup.LanguageClickListener;
import listeners.LanguageResultListener;

import callbacks.ListenerDispatcher;

import java.util.Objects;

import utils.AppConstants;
import util.ConfigUtils;

public class LanguageActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read in onCreate from this activity's own preferences; 1 when nothing is stored under the
     * key used.
     */
    public int prefValue;

    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    /**
     * Set and cleared by InterstitialCallback; null until a load succeeds and again after any
     * failed load.
     */
    public InterstitialAd interstitialAd;
    /**
     * Receives every AdView that loadBannerAd creates.
     */
    public RelativeLayout bannerContainer;
    public FrameLayout nativeAdLayout;

    public CardView englishCard, hindiCard, gujaratiCard, punjabiCard,
            kannadaCard, marathiCard, malayalamCard, bhojpuriCard;

    /**
     * Assigned in onCreate; onResume and onActivityResult both call it, so it must be set before
     * either runs.
     */
    public AppUpdateManager appUpdateManager;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint({"SetTextI18n", "CommitPrefEdits"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_language);

        // getPreferences gives a file tied to this activity class, separate from the one
        // CategoryActivity reads.
        prefs = getPreferences(MODE_PRIVATE);
        prefValue = prefs.getInt(null, 1);

        // Create the shared update component once, then take the update manager from it
        AppUpdateComponent updateComponent;
        // The class lock ensures only one update component is created, even if two activities run
        // this at once. Every later instance reuses AppUpdateComponentHolder.component.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred so the static component does not keep this
                // activity alive.
                AppUpdateModule updateModule = new AppUpdateModule(applicationContext == null ? this
                        : applicationContext);
                AppUpdateComponentHolder.component = new AppUpdateComponent(updateModule);
            }
            updateComponent = AppUpdateComponentHolder.component;
        }
        // The provider's result is cast to AppUpdateManager; any later instance gets its manager
        // from the same shared component.
        appUpdateManager = (AppUpdateManager) updateComponent.provider.get();

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        // The native, interstitial and banner loads all start in onCreate and complete
        // asynchronously, in no fixed order.
        loadNativeAd(ConfigUtils.getValue(this, "second_a_native"));

        String interstitialKey = ConfigUtils.getValue(this, "second_a_interstitial");
        // InterstitialCallback also keeps the key and compares it with second_a_interstitial on
        // failure to decide on the backup retry.
        InterstitialAd.load(this, interstitialKey, new AdRequest(new AdRequest.Builder()),
                new InterstitialCallback(this, interstitialKey));

        // bannerContainer must be set before loadBannerAd runs, because that method adds its new
        // AdView to it.
        bannerContainer = findViewById(R.id.adView);
        loadBannerAd(ConfigUtils.getValue(this, "first_a_banner"));

        RelativeLayout btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new LanguageActionClickListener(this, DEFAULT_INDEX));

        englishCard = findViewById(R.id.f_cv_english);
        hindiCard = findViewById(R.id.f_cv_hindi);
        gujaratiCard = findViewById(R.id.f_cv_gujarati);
        punjabiCard = findViewById(R.id.f_cv_punjabi);
        kannadaCard = findViewById(R.id.f_cv_kannada);
        marathiCard = findViewById(R.id.f_cv_marathi);
        malayalamCard = findViewById(R.id.f_cv_malayalam);
        bhojpuriCard = findViewById(R.id.f_cv_bhojpuri);

        // English, Gujarati, Kannada and Malayalam use LanguageClickListener with indices 0 to 3,
        // while the back button and the Hindi, Punjabi, Marathi and Bhojpuri cards use
        // LanguageActionClickListener with indices 0 to 4.
        englishCard.setOnClickListener(new LanguageClickListener(this, DEFAULT_INDEX));
        hindiCard.setOnClickListener(new LanguageActionClickListener(this, 1));
        gujaratiCard.setOnClickListener(new LanguageClickListener(this, 1));
        punjabiCard.setOnClickListener(new LanguageActionClickListener(this, 2));
        kannadaCard.setOnClickListener(new LanguageClickListener(this, 2));
        marathiCard.setOnClickListener(new LanguageActionClickListener(this, 3));
        malayalamCard.setOnClickListener(new LanguageClickListener(this, 3));
        bhojpuriCard.setOnClickListener(new LanguageActionClickListener(this, 4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the update flow. Any code other than RESULT_CANCELED and RESULT_OK
        // counts as a failure and triggers a new update check.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_SHORT).show();
            } else if (resultCode != RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_SHORT).show();
                // After a failed update, fresh update info is requested and delivered on the main
                // thread to a ListenerDispatcher built from this activity.
                Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this);
                // Throws NullPointerException before a listener is added if the manager returned
                // no task.
                Objects.requireNonNull(appUpdateInfoTask);
                appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listenerDispatcher);
            } else {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called by InterstitialCallback for the backup retry; the new callback carries the backup
     * key, so a second failure does not retry again unless both config values match.
     */
    public final void loadInterstitialAd(String interstitialAdKey) {
        InterstitialAd.load(this, interstitialAdKey, new AdRequest(new AdRequest.Builder()),
                new InterstitialCallback(this, interstitialAdKey));

    }

    /**
     * Creates a new AdView on each call, with the size from ConfigUtils and the given unit, adds
     * it to bannerContainer, then requests an ad. A backup retry creates another view, so after a
     * failed primary the container holds both the failed view and the backup view.
     */
    public void loadBannerAd(String ad) {
        final BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(ConfigUtils.getAdSize(this));
        mAdView.setAdUnitId(ad);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retry with the backup unit when the primary unit fails
                if (ad.matches(ConfigUtils.getValue(LanguageActivity.this, "first_a_banner"))) {
                    // The check is a regular-expression match against the configured primary
                    // value, not plain equality.
                    loadBannerAd(ConfigUtils.getValue(LanguageActivity.this, "first_banner"));
                }
            }
        });
        bannerContainer.addView(mAdView);
        mAdView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Does nothing while interstitialAd is null, that is before a load succeeds and after any
     * failed load.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * The static fields are written before startActivity because CategoryActivity reads
     * languageCode and languageName in its onCreate. Example: with name "Hindi",
     * CategoryActivity's love row is titled "Hindi Love Video".
     */
    public final void setLanguageAndOpenCategory(String languageCode, String languageName) {
        AppConstants.languageCode = languageCode;
        AppConstants.languageName = languageName;
        Intent intent = new Intent(this, CategoryActivity.class);
        startActivity(intent);
    }

    /**
     * Builds and starts one native load, with LanguageResultListener at index 1 as the content
     * listener; onResume uses the same class at index 0 for update info. Each setup
     * RemoteException is logged and the method carries on.
     */
    public final void loadNativeAd(String adUnitId) {
        AdLoaderBuilder nativeAd = (AdLoaderBuilder) new AdLoaderBuilderTask(ClientRegistry.INSTANCE.client, this, adUnitId, new AdapterCreator()).createBuilder(this, false);
        LanguageResultListener onNativeAdLoadedListener = new LanguageResultListener(this, 1);
        try {
            nativeAd.addNativeAdListener(new NativeAdListenerWrapper(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retry with the backup unit when the primary unit fails
                if (adUnitId.matches(ConfigUtils.getValue(LanguageActivity.this, "second_a_native"))) {
                    loadNativeAd(ConfigUtils.getValue(LanguageActivity.this, "second_native"));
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
            // The fallback loader over an empty NativeAdLoaderState gives the load call below a
            // target even when build() throws.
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
    public void onResume() {
        super.onResume();
        // Every resume, including the first after onCreate, starts a new update-info request whose
        // result reaches LanguageResultListener at index 0 on the main thread.
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        LanguageResultListener listener = new LanguageResultListener(this, 0);
        Objects.requireNonNull(appUpdateInfoTask);
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
