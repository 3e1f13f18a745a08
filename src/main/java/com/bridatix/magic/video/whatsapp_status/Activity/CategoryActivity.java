/*
 * Shows the video categories for the language picked earlier. It titles six rows with the stored
 * language name and binds each row's "more" link and the back button to listener objects that
 * receive this activity and an index. It fetches videos for the love row through the API client.
 * At the same time it starts a native ad load into nativeAdLayout, which falls back once to a
 * backup unit, and an interstitial load whose callback receives this activity. showInterstitial
 * and openMainActivity are public methods this class never calls itself. The language code and
 * name come from static AppConstants fields, so they must be set before this screen starts.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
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

import api.ApiClient;
import api.ApiService;

import callbacks.ListenerDispatcher;

import listeners.CategoryClickListener;
import app.startup.CategoryInterstitialCallback;
import app.startup.LoveRowCallback;
import listeners.MoreClickListener;

import utils.AppConstants;
import util.ConfigUtils;

public class CategoryActivity extends AppCompatActivity {

    /**
     * Read in onCreate from this activity's private preferences; it is 1 when nothing is stored
     * under the key used.
     */
    public int prefValue;
    public SharedPreferences prefs;
    /**
     * Given the MyDialog style and its message in onCreate; nothing in this class shows it.
     */
    public ProgressDialog progressDialog;
    /**
     * This class never assigns it, so it stays null until set from outside; showInterstitial
     * checks for null before showing.
     */
    public InterstitialAd interstitialAd;
    /**
     * Looked up in onCreate before the native ad load starts.
     */
    public FrameLayout nativeAdLayout;

    /**
     * Index given to the first listener of each kind: the back button and the love row's more
     * link.
     */
    public static final int DEFAULT_INDEX = 0;

    public TextView moreLove, moreSad, moreRomantic, moreLyrical, moreFunny, moreAttitude;
    public RecyclerView loveRecycler, sadRecycler, romanticRecycler, lyricalRecycler, funnyRecycler, attitudeRecycler;
    public ProgressBar loveProgress, sadProgress, romanticProgress, lyricalProgress, funnyProgress, attitudeProgress;

    @Override
    public void onBackPressed() {
        // Back is passed to the OnBackPressedDispatcher; with no callback registered it finishes
        // this screen, which returns to the language screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_category);

        RelativeLayout btnBack = findViewById(R.id.btn_back);
        // The back button uses CategoryClickListener with index 0, the same class that the sad,
        // lyrical and attitude links use with 1, 2 and 3.
        btnBack.setOnClickListener(new CategoryClickListener(this, DEFAULT_INDEX));

        // getPreferences opens a file tied to this activity class, not the app's default
        // preferences.
        prefs = getPreferences(MODE_PRIVATE);
        prefValue = prefs.getInt(null, 1);

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        // The primary native unit is tried first; the failure listener inside loadNativeAd
        // switches to the backup unit.
        loadNativeAd(ConfigUtils.getValue(this, "second_a_native"));

        // InterstitialAd.load returns at once, and the result arrives later in
        // CategoryInterstitialCallback, which gets this activity and the requested key.
        String interstitialKey = ConfigUtils.getValue(this, "second_a_interstitial");
        InterstitialAd.load(this, interstitialKey, new AdRequest(new AdRequest.Builder()),
                new CategoryInterstitialCallback(this, interstitialKey));

        // Titles
        ((TextView) findViewById(R.id.txt_lv)).setText(AppConstants.languageName + " Love Video");
        ((TextView) findViewById(R.id.txt_sd)).setText(AppConstants.languageName + " Sad Video");
        ((TextView) findViewById(R.id.txt_rm)).setText(AppConstants.languageName + " Romantic Video");
        ((TextView) findViewById(R.id.txt_lyr)).setText(AppConstants.languageName + " Lyrical Video");
        ((TextView) findViewById(R.id.txt_fun)).setText(AppConstants.languageName + " Funny Video");
        ((TextView) findViewById(R.id.txt_atti)).setText(AppConstants.languageName + " Attitude Video");

        // The links, rows and progress bars are each looked up in the same order: love, sad,
        // romantic, lyrical, funny, attitude; languageName in the titles above is the static value
        // written by LanguageActivity.setLanguageAndOpenCategory.
        moreLove = findViewById(R.id.more_lv);
        moreSad = findViewById(R.id.more_sd);
        moreRomantic = findViewById(R.id.more_rm);
        moreLyrical = findViewById(R.id.more_lyr);
        moreFunny = findViewById(R.id.more_fun);
        moreAttitude = findViewById(R.id.more_atti);

        loveRecycler = findViewById(R.id.rec_lv);
        sadRecycler = findViewById(R.id.rec_sd);
        romanticRecycler = findViewById(R.id.rec_rm);
        lyricalRecycler = findViewById(R.id.rec_lyr);
        funnyRecycler = findViewById(R.id.rec_fun);
        attitudeRecycler = findViewById(R.id.rec_atti);

        loveProgress = findViewById(R.id.prog_lv);
        sadProgress = findViewById(R.id.prog_sd);
        romanticProgress = findViewById(R.id.prog_rm);
        lyricalProgress = findViewById(R.id.prog_lyr);
        funnyProgress = findViewById(R.id.prog_fun);
        attitudeProgress = findViewById(R.id.prog_atti);

        // The links alternate between two listener classes: MoreClickListener gets indices 0, 1, 2
        // for love, romantic and funny, and CategoryClickListener gets 1, 2, 3 for sad, lyrical
        // and attitude.
        moreLove.setOnClickListener(new MoreClickListener(this, DEFAULT_INDEX));
        moreSad.setOnClickListener(new CategoryClickListener(this, 1));
        moreRomantic.setOnClickListener(new MoreClickListener(this, 1));
        moreLyrical.setOnClickListener(new CategoryClickListener(this, 2));
        moreFunny.setOnClickListener(new MoreClickListener(this, 2));
        moreAttitude.setOnClickListener(new CategoryClickListener(this, 3));

        // Horizontal and not reversed, so the love row scrolls sideways in layout order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        loveRecycler.setLayoutManager(layoutManager);
        loveRecycler.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the row does not dispatch nested scroll events to a scrolling
        // parent.
        loveRecycler.setNestedScrollingEnabled(false);

        // The request uses AppConstants.languageCode, which LanguageActivity sets before starting
        // this screen. The result is handled by LoveRowCallback.
        ApiClient.getClient().create(ApiService.class)
                .getVideos(getString(R.string.token), AppConstants.languageCode, String.valueOf(7))
                .enqueue(new LoveRowCallback(this));
    }

    /**
     * Builds a native ad loader for the given unit and starts one load. ListenerDispatcher is
     * attached first as the content listener, then the failure listener, then default options.
     * Each setup step catches its own RemoteException and only logs it, so a failed step does not
     * stop the load. Example: with key equal to second_a_native and a failed load, the method runs
     * once more with second_native; if that fails too, its key no longer matches the primary and
     * nothing more is tried, unless both config values match.
     */
    public final void loadNativeAd(String key) {
        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoaderBuilder nativeAd = (AdLoaderBuilder) new AdLoaderBuilderTask(ClientRegistry.INSTANCE.client, this, key, new AdapterCreator()).createBuilder(this, false);
        ListenerDispatcher nativeLoadedListener = new ListenerDispatcher(this);
        try {
            nativeAd.addNativeAdListener(new NativeAdListenerWrapper(nativeLoadedListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retry with the backup unit when the primary unit fails
                if (key.matches(ConfigUtils.getValue(CategoryActivity.this, "second_a_native"))) {
                    // matches treats the configured primary value as a regular expression, so this
                    // is a pattern test rather than plain string equality.
                    loadNativeAd(ConfigUtils.getValue(CategoryActivity.this, "second_native"));
                }
            }
        };
        try {
            nativeAd.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder nativeBuilder = new NativeAdOptions.Builder();
        // The options come from an untouched builder, so only default native options are sent.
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
            // If building fails, a loader is still made from NativeAdLoader so the load call below always
            // has an object.
            adLoader = new AdLoader(this, new NativeAdLoader(new NativeAdLoaderState()), AdRequestConverter.INSTANCE);
        }
        AdRequestParcelBuilder request = new AdRequestParcelBuilder();
        // The request carries one fixed test device ID before it is converted.
        request.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParcel adRequest = new AdRequestParcel(request);
        try {
            // The converter turns the parcel into the form the loader accepts, using the context
            // stored in the AdLoader.
            adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLog.error("Failed to load ad.", e);
        }
    }

    /**
     * Does nothing until interstitialAd is set; show is given this activity as the screen to
     * appear over.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Starts MainActivity without finishing this screen, so this screen stays below it in the back
     * stack.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
