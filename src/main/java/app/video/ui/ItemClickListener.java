/*
 * Handles row taps for seven list adapters in one View.OnClickListener. Each constructor overload
 * records a kind from 0 to 6 along with the target object and row position, and onClick switches
 * on that kind. Kinds 2, 3, 5 and 6 cast the target to a handler type and pass the position to its
 * onItemClick. Kinds 0, 1 and 4 count taps in their host screen: every third tap shows a progress
 * dialog and opens the video one second later, other taps open it at once, and the new count is
 * written through the host's preferences editor.
 */
package app.video.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.startup.CategoryItemClickHandler;
import app.startup.CategoryPlayItemClickHandler;
import app.startup.RecentItemClickHandler;
import app.startup.VideoOpenTask;
import fragments.DelayedOpenRunnable;
import fragments.DownloadFragment;
import fragments.FavoritesFragment;
import models.VideoListResponse;
import player.PlayerLoadTask;

import callbacks.ListenerDispatcher;
import callbacks.RemoteConfigHandler;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import retrofit2.Response;

public final class ItemClickListener implements View.OnClickListener
{
    /**
     * Set by the constructor overload, never passed in: 0 downloads, 1 favorites, 2 category, 3
     * video, 4 other, 5 video list, 6 recent.
     */
    public final int kind;
    /**
     * Stored as Object and cast in onClick, so a target of the wrong runtime type fails there with
     * ClassCastException, not at construction.
     */
    public final Object target;
    /**
     * An index into the target's own list. CategoryAdapter passes the video index, not the adapter
     * position.
     */
    public final int position;

