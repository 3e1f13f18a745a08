/*
 * Drives the app from splash through home and the language screen's Hindi card to the category
 * screen, then checks that screen against the stub API's answers. The first test covers four
 * things in turn: each row's heading and items, one tap per row that opens the player with the
 * item's extras, the six "more" links that open MainActivity, and back. The second test hands each
 * row callback an HTTP error reply directly and checks its toast. Both tests start from
 * openCategory, so each runs the whole startup chain again, with permissions granted inside
 * LanguageTest.openLanguage.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.MainActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.startup.AttitudeRowCallback;
import app.startup.FunnyRowCallback;
import app.startup.LoveRowCallback;
import app.startup.LyricalRowCallback;
import app.startup.RomanticRowCallback;
import app.startup.SadRowCallback;
import app.video.ui.VideoAdapter;
import models.VideoListResponse;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;

/** The category screen reached from the language screen's Hindi card. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends StubServerTest {
    /** Splash → Home start card → Hindi card: the category screen with its six rows filled. */
    static CategoryActivity openCategory() throws Exception {
        // In a fresh run the first card tap opens at once, with no dialog, so next can pick up the
        // category intent within its 5 second wait.
        AppDriver.click(LanguageTest.openLanguage(), R.id.f_cv_hindi);
        CategoryActivity category = (CategoryActivity) AppDriver.next(5000);
        // Returns only once the attitude row has an adapter; the extra 200 ms lets the remaining
        // replies and the layout settle before the rows are read.
        assertTrue(AppDriver.runUntil(() -> category.attitudeRecycler.getAdapter() != null, 10000));
        AppDriver.run(200);
        return category;
    }

    @Test
    public void rowsFromApiTapsPlayMoreLinksOpenMainBack() throws Exception {
        CategoryActivity category = openCategory();
        Application app = RuntimeEnvironment.getApplication();
        List<String> texts = AppDriver.texts(category.getWindow().getDecorView());
        // names, ids and rows are parallel arrays: index r is the same category in each, e.g. r =
        // 0 is Love with category id "7".
        String[] names = {"Love", "Sad", "Romantic", "Lyrical", "Funny", "Attitude"};
        String[] ids = {"7", "8", "9", "15", "17", "16"};
        RecyclerView[] rows = {category.loveRecycler, category.sadRecycler, category.romanticRecycler,
                category.lyricalRecycler, category.funnyRecycler, category.attitudeRecycler};
        for (int r = 0; r < 6; r++) {
            // The row heading joins the chosen language and the row name, e.g. "Hindi Love Video".
            assertTrue(texts.contains("Hindi " + names[r] + " Video"));
            List<VideoListResponse.VideoItem> items = ((VideoAdapter) rows[r].getAdapter()).items;
            // The stub serves two items per row, so position 1 below always exists.
            assertEquals(2, items.size());
            for (VideoListResponse.VideoItem item : items) {
                assertTrue(item.getVideoTitle(), item.getVideoTitle().startsWith("Hindi " + names[r]));
                assertEquals(ids[r], item.getCategory());
            }
        }

        // Taps alternate direct and delayed (the counter starts at 1): the delayed ones go
        // through the progress dialog and show the interstitial, which reloads after it closes.
        for (int r = 0; r < 6; r++) {
            VideoListResponse.VideoItem item = ((VideoAdapter) rows[r].getAdapter()).items.get(1);
            Object ad = category.interstitialAd;
            rows[r].findViewHolderForAdapterPosition(1).itemView.performClick();
            // One tap counter is shared by all rows: r = 0 (Love) opens directly, r = 1 (Sad) goes
            // through the dialog, r = 2 opens directly, and so on.
            boolean delayed = r % 2 == 1;
            assertEquals(delayed, category.progressDialog.isShowing());
            // 1300 ms covers the delayed path's wait plus the interstitial; 100 ms is enough for a
            // direct open.
            AppDriver.run(delayed ? 1300 : 100);
            Intent played = shadowOf(app).getNextStartedActivity();
            assertNotNull("row " + names[r], played);
            assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
            // The extra keys must match the spellings the player reads exactly, including
            // "VideoURl" and "getCategoey".
            assertEquals(item.getVideoUrl(), played.getStringExtra("VideoURl"));
            assertEquals(item.getVideoId(), played.getStringExtra("getVideoID"));
            assertEquals(item.getVideoTitle(), played.getStringExtra("getVideoTitle"));
            assertEquals(ids[r], played.getStringExtra("getCategoey"));
            if (delayed) {
                assertFalse(category.progressDialog.isShowing());
                // A different instance shows that the shown ad was dismissed and a fresh one was
                // loaded in its place.
                assertNotSame(ad, category.interstitialAd);
            }
        }

        // The link ids are in the same row order as names; every link must open MainActivity.
        int[] more = {R.id.more_lv, R.id.more_sd, R.id.more_rm, R.id.more_lyr, R.id.more_fun, R.id.more_atti};
        for (int id : more) {
            AppDriver.click(category, id);
            // 1300 ms is used for every link, so the check holds whether a given click takes the
            // direct or the delayed path.
            AppDriver.run(1300);
            Intent main = shadowOf(app).getNextStartedActivity();
            assertNotNull(main);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        }

        AppDriver.click(category, R.id.btn_back);
        assertTrue(category.isFinishing());
    }

    /** An HTTP error reply has no body: each row's callback says "No Data Found" instead of failing. */
    @Test
    public void httpErrorRepliesShowNoDataFound() throws Exception {
        CategoryActivity category = openCategory();
        // An error Response has a null body(), which is the case the row callbacks must turn into
        // a toast.
        Response<VideoListResponse> error = Response.error(503, ResponseBody.create(null, ""));
        List<Callback<VideoListResponse>> rows = List.of(new LoveRowCallback(category),
                new SadRowCallback(category), new RomanticRowCallback(category),
                new LyricalRowCallback(category), new FunnyRowCallback(category),
                new AttitudeRowCallback(category));
        for (Callback<VideoListResponse> row : rows) {
            // The reset keeps each assertion from seeing the previous callback's toast, and the
            // message names the failing class.
            ShadowToast.reset();
            // The Call is passed as null, so this works only because these callbacks read nothing
            // but the Response.
            row.onResponse(null, error);
            assertEquals(row.getClass().getSimpleName(), "No Data Found", ShadowToast.getTextOfLatestToast());
        }
    }
}
