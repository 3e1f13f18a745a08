package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SplashActivity;
import com.bridatix.magic.video.whatsapp_status.util.AppOpenManager;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import util.ConfigUtils;

/**
 * A screen's banner, native and interstitial fall back to their backup units when the
 * primary unit fails, and the app-open ad shows when the app comes back to the foreground. The
 * activities are driven through their whole lifecycle here, as Android would, so the app-open
 * manager sees the app leave and return.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends StubServerTest {
    private static Intent nextIntent(long timeoutMs) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** The app-open ad the manager holds (loaded and not yet shown). */
    private static Object appOpenAd() throws Exception {
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (List<?>) callbacks.get(RuntimeEnvironment.getApplication())) {
            if (callback instanceof AppOpenManager) {
                Field ad = AppOpenManager.class.getDeclaredField("appOpenAd");
                ad.setAccessible(true);
                return ad.get(callback);
            }
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    @Test
    public void backupUnitsAndAppOpenAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, nextIntent(15000)).setup();
        splash.pause().stop().destroy();
        Object loaded = appOpenAd();
        assertNotNull(loaded);

        // The language screen's primary units fail (empty ids); their backups are set.
        ConfigUtils.setValue(app, "second_a_native", "");
        ConfigUtils.setValue(app, "second_native", "backup-native");
        ConfigUtils.setValue(app, "second_a_interstitial", "");
        ConfigUtils.setValue(app, "second_interstitial", "backup-interstitial");
        ConfigUtils.setValue(app, "first_a_banner", "");
        ConfigUtils.setValue(app, "first_banner", "backup-banner");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(home.get(), R.id.cv_start);
        ActivityController<LanguageActivity> languageScreen =
                Robolectric.buildActivity(LanguageActivity.class, nextIntent(3000)).setup();
        home.pause().stop();
        AppDriver.run(300);
        LanguageActivity language = languageScreen.get();
        assertTrue(language.nativeAdLayout.getChildAt(0) instanceof NativeAdView);
        assertEquals("backup-interstitial", language.interstitialAd.adUnitId);
        // The failed primary banner stays; the backup banner is added beside it and shows.
        ViewGroup banners = language.bannerContainer;
        assertEquals(2, banners.getChildCount());
        assertEquals(0, ((ViewGroup) banners.getChildAt(0)).getChildCount());
        assertEquals(1, ((ViewGroup) banners.getChildAt(1)).getChildCount());

        // The app-open ad loaded at start did not show while moving between screens; it shows
        // when the app returns to the foreground, and after its dismissal the next one loads.
        assertSame(loaded, appOpenAd());
        languageScreen.pause().stop();
        assertSame(loaded, appOpenAd());
        languageScreen.restart().resume();
        AppDriver.run(300);
        assertNotNull(appOpenAd());
        assertNotSame(loaded, appOpenAd());
    }
}