    public ItemClickListener(final DownloadsAdapter.OnItemClickListener target, final int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public ItemClickListener(final FavoritesAdapter.OnHomeItemClickListener target, final int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public ItemClickListener(final CategoryAdapter.ItemClickListener target, final int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    public ItemClickListener(final VideoAdapter.ItemClickListener target, final int position) {
        this.kind = 3;
        this.target = target;
        this.position = position;
    }

    public ItemClickListener(final OtherAdapter.ItemClickListener target, final int position) {
        this.kind = 4;
        this.target = target;
        this.position = position;
    }

    public ItemClickListener(final VideoListAdapter.ListItemClickListener target, final int position) {
        this.kind = 5;
        this.target = target;
        this.position = position;
    }

    public ItemClickListener(final RecentAdapter.ItemClickListener target, final int position) {
        this.kind = 6;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // Reached by kind 6 and by any kind not listed below. The target must be a
            // RecentItemClickHandler.
            default: {
                final int viewType = RecentAdapter.TrendingViewHolder.VIEW_TYPE;
                ((RecentItemClickHandler)this.target).onItemClick(this.position);
                return;
            }
            case 5: {
                final int viewType = VideoListAdapter.ListViewHolder.VIEW_TYPE;
                ((VideoListAdapter.ListItemClickListener)this.target).onItemClick(this.position);
                return;
            }
            case 4: {
                final int viewType = OtherAdapter.SearchViewHolder.VIEW_TYPE;
                // Kind 4 needs a CategoryPlayItemClickHandler whose target is a
                // PlayerActivity.PlayerCallback. Its Retrofit response supplies the video list
                // that position indexes.
                final CategoryPlayItemClickHandler categoryPlayItemClickHandler = (CategoryPlayItemClickHandler)this.target;
                final PlayerActivity.PlayerCallback playerCallback = (PlayerActivity.PlayerCallback)categoryPlayItemClickHandler.target;
                final Response response = categoryPlayItemClickHandler.response;
                final PlayerActivity activity = playerCallback.activity;
                // every third click shows the dialog and opens the video after a delay
                if (activity.savedMode % 3 == 0) {
                    // savedMode 0 takes this path, 1 and 2 load in place, and 3 shows the dialog
                    // again. VideoOpenTask gets the callback, response and position and runs after
                    // 1000 ms.
                    activity.progressDialog.show();
                    new Handler().postDelayed(new VideoOpenTask(playerCallback, response, position), 1000L);
                }
                else {
                    // response.body() must be a non-null VideoListResponse holding more than
                    // position videos. The chosen video's id, title, URLs and counts are copied
                    // into the activity before loading.
                    playerCallback.activity.videoId = String.valueOf(((VideoListResponse)response.body()).getVideos().get(position).getVideoId());
                    playerCallback.activity.videoTitle = String.valueOf(((VideoListResponse)response.body()).getVideos().get(position).getVideoTitle());
                    playerCallback.activity.videoUrl = ((VideoListResponse)response.body()).getVideos().get(position).getVideoUrl();
                    playerCallback.activity.thumbUrl = ((VideoListResponse)response.body()).getVideos().get(position).getThumbUrl();
                    playerCallback.activity.videoTitle = ((VideoListResponse)response.body()).getVideos().get(position).getVideoTitle();
                    playerCallback.activity.viewCount = ((VideoListResponse)response.body()).getVideos().get(position).getView();
                    playerCallback.activity.downloadUrl = ((VideoListResponse)response.body()).getVideos().get(position).getDownload();
                    final PlayerActivity playerActivity = playerCallback.activity;
                    // The load is posted to videoLayout's queue, so it runs after this click
                    // returns and uses the videoUrl just stored.
                    playerActivity.videoLayout.post(new PlayerLoadTask(playerActivity, playerActivity.videoUrl));
                }
                final PlayerActivity hostActivity = playerCallback.activity;
                // The count rises on both paths, after the branch was chosen from the old value.
                ++hostActivity.savedMode;
                hostActivity.preferences.edit().putInt(null, playerCallback.activity.savedMode).apply();
                return;
            }
            case 3: {
                final int viewType = VideoAdapter.ItemViewHolder.VIEW_TYPE;
                ((VideoAdapter.ItemClickListener)this.target).onItemClick(this.position);
                return;
            }
            case 2: {
                final int viewType = CategoryAdapter.RecentViewHolder.VIEW_TYPE;
                ((CategoryItemClickHandler)this.target).onItemClick(this.position);
                return;
            }
            case 1: {
                final FavoritesAdapter.OnHomeItemClickListener onHomeItemClickListener = (FavoritesAdapter.OnHomeItemClickListener)this.target;
                final int itemPosition = this.position;
                final int viewType = FavoritesAdapter.FavoritesViewHolder.VIEW_TYPE;
                // Kind 1 needs a ListenerDispatcher target that wraps a FavoritesFragment.
                final FavoritesFragment favoritesFragment = (FavoritesFragment)((ListenerDispatcher)onHomeItemClickListener).target;
                // The every-third-tap rule as in kind 4, counted in the fragment's clickCount: 0
                // waits behind the dialog, while 1 and 2 open at once.
                if (favoritesFragment.clickCount % 3 == 0) {
                    favoritesFragment.progressDialog.show();
                    // new Handler() binds to the calling thread's Looper, so DelayedOpenRunnable
                    // runs on that thread 1000 ms later with the fragment and position.
                    new Handler().postDelayed(new DelayedOpenRunnable(favoritesFragment, itemPosition), 1000L);
                }
                else {
                    // Extras are read from the fragment's own items list. Each passes through
                    // String.valueOf, so a null field arrives as the text "null".
                    final Intent intent = new Intent(favoritesFragment.context, PlayerActivity.class);
                    intent.putExtra("getVideoID", String.valueOf(favoritesFragment.items.get(itemPosition).videoId));
                    intent.putExtra("VideoURl", String.valueOf(favoritesFragment.items.get(itemPosition).videoUrl));
                    intent.putExtra("getThumbUrl", String.valueOf(favoritesFragment.items.get(itemPosition).thumbUrl));
                    intent.putExtra("getVideoTitle", String.valueOf(favoritesFragment.items.get(itemPosition).title));
                    intent.putExtra("getView", String.valueOf(favoritesFragment.items.get(itemPosition).views));
                    intent.putExtra("getDownload", String.valueOf(favoritesFragment.items.get(itemPosition).downloadCount));
                    intent.putExtra("getLiked", String.valueOf(favoritesFragment.items.get(itemPosition).liked));
                    favoritesFragment.openPlayer(intent);
                }
                ++favoritesFragment.clickCount;
                favoritesFragment.prefs.edit().putInt(null, favoritesFragment.clickCount).apply();
                return;
            }
            case 0: {
                final DownloadsAdapter.OnItemClickListener onItemClickListener = (DownloadsAdapter.OnItemClickListener)this.target;
                final int itemPosition = this.position;
                // Kind 0 needs a RemoteConfigHandler target that wraps a DownloadFragment.
                final DownloadFragment downloadFragment = (DownloadFragment)((RemoteConfigHandler)onItemClickListener).target;
                // The same rule: clickCount values 0, 3 and 6 delay the open, and the rest open at
                // once.
                if (downloadFragment.clickCount % 3 == 0) {
                    downloadFragment.progressDialog.show();
                    new Handler().postDelayed(new DelayedOpenRunnable(downloadFragment, itemPosition), 1000L);
                }
                else {
                    final Intent intent = new Intent(downloadFragment.getContext(), PlayerActivity.class);
                    // Extra keys must match what PlayerActivity reads, including case. Unlike kind
                    // 1, only the id is turned into a String here. The player plays the downloaded
                    // file; a download record holds no view, download or like counts.
                    intent.putExtra("VideoURl", downloadFragment.items.get(itemPosition).filePath);
                    intent.putExtra("getThumbUrl", downloadFragment.items.get(itemPosition).thumbUrl);
                    intent.putExtra("getVideoID", String.valueOf(downloadFragment.items.get(itemPosition).videoId));
                    intent.putExtra("getVideoTitle", downloadFragment.items.get(itemPosition).title);
                    intent.putExtra("getTag", "");
                    downloadFragment.openPlayer(intent);
                }
                ++downloadFragment.clickCount;
                downloadFragment.prefs.edit().putInt(null, downloadFragment.clickCount).apply();
                return;
            }
        }
    }
}
