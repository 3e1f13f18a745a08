/*
 * Drives the search screen opened by the main screen's imgSearch button. query types the text and
 * fires the editor's search action. The test checks that a query with no match leaves the list
 * empty and a matching query lists its videos. It also checks that the like icon toggles, taps
 * start the player (the third through the progress dialog), and back closes the screen.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.bridatix.magic.video.whatsapp_status.Activity.MainActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.video.ui.VideoListAdapter;
import model.SearchResponse;

/** The search screen reached from the main screen's search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StubServerTest {
    /**
     * Fires IME_ACTION_SEARCH as the keyboard's search key would, so the screen's editor-action
     * listener runs the query.
     */
    private static void query(SearchActivity search, String text) {
        search.searchEditText.setText(text);
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsMatchesNoMatchStaysEmptyLikeTogglesTapPlaysBack() throws Exception {
        MainActivity main = MainTest.openMain();
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.click(main, R.id.imgSearch);
        SearchActivity search = (SearchActivity) AppDriver.next(3000);

        // After 1500 ms a query with no match must leave either no adapter or an empty one; both
        // are accepted.
        query(search, "zzqx");
        AppDriver.run(1500);
        assertTrue(search.resultsRecycler.getAdapter() == null || search.resultsRecycler.getAdapter().getItemCount() == 0);

        // The lowercase query "hindi funny" must return two items whose titles start with "Hindi
        // Funny ".
        query(search, "hindi funny");
        assertTrue(AppDriver.runUntil(() -> search.resultsRecycler.getAdapter() != null, 5000));
        AppDriver.run(200);
        List<SearchResponse.SearchItem> items = ((VideoListAdapter) search.resultsRecycler.getAdapter()).items;
        assertEquals(2, items.size());
        for (SearchResponse.SearchItem item : items) {
            assertTrue(item.getVideoTitle(), item.getVideoTitle().startsWith("Hindi Funny "));
        }

        // The like icon on a row toggles the favourite, with its toast and icon.
        VideoListAdapter.ListViewHolder row = (VideoListAdapter.ListViewHolder) search.resultsRecycler.findViewHolderForAdapterPosition(0);
        row.likeIcon.performClick();
        assertEquals("Video Added in Favorites", ShadowToast.getTextOfLatestToast());
        // Search rows use ic_icon_like and ic_icon_unlike, not the player's ic_like drawables.
        assertEquals(R.drawable.ic_icon_like, shadowOf(row.likeIcon.getDrawable()).getCreatedFromResId());
        row.likeIcon.performClick();
        assertEquals("Video Removed in Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_icon_unlike, shadowOf(row.likeIcon.getDrawable()).getCreatedFromResId());

        // The counter starts at 1: taps 1 and 2 open at once, tap 3 through the dialog and the
        // interstitial, which reloads once it has closed.
        for (int tap = 0; tap < 3; tap++) {
            boolean delayed = tap == 2;
            Object ad = search.interstitialAd;
            // With only two results, tap % 2 taps rows 0, 1, 0. The expected title and id are
            // taken from the same index.
            search.resultsRecycler.findViewHolderForAdapterPosition(tap % 2).itemView.performClick();
            assertEquals(delayed, search.progressDialog.isShowing());
            AppDriver.run(delayed ? 1300 : 100);
            Intent played = shadowOf(app).getNextStartedActivity();
            assertNotNull("tap " + tap, played);
            assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
            assertEquals(items.get(tap % 2).getVideoTitle(), played.getStringExtra("getVideoTitle"));
            assertEquals(items.get(tap % 2).getVideoId(), played.getStringExtra("getVideoID"));
            if (delayed) {
                assertFalse(search.progressDialog.isShowing());
                assertTrue(ad != search.interstitialAd);
            }
        }

        // btn_back finishes the search screen.
        AppDriver.click(search, R.id.btn_back);
        assertTrue(search.isFinishing());
    }
}
