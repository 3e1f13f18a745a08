/*
 * Handles clicks for several screens with one View.OnClickListener. Each constructor fixes an
 * action code from 0 to 7, a target, a position and a second object kept in the dialog field.
 * onClick switches on the code and casts target and dialog back to the types that constructor
 * took. Action 0 sends the current player video file through an intent. Action 1 deletes a
 * download row from the database and from the adapter's list. Actions 2 to 7 toggle a video's
 * favorite state in the adapter's store and swap the row's like icon.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.io.File;

import app.video.ui.CategoryAdapter;
import app.video.ui.DownloadsAdapter;
import app.video.ui.FavoritesAdapter;
import app.video.ui.OtherAdapter;
import app.video.ui.RecentAdapter;
import app.video.ui.VideoAdapter;
import app.video.ui.VideoListAdapter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only the constructors set it, and each uses one value from 0 to
     * 7, so the default branch is never reached through them.
     */
    public final int action;
    /**
     * Despite its name, this holds a Dialog for actions 0 and 1 and a row view holder for actions
     * 2 to 7. onClick casts it to the type that matches action.
     */
    public final Object dialog;
    /**
     * For action 0 this is a share option numbered 1 to 5, not a list index. For actions 1 to 7 it
     * is an index into the adapter's list, read when the click happens, so it must still point at
     * the intended row at that moment.
     */
    public final int position;
    /**
     * Holds the object that owns the data and context for the action: the share listener for
     * action 0, and otherwise the adapter whose list and store are changed.
     */
    public final Object target;

    /**
     * Action 0. Here i selects the share option: 1 to 3 send to one fixed app package, 4 opens a
     * chooser, and 5 opens a chooser and then shows a toast. Any other value only closes dialog.
     */
    public ActionClickListener(PlayerActivity.PlayerShareListener playerShareListener, int i, Dialog dialog) {
        this.action = 0;
        this.target = playerShareListener;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Action 1. Here i is the index in downloadsAdapter.videos of the entry to delete.
     */
    public ActionClickListener(DownloadsAdapter downloadsAdapter, int i, Dialog dialog) {
        this.action = 1;
        this.target = downloadsAdapter;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Action 2. Unlike actions 3 to 7, removing a favorite here also removes the row from
     * favoritesAdapter.items.
     */
    public ActionClickListener(FavoritesAdapter favoritesAdapter, int i, FavoritesAdapter.FavoritesViewHolder favoritesViewHolder) {
        this.action = 2;
        this.target = favoritesAdapter;
        this.position = i;
        this.dialog = favoritesViewHolder;
    }

    /**
     * Action 3. Toggles through categoryAdapter.likeStore, uses categoryAdapter.activity for the
     * toast, and refreshes the whole list afterwards.
     */
    public ActionClickListener(CategoryAdapter categoryAdapter, int i, CategoryAdapter.RecentViewHolder recentViewHolder) {
        this.action = 3;
        this.target = categoryAdapter;
        this.position = i;
        this.dialog = recentViewHolder;
    }

    /**
     * Action 4. The same toggle through videoAdapter.likeStore, followed by a full list refresh.
     */
    public ActionClickListener(VideoAdapter videoAdapter, int i, VideoAdapter.ItemViewHolder itemViewHolder) {
        this.action = 4;
        this.target = videoAdapter;
        this.position = i;
        this.dialog = itemViewHolder;
    }

    /**
     * Action 5. Toggles through otherAdapter.favoritesDb and calls no notify method, so only the
     * clicked holder's icon changes.
     */
    public ActionClickListener(OtherAdapter otherAdapter, int i, OtherAdapter.SearchViewHolder searchViewHolder) {
        this.action = 5;
        this.target = otherAdapter;
        this.position = i;
        this.dialog = searchViewHolder;
    }

    /**
     * Action 6. The same as action 5, for videoListAdapter, also with no list refresh.
     */
    public ActionClickListener(VideoListAdapter videoListAdapter, int i, VideoListAdapter.ListViewHolder listViewHolder) {
        this.action = 6;
        this.target = videoListAdapter;
        this.position = i;
        this.dialog = listViewHolder;
    }

    /**
     * Action 7. Toggles through recentAdapter.favoritesDb and then refreshes the whole list.
     */
    public ActionClickListener(RecentAdapter recentAdapter, int i, RecentAdapter.TrendingViewHolder trendingViewHolder) {
        this.action = 7;
        this.target = recentAdapter;
        this.position = i;
        this.dialog = trendingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case casts target and dialog to the pair of types its constructor accepted. The
        // constructors set action, target and dialog together, so the casts always match.
        switch (this.action) {
            case 0:
                PlayerActivity.PlayerShareListener playerShareListener = (PlayerActivity.PlayerShareListener) this.target;
                Dialog dialog = (Dialog) this.dialog;
                // Options 1 to 3 follow one pattern. Each builds a video file path, makes a
                // content URI for it, and sends an ACTION_SEND intent with a video MIME type,
                // limited by setPackage to one app. When isAppInstalled reports that the app is
                // missing, only a toast is shown and no intent is sent.
                if (position == 1) {
                    if (playerShareListener.playerActivity.isAppInstalled("com.whatsapp")) {
                        // The path is the public Downloads directory, then the app's folder, then
                        // videoTitle plus ".mp4". For example, a videoTitle of "Sunrise" gives
                        // <Downloads>/<folder>/Sunrise.mp4.
                        File whatsappVideoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                        // The package name serves as the FileProvider authority. A provider must
                        // be declared under that authority with a path covering this folder, or
                        // getUriForFile throws IllegalArgumentException.
                        Uri whatsappVideoUri = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), whatsappVideoFile);
                        Intent whatsappIntent = new Intent("android.intent.action.SEND");
                        whatsappIntent.setType("video/*");
                        whatsappIntent.putExtra("android.intent.extra.STREAM", whatsappVideoUri);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI.
                        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The text extra carries a store listing link built by appending this
                        // app's package name to a fixed prefix, and it is sent alongside the video
                        // stream.
                        whatsappIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + playerShareListener.playerActivity.getPackageName());
                        // setPackage sends the intent only to the named package, so no chooser is
                        // shown.
                        whatsappIntent.setPackage("com.whatsapp");
                        playerShareListener.playerActivity.startActivity(whatsappIntent);
                    } else {
                        Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    }
                }
                if (position == 2) {
                    // Option 2 is option 1 with the condition inverted: the toast comes in the
                    // first branch and the send in the else branch.
                    if (!playerShareListener.playerActivity.isAppInstalled("com.facebook.katana")) {
                        Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    } else {
                        // The path, URI and extras are built exactly as in option 1. Only the
                        // target package differs.
                        File facebookVideoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                        Uri facebookVideoUri = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), facebookVideoFile);
                        Intent facebookIntent = new Intent("android.intent.action.SEND");
                        facebookIntent.setType("video/*");
                        facebookIntent.putExtra("android.intent.extra.STREAM", facebookVideoUri);
                        facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        StringBuilder facebookLinkBuilder = new StringBuilder();
                        facebookLinkBuilder.append("https://play.google.com/store/apps/details?id=");
                        facebookLinkBuilder.append(playerShareListener.playerActivity.getPackageName());
                        facebookIntent.putExtra("android.intent.extra.TEXT", facebookLinkBuilder.toString());
                        facebookIntent.setPackage("com.facebook.katana");
                        playerShareListener.playerActivity.startActivity(facebookIntent);
                    }
                }
                if (position == 3) {
                    if (!playerShareListener.playerActivity.isAppInstalled("com.instagram.android")) {
                        Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    } else {
                        // Option 3 builds the same file path, content URI and link text for its
                        // own package.
                        File instagramVideoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                        Uri instagramVideoUri = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), instagramVideoFile);
                        Intent instagramIntent = new Intent("android.intent.action.SEND");
                        instagramIntent.setType("video/*");
                        instagramIntent.putExtra("android.intent.extra.STREAM", instagramVideoUri);
                        StringBuilder instagramLinkBuilder = new StringBuilder();
                        instagramLinkBuilder.append("https://play.google.com/store/apps/details?id=");
                        instagramLinkBuilder.append(playerShareListener.playerActivity.getPackageName());
                        instagramIntent.putExtra("android.intent.extra.TEXT", instagramLinkBuilder.toString());
                        instagramIntent.setPackage("com.instagram.android");
                        playerShareListener.playerActivity.startActivity(instagramIntent);
                    }
                }
                // Option 4 needs no install check. The intent has no package set and is wrapped in
                // a chooser titled "Share via", so the user picks any app that accepts the video.
                if (position == 4) {
                    File shareVideoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                    Uri shareVideoUri = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), shareVideoFile);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("video/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", shareVideoUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + playerShareListener.playerActivity.getPackageName());
                    playerShareListener.playerActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
                // Option 5 starts the same chooser as option 4 and then shows "Download Complete".
                // The toast appears as soon as startActivity returns.
                if (position == 5) {
                    File downloadVideoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                    Uri downloadVideoUri = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), downloadVideoFile);
                    Intent downloadIntent = new Intent("android.intent.action.SEND");
                    downloadIntent.setType("video/*");
                    downloadIntent.putExtra("android.intent.extra.STREAM", downloadVideoUri);
                    downloadIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + playerShareListener.playerActivity.getPackageName());
                    playerShareListener.playerActivity.startActivity(Intent.createChooser(downloadIntent, "Share via"));
                    Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes for every value of position, including values outside 1 to 5.
                dialog.dismiss();
                return;
            // Action 1 first finds the table row for the video's id, then deletes that row by its
            // primary id, and finally removes the entry from the adapter's list.
            case 1:
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter) this.target;
                Dialog deleteDialog = (Dialog) this.dialog;
                SQLiteOpenHelper dBHelper = downloadsAdapter.likeStore;
                // position indexes downloadsAdapter.videos. The numeric videoId is converted to a
                // string so it can be bound as the query argument.
                String videoId = String.valueOf(downloadsAdapter.videos.get(position).videoId);
                SQLiteDatabase writableDatabase = dBHelper.getWritableDatabase();
                // The id is passed as a bound argument, not placed in the SQL text.
                Cursor cursor = writableDatabase.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});
                cursor.moveToNext();
                // When no row has this videoid, rowId stays "0" and the delete matches only a row
                // whose id is 0.
                String rowId = "0";
                // moveToFirst goes back to the first row whatever moveToNext did, so the id is
                // read from the first matching row only.
                if (cursor.moveToFirst()) {
                    rowId = cursor.getString(cursor.getColumnIndex("id"));
                }
                cursor.close();
                // The delete uses the primary id read above, so only the first matching row's id
                // is used, even when several rows share the videoid.
                writableDatabase.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{rowId});
                writableDatabase.close();
                // The list entry is removed only after videoId was read. Removing it earlier would
                // shift later entries, and position would point at a different video.
                downloadsAdapter.videos.remove(position);
                // notifyItemRangeRemoved reports one item gone at position, and
                // notifyDataSetChanged then rebinds every row as well.
                downloadsAdapter.notifyItemRangeRemoved(position, 1);
                downloadsAdapter.notifyDataSetChanged();
                Toast.makeText(downloadsAdapter.context, "Video Deleted", Toast.LENGTH_SHORT).show();
                deleteDialog.dismiss();
                return;
            // Action 2 toggles a favorite. isFavorite picks the branch, and the same videoId
            // string is used for the lookup, the removal and the insert.
            case 2:
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) this.target;
                FavoritesAdapter.FavoritesViewHolder favoritesViewHolder = (FavoritesAdapter.FavoritesViewHolder) this.dialog;
                Context favoritesContext;
                String favoritesMessage;
                if (favoritesAdapter.likeStore.isFavorite(String.valueOf(favoritesAdapter.items.get(position).videoId))) {
                    favoritesAdapter.likeStore.removeFavorite(String.valueOf(favoritesAdapter.items.get(position).videoId));
                    favoritesViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    // Dropping the item shifts later entries down. For example, removing index 2
                    // from five items moves the item at index 3 to index 2, and
                    // notifyDataSetChanged redraws the list to match.
                    favoritesAdapter.items.remove(position);
                    favoritesAdapter.notifyDataSetChanged();
                    favoritesContext = favoritesAdapter.context;
                    favoritesMessage = "Video Removed in Favorites";
                } else {
                    // Fields passed are id, video URL, thumb URL, view, download, liked, title, the
                    // same order as actions 3 to 7.
                    favoritesAdapter.likeStore.addFavorite(String.valueOf(favoritesAdapter.items.get(position).videoId), favoritesAdapter.items.get(position).videoUrl, favoritesAdapter.items.get(position).thumbUrl, favoritesAdapter.items.get(position).views, favoritesAdapter.items.get(position).downloadCount, favoritesAdapter.items.get(position).liked, favoritesAdapter.items.get(position).title);
                    favoritesViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    favoritesContext = favoritesAdapter.context;
                    favoritesMessage = "Video Added in Favorites";
                }
                // Each branch sets only the context and the message, and one toast after the if
                // shows them.
                Toast.makeText(favoritesContext, favoritesMessage, Toast.LENGTH_SHORT).show();
                return;
            // Actions 3 to 7 share one toggle. They differ in the field names used for the store
            // and the context, and in whether the list is refreshed afterwards.
            case 3:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                CategoryAdapter.RecentViewHolder recentViewHolder = (CategoryAdapter.RecentViewHolder) this.dialog;
                Activity categoryContext;
                String categoryMessage;
                // Actions 3 to 7 read the item through getters such as getVideoId. Action 2 reads
                // plain fields on the item instead.
                if (categoryAdapter.likeStore.isFavorite(String.valueOf(categoryAdapter.items.get(position).getVideoId()))) {
                    recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    categoryAdapter.likeStore.removeFavorite(String.valueOf(categoryAdapter.items.get(position).getVideoId()));
                    categoryContext = categoryAdapter.activity;
                    categoryMessage = "Video Removed in Favorites";
                } else {
                    categoryAdapter.likeStore.addFavorite(String.valueOf(categoryAdapter.items.get(position).getVideoId()), categoryAdapter.items.get(position).getVideoUrl(), categoryAdapter.items.get(position).getThumbUrl(), categoryAdapter.items.get(position).getView(), categoryAdapter.items.get(position).getDownload(), categoryAdapter.items.get(position).getLiked(), categoryAdapter.items.get(position).getVideoTitle());
                    recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    categoryContext = categoryAdapter.activity;
                    categoryMessage = "Video Added in Favorites";
                }
                Toast.makeText(categoryContext, categoryMessage, Toast.LENGTH_SHORT).show();
                // The refresh runs after either branch, so every row is rebound from the store's
                // new state.
                categoryAdapter.notifyDataSetChanged();
                return;
            case 4:
                VideoAdapter videoAdapter = (VideoAdapter) this.target;
                VideoAdapter.ItemViewHolder itemViewHolder = (VideoAdapter.ItemViewHolder) this.dialog;
                Context videoContext;
                String videoMessage;
                if (videoAdapter.likeStore.isFavorite(String.valueOf(videoAdapter.items.get(position).getVideoId()))) {
                    itemViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    videoAdapter.likeStore.removeFavorite(String.valueOf(videoAdapter.items.get(position).getVideoId()));
                    videoContext = videoAdapter.context;
                    videoMessage = "Video Removed in Favorites";
                } else {
                    videoAdapter.likeStore.addFavorite(String.valueOf(videoAdapter.items.get(position).getVideoId()), videoAdapter.items.get(position).getVideoUrl(), videoAdapter.items.get(position).getThumbUrl(), videoAdapter.items.get(position).getView(), videoAdapter.items.get(position).getDownload(), videoAdapter.items.get(position).getLiked(), videoAdapter.items.get(position).getVideoTitle());
                    itemViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    videoContext = videoAdapter.context;
                    videoMessage = "Video Added in Favorites";
                }
                Toast.makeText(videoContext, videoMessage, Toast.LENGTH_SHORT).show();
                videoAdapter.notifyDataSetChanged();
                return;
            case 5:
                OtherAdapter otherAdapter = (OtherAdapter) this.target;
                OtherAdapter.SearchViewHolder searchViewHolder = (OtherAdapter.SearchViewHolder) this.dialog;
                Context otherContext;
                String otherMessage;
                // No notify call follows in this case. The list keeps its other rows as drawn, and
                // only this holder's icon changes.
                if (otherAdapter.favoritesDb.isFavorite(String.valueOf(otherAdapter.items.get(position).getVideoId()))) {
                    otherAdapter.favoritesDb.removeFavorite(String.valueOf(otherAdapter.items.get(position).getVideoId()));
                    searchViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    otherContext = otherAdapter.context;
                    otherMessage = "Video Removed in Favorites";
                } else {
                    otherAdapter.favoritesDb.addFavorite(String.valueOf(otherAdapter.items.get(position).getVideoId()), otherAdapter.items.get(position).getVideoUrl(), otherAdapter.items.get(position).getThumbUrl(), otherAdapter.items.get(position).getView(), otherAdapter.items.get(position).getDownload(), otherAdapter.items.get(position).getLiked(), otherAdapter.items.get(position).getVideoTitle());
                    searchViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    otherContext = otherAdapter.context;
                    otherMessage = "Video Added in Favorites";
                }
                Toast.makeText(otherContext, otherMessage, Toast.LENGTH_SHORT).show();
                return;
            case 6:
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.target;
                VideoListAdapter.ListViewHolder listViewHolder = (VideoListAdapter.ListViewHolder) this.dialog;
                Context videoListContext;
                String videoListMessage;
                // Action 6 matches action 5 step for step, including the store call coming before
                // the icon change.
                if (videoListAdapter.favoritesDb.isFavorite(String.valueOf(videoListAdapter.items.get(position).getVideoId()))) {
                    videoListAdapter.favoritesDb.removeFavorite(String.valueOf(videoListAdapter.items.get(position).getVideoId()));
                    listViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    videoListContext = videoListAdapter.context;
                    videoListMessage = "Video Removed in Favorites";
                } else {
                    videoListAdapter.favoritesDb.addFavorite(String.valueOf(videoListAdapter.items.get(position).getVideoId()), videoListAdapter.items.get(position).getVideoUrl(), videoListAdapter.items.get(position).getThumbUrl(), videoListAdapter.items.get(position).getView(), videoListAdapter.items.get(position).getDownload(), videoListAdapter.items.get(position).getLiked(), videoListAdapter.items.get(position).getVideoTitle());
                    listViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    videoListContext = videoListAdapter.context;
                    videoListMessage = "Video Added in Favorites";
                }
                Toast.makeText(videoListContext, videoListMessage, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                RecentAdapter recentAdapter = (RecentAdapter) this.target;
                RecentAdapter.TrendingViewHolder trendingViewHolder = (RecentAdapter.TrendingViewHolder) this.dialog;
                Activity recentContext;
                String recentMessage;
                // Action 7 uses recentAdapter.context for the toast and, unlike actions 5 and 6,
                // refreshes the list afterwards.
                if (recentAdapter.favoritesDb.isFavorite(String.valueOf(recentAdapter.items.get(position).getVideoId()))) {
                    recentAdapter.favoritesDb.removeFavorite(String.valueOf(recentAdapter.items.get(position).getVideoId()));
                    trendingViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    recentContext = recentAdapter.context;
                    recentMessage = "Video Removed in Favorites";
                } else {
                    recentAdapter.favoritesDb.addFavorite(String.valueOf(recentAdapter.items.get(position).getVideoId()), recentAdapter.items.get(position).getVideoUrl(), recentAdapter.items.get(position).getThumbUrl(), recentAdapter.items.get(position).getView(), recentAdapter.items.get(position).getDownload(), recentAdapter.items.get(position).getLiked(), recentAdapter.items.get(position).getVideoTitle());
                    trendingViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    recentContext = recentAdapter.context;
                    recentMessage = "Video Added in Favorites";
                }
                Toast.makeText(recentContext, recentMessage, Toast.LENGTH_SHORT).show();
                recentAdapter.notifyDataSetChanged();
                return;
            // The constructors set only 0 to 7, so no listener built through them gets here.
            default:
                return;
        }
    }
}
