/*
 * Launches the app, waits for the home screen and walks its cards, one state at a time. The start
 * card is tried three ways: without storage permission (a request with code 200), offline (a
 * snackbar), and online with permission (a progress dialog, then the language screen a second
 * later and a fresh interstitial). The rate card follows, with only the store handler and then
 * only a web handler, then the policy card, and back twice for the exit dialog's two buttons. The
 * permission grant and network state set in each step carry over to every later step.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's cards, offline snackbar and exit dialog, clicked as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StubServerTest {
    @Test
    public void homeCardsSnackbarAndExitDialog() throws Exception {
        AppDriver.launch();
        HomeActivity home = (HomeActivity) AppDriver.next(15000);
        ShadowActivity shadow = shadowOf(home);
        AppDriver.run(300);
        assertTrue(home.nativeAdLayout.getChildAt(0) instanceof NativeAdView);

        // No storage permission: the start card asks for it.
        AppDriver.click(home, R.id.cv_start);
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        // The request uses code 200 with READ_EXTERNAL_STORAGE first.
        assertEquals(200, ask.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        // This consumes the permission activity so later getNextStartedActivity calls see only the
        // app's own intents.
        shadow.getNextStartedActivity(); // the system's permission dialog
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Offline: the snackbar, whose TURN ON opens the roaming settings.
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept so it can be restored later; with a null active network,
        // AppConstants.isConnected returns false and the start card shows the snackbar.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        AppDriver.click(home, R.id.cv_start);
        TextView message = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No Internet Connection!", message.getText().toString());
        TextView action = home.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("TURN ON", action.getText().toString());
        // The action text is drawn in the app's red color.
        assertEquals(home.getColor(R.color.red), action.getCurrentTextColor());
        action.performClick();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadow.getNextStartedActivity().getAction());

        // Online and granted: the progress dialog, then a second later the language screen and
        // the interstitial (whose dismissal loads the next one).
        shadowOf(cm).setActiveNetworkInfo(online);
        InterstitialAd interstitial = home.interstitialAd;
        assertNotNull(interstitial);
        AppDriver.click(home, R.id.cv_start);
        assertTrue(home.progressDialog.isShowing());
        // While the dialog shows, nothing has started yet: the language screen waits for the
        // delay.
        assertNull(shadow.getNextStartedActivity());
        // 1100 ms passes the one-second delay, after which the dialog closes and the language
        // screen starts.
        AppDriver.run(1100);
        assertFalse(home.progressDialog.isShowing());
        assertEquals(LanguageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNotNull(home.interstitialAd);
        assertNotSame(interstitial, home.interstitialAd);

        // The rate card opens the store app; where only a browser is there, the store's web page.
        String store = "market://details?id=" + home.getPackageName();
        String web = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        // With checkActivities on, startActivity fails when nothing resolves the intent. The first
        // pass registers only the market handler, the second only the web one, so the second pass
        // proves the fallback to the store's web page.
        shadowOf(home.getApplication()).checkActivities(true);
        for (String handled : new String[] {store, web}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(handled));
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "handler";
            app.activityInfo.name = "handler.Main";
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, app);
            AppDriver.click(home, R.id.cv_rate);
            Intent rate = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(handled, rate.getDataString());
            // The handler is removed so the next pass has only its own handler registered.
            shadowOf(home.getPackageManager()).removeResolveInfosForIntent(view, "handler");
        }
        // Checking is turned off again so the policy link opens with no registered handler.
        shadowOf(home.getApplication()).checkActivities(false);
        AppDriver.click(home, R.id.cv_policy);
        assertEquals("https://appinfo.example/p/page.html", shadow.getNextStartedActivity().getDataString());

        // Back: the exit dialog with its own native ad; exit_app only closes it.
        home.onBackPressed();
        AppDriver.run(300);
        // The exit dialog is the latest dialog created after back; its frame holds a second native
        // ad.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        FrameLayout dialogAd = exit.findViewById(R.id.google_native_lay1);
        assertTrue(dialogAd.getChildAt(0) instanceof NativeAdView);
        exit.findViewById(R.id.exit_app).performClick();
        assertFalse(exit.isShowing());
        // exit_app closes the dialog but leaves the activity running.
        assertFalse(home.isFinishing());

        // enjoyed: closes the dialog, runs the review flow and ends in finishAffinity.
        home.onBackPressed();
        AppDriver.run(300);
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.enjoyed).performClick();
        assertFalse(exit.isShowing());
        // The 300 ms lets the review flow finish before finishAffinity marks home as finishing.
        AppDriver.run(300);
        assertTrue(home.isFinishing());
    }
}
