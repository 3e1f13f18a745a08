/*
 * Reaches the language screen through openLanguage, which CategoryTest reuses, and checks its ads,
 * cards, back button and update check. Each of the eight cards is tapped twice, once directly and
 * once through the dialog and interstitial; every tap must set the shared language code and name
 * and open the category screen. The second test makes the store report an update, then checks the
 * update flow's request code, the toast for each result, and that a failure starts the flow again.
 * The update flag is static and outlives a test, so the @After method resets it for the tests that
 * follow.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.LanguageActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.appupdate.StoreAppUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import utils.AppConstants;

/** The language screen's cards, ads, back and update check, reached from home's start card. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends StubServerTest {
    @After
    public void noUpdate() {
        // Without this reset, later tests would find an update available and see the update flow
        // start.
        StoreAppUpdateManager.setUpdateAvailable(false);
    }

    /** Splash → Home start card (storage granted): the language screen. */
    static LanguageActivity openLanguage() throws Exception {
        AppDriver.launch();
        Activity home = AppDriver.next(15000);
        // Permission is granted before the tap so the start card goes on to the language screen
        // instead of asking.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(home, R.id.cv_start);
        // 3000 ms covers the start card's one-second delayed open.
        LanguageActivity language = (LanguageActivity) AppDriver.next(3000);
        AppDriver.run(300);
        return language;
    }

    @Test
    public void eightCardsOpenCategoryDirectAndDelayed() throws Exception {
        LanguageActivity language = openLanguage();
        ShadowActivity shadow = shadowOf(language);
        assertTrue(language.nativeAdLayout.getChildAt(0) instanceof NativeAdView);
        assertTrue(AppDriver.texts(language.bannerContainer).contains("Status Videos: watch, like and share"));

        int[] cards = {R.id.f_cv_english, R.id.f_cv_hindi, R.id.f_cv_gujarati, R.id.f_cv_punjabi,
                R.id.f_cv_kannada, R.id.f_cv_marathi, R.id.f_cv_malayalam, R.id.f_cv_bhojpuri};
        // The codes line up with cards and names, e.g. English is "4" and Hindi is "1".
        String[] codes = {"4", "1", "2", "3", "8", "5", "7", "6"};
        String[] names = {"English", "Hindi", "Gujarati", "Punjabi", "Kannada", "Marathi", "Malayalam", "Bhojpuri"};
        Intent category = null;
        for (int i = 0; i < cards.length; i++) {
            // The stored count starts odd: the first tap opens at once, the second through the
            // dialog, a delayed task and the interstitial (whose dismissal loads a fresh one).
            for (boolean delayed : new boolean[] {false, true}) {
                // Clearing the name proves that this tap set it, not an earlier one.
                AppConstants.languageName = null;
                InterstitialAd shownAd = language.interstitialAd;
                language.findViewById(cards[i]).performClick();
                // The message names the card when the dialog state is wrong for that tap.
                assertEquals(names[i], delayed, language.progressDialog.isShowing());
                if (delayed) {
                    AppDriver.run(1300);
                    assertFalse(language.progressDialog.isShowing());
                    assertNotNull(language.interstitialAd);
                    assertNotSame(shownAd, language.interstitialAd);
                }
                // Each tap's intent is consumed here, so the next tap's check sees only its own
                // intent.
                category = shadow.getNextStartedActivity();
                assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
                assertEquals(codes[i], AppConstants.languageCode);
                assertEquals(names[i], AppConstants.languageName);
            }
        }
        // The last intent is Bhojpuri's delayed tap; the category screen builds its headings from
        // the stored language name, hence "Bhojpuri Love Video".
        Activity screen = AppDriver.start(category);
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains("Bhojpuri Love Video"));

        AppDriver.click(language, R.id.btn_back);
        assertTrue(language.isFinishing());
    }

    @Test
    public void updateFlowAndResultToasts() throws Exception {
        StoreAppUpdateManager.setUpdateAvailable(true);
        LanguageActivity language = openLanguage();
        ShadowActivity shadow = shadowOf(language);
        // openLanguage already started the update flow as a result request with code 123 and the
        // store URI.
        ShadowActivity.IntentForResult flow = shadow.getNextStartedActivityForResult();
        assertEquals(123, flow.requestCode);
        assertEquals("market://details?id=" + language.getPackageName(), flow.intent.getDataString());

        // The toasts quote the raw result codes: RESULT_OK is -1, RESULT_CANCELED is 0 and
        // RESULT_FIRST_USER is 1.
        shadow.receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        shadow.receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        // A failure checks again, so the flow starts anew.
        shadow.receiveResult(flow.intent, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
        // The 100 ms lets the repeated check run, after which a second flow request with code 123
        // is pending.
        AppDriver.run(100);
        assertEquals(123, shadow.getNextStartedActivityForResult().requestCode);
    }
}
