/*
 * Exercises the video player: playback and swapping from its grid, fullscreen and back, like
 * toggling, and download followed by share. setUp, openCategory, openPlayer, downloaded and served
 * are static, so PagesStoreTest reuses them. Navigation runs from LanguageTest.openLanguage
 * through the English card to the category screen, then to the first Love video. The tests read
 * private fields by reflection: UniversalVideoView.mediaPlayer,
 * MediaPlayer.mOnVideoSizeChangedListener and FileProvider.sCache. Renaming any of those breaks
 * them.
 */
package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.view.UniversalVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.video.ui.OtherAdapter;
import models.VideoListResponse;

/** The player reached from the first video of the category screen's Love row. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends StubServerTest {
    /**
     * Runs the shared setUp before each test in this class.
     */
    @Before
    public void start() throws Exception {
        setUp();
    }

    /**
     * A media info for Robolectric's player, and FileProvider's roots forgotten: it
     * keeps them in a static cache across tests, while each test has its own storage folder.
     */
    static void setUp() throws Exception {
        // Every data source reports a 5000 ms duration and a 10 ms preparation delay to
        // Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 10));
        // sCache is a private static map. Clearing it through reflection makes FileProvider
        // rebuild its roots against the current test's storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Splash → Home start card → English card: the category screen with its Love row filled. */
    static CategoryActivity openCategory() throws Exception {
        // Clicks the f_cv_english card on the language screen and waits up to 5000 ms for the
        // category activity it starts.
        AppDriver.click(LanguageTest.openLanguage(), R.id.f_cv_english);
        CategoryActivity category = (CategoryActivity) AppDriver.next(5000);
        // Waits up to 10000 ms until the Love row shows at least one video.
        assertTrue(AppDriver.runUntil(() -> category.loveRecycler.getChildCount() > 0, 10000));
        return category;
    }

    /** The first Love video tapped: the player, its grid filled. */
    static PlayerActivity openPlayer(CategoryActivity category) throws Exception {
        category.loveRecycler.getChildAt(0).performClick();
        PlayerActivity player = (PlayerActivity) AppDriver.next(5000);
        // Ready once the grid shows exactly two children, the two Love videos.
        assertTrue(AppDriver.runUntil(() -> player.recyclerView.getChildCount() == 2, 10000));
        return player;
    }

    /**
     * Reads the private mediaPlayer of the static PlayerActivity.videoView. A swap creates a new
     * instance, so comparing identities detects a reload.
     */
    static MediaPlayer mediaPlayer() throws Exception {
        Field field = UniversalVideoView.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(PlayerActivity.videoView);
    }

    /** What the "Video Status For Whatsapp" download folder holds for a title. */
    static File downloaded(String title) {
        // The file a title downloads to: <title>.mp4 in the "Video Status For Whatsapp" folder
        // under the public Downloads directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Video Status For Whatsapp/" + title + ".mp4");
    }

    /** The length of what a shared content uri serves. */
    static int served(Uri uri) throws Exception {
        // Opening through the content resolver makes the uri go through its provider, as a
        // receiving app would. The stream is closed after reading.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes().length;
        }
    }

    /**
     * The resource id the view's drawable was created from.
     */
    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheVideoAndSwapsItFromTheGridFullscreenAndBack() throws Exception {
        PlayerActivity player = openPlayer(openCategory());
        // The first Love video has id "1". Its url is the api_base_url string followed by
        // "files/sample.mp4".
        assertEquals("1", player.videoId);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/sample.mp4", player.videoUrl);
        MediaPlayer first = mediaPlayer();
        // The media player must have been given exactly that url as its data source.
        assertEquals(DataSource.toDataSource(player.videoUrl), shadowOf(first).getDataSource());
        assertTrue(PlayerActivity.videoView.isPlaying());
        // Robolectric's player reports no size: fire the listener the prepared player attached.
        assertEquals(View.VISIBLE, PlayerActivity.bufferAnimation.getVisibility());
        Field sizeListener = MediaPlayer.class.getDeclaredField("mOnVideoSizeChangedListener");
        sizeListener.setAccessible(true);
        ((MediaPlayer.OnVideoSizeChangedListener) sizeListener.get(first)).onVideoSizeChanged(first, 320, 240);
        // Once the size is known, the buffer animation hides and the media controller shows.
        assertEquals(View.GONE, PlayerActivity.bufferAnimation.getVisibility());
        assertEquals(View.VISIBLE, PlayerActivity.mediaController.getVisibility());

        // The grid holds the Love videos from the API; a tap plays the second in this player.
        List<VideoListResponse.VideoItem> items = ((OtherAdapter) player.recyclerView.getAdapter()).items;
        assertEquals("English Love Moonlight Status", items.get(1).getVideoTitle());
        assertTrue(AppDriver.texts(player.recyclerView).contains("English Love Moonlight Status"));
        player.recyclerView.getChildAt(1).performClick();
        AppDriver.run(300);
        assertEquals("2", player.videoId);
        assertEquals("English Love Moonlight Status", player.videoTitle);
        // A grid tap prepares a new media player in the same activity instead of starting another
        // one.
        assertNotSame(first, mediaPlayer());
        assertTrue(PlayerActivity.videoView.isPlaying());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Fullscreen fills the screen with the video and hides the toolbar; back restores it.
        int height = player.videoLayout.getLayoutParams().height;
        player.findViewById(R.id.scale_button).performClick();
        assertTrue(player.isFullscreen);
        // -1 is MATCH_PARENT, so the video layout fills the screen height.
        assertEquals(-1, player.videoLayout.getLayoutParams().height);
        assertEquals(View.GONE, player.view.getVisibility());
        player.onBackPressed();
        assertFalse(player.isFullscreen);
        // Back while fullscreen only leaves fullscreen, restoring the height saved before the
        // click.
        assertEquals(height, player.videoLayout.getLayoutParams().height);
        assertEquals(View.VISIBLE, player.view.getVisibility());
        // The back button leaves.
        AppDriver.click(player, R.id.rel);
        assertTrue(player.isFinishing());
    }

    @Test
    public void likeTogglesTheFavouriteAndItsIcon() throws Exception {
        PlayerActivity player = openPlayer(openCategory());
        assertEquals(R.drawable.ic_like, iconOf(player.likeIcon));
        AppDriver.click(player, R.id.rel_like);
        // The favourite is stored under the video id "1" together with its title.
        assertTrue(player.likesStore.isFavorite("1"));
        assertEquals("English Love Sunrise Status", player.likesStore.getFavorites().get(0).title);
        assertEquals(R.drawable.ic_like_sel, iconOf(player.likeIcon));
        assertEquals("Video Added in Favorites", ShadowToast.getTextOfLatestToast());
        AppDriver.click(player, R.id.rel_like);
        assertFalse(player.likesStore.isFavorite("1"));
        assertEquals(R.drawable.ic_like, iconOf(player.likeIcon));
        assertEquals("Video Removed in Favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDownloadsFirstThenSharesTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installs a package named "com.whatsapp" in the shadow package manager, so the
        // rel_whatsapp share has a target. No package is installed for rel_facebook.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        PlayerActivity player = openPlayer(openCategory());
        File file = downloaded("English Love Sunrise Status");
        assertFalse(file.exists());

        // Not yet downloaded: the WhatsApp button opens the download dialog, which counts to 100 %.
        AppDriver.click(player, R.id.rel_whatsapp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView percent = dialog.findViewById(R.id.txt_percent);
        // The dialog's percent must reach "100%" within 15000 ms; only then do the file and its
        // download record exist.
        assertTrue(AppDriver.runUntil(() -> percent.getText().toString().equals("100%"), 15000));
        assertTrue(file.exists() && file.length() > 0);
        assertEquals(file.getPath(), player.likesStore.getDownloads().get(0).filePath);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_lout).getVisibility());
        // share_btn closes the dialog and sends ACTION_SEND addressed to the installed package.
        dialog.findViewById(R.id.share_btn).performClick();
        assertFalse(dialog.isShowing());
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content uri, not a file path, and it serves the full file length.
        assertEquals("content", stream.getScheme());
        assertEquals(file.length(), served(stream));

        // Downloaded now: each share button acts at once, no dialog; Facebook is missing here.
        AppDriver.click(player, R.id.rel_facebook);
        // The same dialog is still the latest, so no new download dialog opened. The missing app
        // is reported by a toast.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("Can't find this App, please download and try it again", ShadowToast.getTextOfLatestToast());
        AppDriver.click(player, R.id.rel_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Sharing again neither downloads again nor adds a second download record.
        assertEquals(1, player.likesStore.getDownloads().size());
    }
}
