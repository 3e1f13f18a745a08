/*
 * Drives the main screen under Robolectric through its four pages. It checks that tab clicks,
 * pager swipes and back presses keep the title, search bar, icons and indicators in step, and that
 * Home and Trending fill from the API and open the player. openMain chains
 * CategoryTest.openCategory with a click on the category's more_lv link, so every test here starts
 * from the category screen; SearchTest reuses it too. assertPage is the shared check and reads the
 * parallel arrays TITLES, ICONS and SELECTED by page index.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.MainActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.video.ui.CategoryAdapter;
import app.video.ui.RecentAdapter;
import fragments.HomeFragment;
import fragments.TrendingFragment;
import fragments.VideoPageFragment;

/** The main screen reached from the category screen's "more" link. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends StubServerTest {
    /**
     * Returns the MainActivity started by the more_lv click, then advances the looper another 300
     * ms before any caller reads its views.
     */
    static MainActivity openMain() throws Exception {
        CategoryActivity category = CategoryTest.openCategory();
        AppDriver.click(category, R.id.more_lv);
        MainActivity main = (MainActivity) AppDriver.next(3000);
        AppDriver.run(300);
        return main;
    }

    /**
     * These three arrays are parallel and indexed by page: 0 Home, 1 Trending, 2 Favorites, 3
     * Download. The order must match the pager pages and the icon and indicator arrays built in
     * assertPage.
     */
    private static final String[] TITLES = {"Home", "Trending", "Favorites", "Download"};
    private static final int[] ICONS = {R.drawable.ic_home, R.drawable.ic_trend, R.drawable.ic_favorite, R.drawable.ic_download};
    private static final int[] SELECTED = {R.drawable.ic_home_sel, R.drawable.ic_trend_sel, R.drawable.ic_favorite_sel, R.drawable.ic_download_sel};

    /**
     * Checks the whole tab bar against one page: the pager item, the title, the search bar, and
     * for each of the four tabs its drawable and indicator. For example, page 2 expects the title
     * "Favorites", the search bar hidden, ic_favorite_sel on the favorite icon, the plain
     * drawables on the other three, and only the favorite indicator visible.
     */
    private static void assertPage(MainActivity main, int page) {
        assertEquals(page, main.viewPager.getCurrentItem());
        assertEquals(TITLES[page], main.titleText.getText().toString());
        // The search bar must be visible exactly on pages 0 and 1, Home and Trending.
        assertEquals(page < 2, main.searchLayout.getVisibility() == View.VISIBLE);
        ImageView[] icons = {main.homeIcon, main.trendingIcon, main.favoriteIcon, main.downloadIcon};
        View[] indicators = {main.homeIndicator, main.trendingIndicator, main.favoriteIndicator, main.downloadIndicator};
        for (int i = 0; i < 4; i++) {
            // getCreatedFromResId gives the resource the drawable was built from. The message
            // names the page and tab, so a failure says which loop step broke.
            assertEquals(TITLES[page] + " icon " + i, i == page ? SELECTED[i] : ICONS[i],
                    shadowOf(icons[i].getDrawable()).getCreatedFromResId());
            assertEquals(TITLES[page] + " indicator " + i, i == page, indicators[i].getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void tabsSwipesSearchAndBack() throws Exception {
        MainActivity main = openMain();
        Application app = RuntimeEnvironment.getApplication();
        assertPage(main, 0);

        // Indexed by page like TITLES, so tabs[page] is the tab that selects that page.
        int[] tabs = {R.id.rel_home, R.id.rel_trend, R.id.rel_favorite, R.id.rel_download};
        // The click order 1, 2, 3, 0 ends back on Home, so the swipe loop below starts from page
        // 0.
        for (int page : new int[] {1, 2, 3, 0}) {
            AppDriver.click(main, tabs[page]);
            assertPage(main, page);
        }
        // Moves one page at a time up and back down, running 300 ms before each check.
        for (int page : new int[] {1, 2, 3, 2, 1, 0}) {
            main.viewPager.setCurrentItem(page);
            AppDriver.run(300);
            assertPage(main, page);
        }

        AppDriver.click(main, R.id.imgSearch);
        // Takes the intent queued by the search click; nothing else has started an activity since
        // openMain.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // From Download, the first back press returns to Home instead of leaving. Only a second
        // back press on Home finishes the activity.
        AppDriver.click(main, R.id.rel_download);
        main.onBackPressed();
        AppDriver.run(300);
        assertPage(main, 0);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Home lists the language's newest videos, Trending its most viewed; taps play, every third through the dialog. */
    @Test
    public void homeAndTrendingListsFromApiTapsPlay() throws Exception {
        MainActivity main = openMain();
        Application app = RuntimeEnvironment.getApplication();
        HomeFragment home = null;
        TrendingFragment trending = null;
        // Picks the two fragments out of those the fragment manager holds. If either is absent,
        // the lambda below fails on a null reference.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
            if (f instanceof TrendingFragment) trending = (TrendingFragment) f;
        }
        // Effectively final copies, so the lambda can capture them.
        HomeFragment homePage = home;
        TrendingFragment trendingPage = trending;
        // Waits up to 5000 ms until both lists have adapters; the item checks below read them.
        assertTrue(AppDriver.runUntil(() -> homePage.recyclerView.getAdapter() != null
                && trendingPage.recyclerView.getAdapter() != null, 5000));

        List<String> homeIds = new ArrayList<>();
        List<String> homeTitles = new ArrayList<>();
        for (models.OtherVideoListResponse.OtherVideoItem item : ((RecentAdapter) home.recyclerView.getAdapter()).items) {
            homeIds.add(item.getVideoId());
            homeTitles.add(item.getVideoTitle());
            assertTrue(item.getVideoTitle().startsWith("Hindi "));
        }
        // Twelve items whose ids fall strictly as integers. parseInt also requires every id to be
        // numeric.
        assertEquals(12, homeIds.size());
        for (int i = 1; i < homeIds.size(); i++) {
            assertTrue(Integer.parseInt(homeIds.get(i - 1)) > Integer.parseInt(homeIds.get(i)));
        }
        // Trending's items must be in non-increasing view count; ties are allowed by the >=.
        List<models.VideoListResponse.VideoItem> trendItems = ((CategoryAdapter) trending.recyclerView.getAdapter()).items;
        assertEquals(12, trendItems.size());
        for (int i = 0; i < trendItems.size(); i++) {
            assertTrue(trendItems.get(i).getVideoTitle().startsWith("Hindi "));
            if (i > 0) {
                assertTrue(Integer.parseInt(trendItems.get(i - 1).getView()) >= Integer.parseInt(trendItems.get(i).getView()));
            }
        }

        // Both are read as VideoPageFragment, so adController and progressDialog are reached the
        // same way on either page.
        VideoPageFragment[] pages = {home, trending};
        for (int p = 0; p < 2; p++) {
            main.viewPager.setCurrentItem(p);
            AppDriver.run(300);
            RecyclerView list = p == 0 ? home.recyclerView : trending.recyclerView;
            for (int tap = 0; tap < 3; tap++) {
                // The counter starts at 1: taps 1 and 2 open at once, tap 3 through the dialog.
                boolean delayed = tap == 2;
                // The controller captured before the tap; after the delayed third tap a different
                // object must be in its place.
                Object ad = pages[p].adController;
                // Scrolling lays the row out first, since findViewHolderForAdapterPosition returns
                // null for rows that are not bound.
                list.scrollToPosition(tap);
                AppDriver.run(100);
                list.findViewHolderForAdapterPosition(tap).itemView.performClick();
                assertEquals(delayed, pages[p].progressDialog.isShowing());
                // The delayed tap is given 1300 ms so the dialog path can start the player; the
                // direct taps need only 100 ms.
                AppDriver.run(delayed ? 1300 : 100);
                Intent played = shadowOf(app).getNextStartedActivity();
                assertNotNull(TITLES[p] + " tap " + tap, played);
                assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
                String title = p == 0 ? homeTitles.get(tap) : trendItems.get(tap).getVideoTitle();
                assertEquals(title, played.getStringExtra("getVideoTitle"));
                assertTrue(played.getStringExtra("VideoURl").endsWith("/files/sample.mp4"));
                if (delayed) {
                    assertFalse(pages[p].progressDialog.isShowing());
                    assertTrue(ad != pages[p].adController);
                }
            }
        }

        // Trending's ad row 10 stands between the videos: row 11 shows and plays the eleventh video.
        RecyclerView trendList = trending.recyclerView;
        // 13 adapter rows: the 12 videos plus one ad row.
        assertEquals(13, trendList.getAdapter().getItemCount());
        ((LinearLayoutManager) trendList.getLayoutManager()).scrollToPositionWithOffset(11, 0);
        AppDriver.run(100);
        View row = trendList.findViewHolderForAdapterPosition(11).itemView;
        // Adapter row 11 maps to item 10 because the ad row at position 10 shifts every later
        // video by one.
        String eleventh = trendItems.get(10).getVideoTitle();
        assertEquals(eleventh, ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        row.performClick();
        AppDriver.run(100);
        assertEquals(eleventh, shadowOf(app).getNextStartedActivity().getStringExtra("getVideoTitle"));
    }
}
