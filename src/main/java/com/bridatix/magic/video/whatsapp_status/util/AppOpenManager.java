package com.bridatix.magic.video.whatsapp_status.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad for appOpenId (the "appopen" remote config value, stored by
 * RemoteConfigHandler) and shows it when the app comes back to the foreground, that is when the
 * first of its activities starts again after all had stopped. Each shown ad is followed by a new
 * load.
 */
public class AppOpenManager extends FullScreenContentCallback implements Application.ActivityLifecycleCallbacks {
    public static String appOpenId;

    private final Application application;
    private Activity currentActivity;
    // The activity that creates the manager is already started.
    private int startedActivities = 1;
    private AppOpenAd appOpenAd;
    private boolean loading;
    private boolean showing;

    public AppOpenManager(Activity activity) {
        application = activity.getApplication();
        currentActivity = activity;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        if (loading || appOpenAd != null) return;
        loading = true;
        AppOpenAd.load(application, appOpenId, new AdRequest(new AdRequest.Builder()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
            }
        });
    }

    private void showAdIfAvailable() {
        if (showing) return;
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        showing = true;
        appOpenAd.setFullScreenContentCallback(this);
        appOpenAd.show(currentActivity);
    }

    // The ad was dismissed: drop it and load the next one.
    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenAd = null;
        showing = false;
        fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        appOpenAd = null;
        showing = false;
        fetchAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
