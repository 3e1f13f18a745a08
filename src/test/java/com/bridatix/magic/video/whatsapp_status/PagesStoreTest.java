/*
 * Checks the Favourites and Download pages of the main screen against the LikeStore records the
 * player writes. onBothVideosThenMain reuses PlayerTest's setup and navigation. It applies one
 * player action to the first video and then to the second, leaves the player, and returns the main
 * screen. Each test then works the rows of one page and opens a fresh LikeStore to confirm what is
 * kept.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.MainActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import app.video.data.LikeStore;

/**
 * The Favourites and Download pages of the main screen, filled by likes and
 * downloads made in the player on the two English Love videos, reached by the category's Love
 * "more" link.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesStoreTest extends StubServerTest {
    /**
     * Runs PlayerTest.setUp before each test, so the media info and the FileProvider cache are set
     * as in PlayerTest. The downloads and shares here depend on both.
     */
    @Before
    public void start() throws Exception {
        PlayerTest.setUp();
    }

    /**
     * Runs the action on the player's first video, then on the second from its grid; leaves the
     * player for the category screen under it and opens the main screen by its Love "more" link.
     */
    static MainActivity onBothVideosThenMain(Consumer<PlayerActivity> action) throws Exception {
        CategoryActivity category = PlayerTest.openCategory();
        PlayerActivity player = PlayerTest.openPlayer(category);
        action.accept(player);
        // Child 1 of the grid is the second Love video; 200 ms lets the player swap to it before
        // the second action.
        player.recyclerView.getChildAt(1).performClick();
        AppDriver.run(200);
        action.accept(player);
        // R.id.rel leaves the player, uncovering the category screen whose more_lv link is clicked
        // next.
        AppDriver.click(player, R.id.rel);
        assertTrue(player.isFinishing());
        AppDriver.click(category, R.id.more_lv);
        // Waits up to 5000 ms for the started MainActivity.
        return (MainActivity) AppDriver.next(5000);
    }

    /**
     * Each call takes one intent off the queue of started activities, so calls must match starts
     * in order.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void favouritesListUnlikeRemovesTapPlays() throws Exception {
        // Likes both videos, so the Favourites list must hold two rows.
        MainActivity main = onBothVideosThenMain(player -> AppDriver.click(player, R.id.rel_like));
        AppDriver.click(main, R.id.rel_favorite);
        RecyclerView list = main.findViewById(R.id.recycler_favorites);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("English Love Sunrise Status") && texts.contains("English Love Moonlight Status"));
        assertEquals(2, list.getChildCount());

        // The heart on row 0 unlikes the Sunrise video; the 200 ms run lets the list drop the row.
        list.getChildAt(0).findViewById(R.id.img_like).performClick();
        AppDriver.run(200);
        assertEquals("Video Removed in Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
        assertFalse(AppDriver.texts(list).contains("English Love Sunrise Status"));
        // A new LikeStore reads what was kept; try-with-resources closes it. Only the Moonlight
        // video, id "2", remains.
        try (LikeStore store = new LikeStore(main)) {
            assertEquals("2", store.getFavorites().get(0).videoId);
            assertEquals(1, store.getFavorites().size());
        }

        list.getChildAt(0).performClick();
        // 1500 ms leaves room for the delayed, dialog path of a tap as well as a direct one.
        AppDriver.run(1500);
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("2", play.getStringExtra("getVideoID"));
        assertEquals("English Love Moonlight Status", play.getStringExtra("getVideoTitle"));

        // A row bound again after its video was unliked elsewhere does not like it again.
        try (LikeStore store = new LikeStore(main)) {
            // Removes the favourite straight from the store, then rebinds every row; binding must
            // not write the like back.
            store.removeFavorite("2");
            list.getAdapter().notifyDataSetChanged();
            AppDriver.run(200);
            assertFalse(store.isFavorite("2"));
        }
    }

    @Test
    public void downloadsListDeleteAsksShareSendsTapPlays() throws Exception {
        // Each video is downloaded through the dialog until its percent reads "100%" within 15000
        // ms, then cancle_btn closes it. The Download page should then list two rows.
        MainActivity main = onBothVideosThenMain(player -> {
            // The download button of a video not yet downloaded opens the download dialog.
            AppDriver.click(player, R.id.rel_download);
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView percent = dialog.findViewById(R.id.txt_percent);
            assertTrue(AppDriver.runUntil(() -> percent.getText().toString().equals("100%"), 15000));
            dialog.findViewById(R.id.cancle_btn).performClick();
            assertFalse(dialog.isShowing());
        });
        AppDriver.click(main, R.id.rel_download);
        RecyclerView list = main.findViewById(R.id.recycler_download);
        assertEquals(2, list.getChildCount());
        // Each row yields its title followed by its "Delete" and "Share" labels, in list order.
        assertEquals(List.of("English Love Sunrise Status", "Delete", "Share", "English Love Moonlight Status", "Delete", "Share"),
                AppDriver.texts(list));

        // Delete asks first: cv_no keeps both rows, while cv_yes removes the row, its record and
        // shows the toast.
        list.getChildAt(0).findViewById(R.id.rel_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cv_no).performClick();
        assertFalse(ask.isShowing());
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.rel_delete).performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cv_yes).performClick();
        AppDriver.run(200);
        assertFalse(ask.isShowing());
        assertEquals("Video Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
        assertFalse(AppDriver.texts(list).contains("English Love Sunrise Status"));
        try (LikeStore store = new LikeStore(main)) {
            assertEquals(1, store.getDownloads().size());
            assertEquals("2", store.getDownloads().get(0).videoId);
        }

        File file = PlayerTest.downloaded("English Love Moonlight Status");
        list.getChildAt(0).findViewById(R.id.rel_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose stream must serve as many bytes as the downloaded
        // file holds.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(file.length(), PlayerTest.served(stream));

        list.getChildAt(0).performClick();
        AppDriver.run(1500);
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // A downloaded entry plays from its local file path rather than from the server URL.
        assertEquals(file.getPath(), play.getStringExtra("VideoURl"));
        assertEquals("2", play.getStringExtra("getVideoID"));
    }
}
