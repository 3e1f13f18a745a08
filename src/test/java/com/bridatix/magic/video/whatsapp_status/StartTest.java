/*
 * Launches the splash screen in three network states and checks the result. With the server up,
 * the splash hands over to HomeActivity. ConfigUtils then holds the native, interstitial and
 * banner ad ids, and AppOpenManager.appOpenId is set. With the server stopped, a "Fetch failed"
 * toast shows and the splash stays. With no active network, a retry dialog appears whose Cancel
 * closes it and whose Retry relaunches the splash.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SplashActivity;
import com.bridatix.magic.video.whatsapp_status.util.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import util.ConfigUtils;

/** The splash fetches the remote configuration, stores the ad ids and hands over to home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StubServerTest {
    @Test
    public void splashStoresAdIdsAndOpensHome() throws Exception {
        // AppDriver.launch returns the activity launched first, which must be the splash.
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        Activity home = AppDriver.next(15000);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        assertTrue(splash.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        // The three native keys share one expected id, the three interstitial keys another, and
        // the two banner keys a third.
        String nativeId = "ca-app-pub-3940256099942544/2247696110";
        String interstitialId = "ca-app-pub-3940256099942544/1033173712";
        String bannerId = "ca-app-pub-3940256099942544/9214589741";
        for (String key : new String[] {"first_a_native", "second_a_native", "third_a_native"}) {
            assertEquals(key, nativeId, ConfigUtils.getValue(app, key));
        }
        for (String key : new String[] {"first_a_interstitial", "second_a_interstitial", "third_a_interstitial"}) {
            assertEquals(key, interstitialId, ConfigUtils.getValue(app, key));
        }
        assertEquals(bannerId, ConfigUtils.getValue(app, "first_a_banner"));
        assertEquals(bannerId, ConfigUtils.getValue(app, "second_a_banner"));
        // The app-open id is checked in a static field of AppOpenManager, not through ConfigUtils.
        assertEquals("ca-app-pub-3940256099942544/9257395921", AppOpenManager.appOpenId);
    }

    @Test
    public void fetchFailureToastAndOfflineRetryDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Server down: the fetch fails, the toast shows and the splash stays.
        AppDriver.stopServer();
        Activity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(() -> "Fetch failed".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // After a failed fetch, the native key reads as the empty string and nothing has started.
        assertEquals("", ConfigUtils.getValue(app, "first_a_native"));
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Offline: the retry dialog shows instead of the fetch; Cancel closes it, Retry restarts.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see no connection, so the next launch
        // shows the dialog instead of fetching.
        shadowOf(cm).setActiveNetworkInfo(null);
        splash = AppDriver.launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        // The negative button closes the dialog and leaves the splash as it is.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());

        // Still offline, so a fresh launch shows the dialog again.
        splash = AppDriver.launch();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button finishes this splash and starts a new SplashActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
