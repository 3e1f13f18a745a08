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

/**
 * One click listener for eight actions, chosen by the constructor used. Action 0 shares the
 * current video from the player, action 1 deletes a download, and actions 2 to 7 toggle a favorite
 * in the matching adapter. position is the share choice for action 0 and an adapter position
 * otherwise. dialog holds a Dialog for actions 0 and 1 and a view holder for the rest, and onClick
 * casts it back by action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object dialog;
    public final int position;
    public final Object target;

    /**
     * Action 0. Here i selects the share target, from 1 to 5.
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
     * Actions 2 to 7 take the row position and the holder whose like icon is updated.
     */
    public ActionClickListener(FavoritesAdapter favoritesAdapter, int i, FavoritesAdapter.FavoritesViewHolder favoritesViewHolder) {
        this.action = 2;
        this.target = favoritesAdapter;
        this.position = i;
        this.dialog = favoritesViewHolder;
    }

    public ActionClickListener(CategoryAdapter categoryAdapter, int i, CategoryAdapter.RecentViewHolder recentViewHolder) {
        this.action = 3;
        this.target = categoryAdapter;
        this.position = i;
        this.dialog = recentViewHolder;
    }

    public ActionClickListener(VideoAdapter videoAdapter, int i, VideoAdapter.ItemViewHolder itemViewHolder) {
        this.action = 4;
        this.target = videoAdapter;
        this.position = i;
        this.dialog = itemViewHolder;
    }

    public ActionClickListener(OtherAdapter otherAdapter, int i, OtherAdapter.SearchViewHolder searchViewHolder) {
        this.action = 5;
        this.target = otherAdapter;
        this.position = i;
        this.dialog = searchViewHolder;
    }

    public ActionClickListener(VideoListAdapter videoListAdapter, int i, VideoListAdapter.ListViewHolder listViewHolder) {
        this.action = 6;
        this.target = videoListAdapter;
        this.position = i;
        this.dialog = listViewHolder;
    }

    public ActionClickListener(RecentAdapter recentAdapter, int i, RecentAdapter.TrendingViewHolder trendingViewHolder) {
        this.action = 7;
        this.target = recentAdapter;
        this.position = i;
        this.dialog = trendingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerActivity.PlayerShareListener playerShareListener = (PlayerActivity.PlayerShareListener) this.target;
                int i = this.position;
                Dialog dialog = (Dialog) this.dialog;
                // Options 1 to 3 send straight to one app, named by its package, and only when
                // isAppInstalled reports it present. Otherwise a toast asks the user to install
                // it.
                if (i == 1) {
                    PlayerActivity unused = playerShareListener.playerActivity;
                    if (playerShareListener.playerActivity.isAppInstalled("com.whatsapp")) {
                        // The path is rebuilt from videoTitle, so it only reaches the file if the
                        // video was saved in this folder under the same title.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                        // getUriForFile uses the package name as authority, so a FileProvider must
                        // be declared with that authority and a path covering this directory.
                        // Otherwise the call throws IllegalArgumentException.
                        Uri b = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", b);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // open the content URI.
                        intent.addFlags(1);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + playerShareListener.playerActivity.getPackageName());
                        // setPackage limits delivery to that one app instead of offering a
                        // chooser.
                        intent.setPackage("com.whatsapp");
                        playerShareListener.playerActivity.startActivity(intent);
                    } else {
                        Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Can't find this App, please download and try it again", 0).show();
                    }
                }
                if (i == 2) {
                    PlayerActivity unused2 = playerShareListener.playerActivity;
                    if (!playerShareListener.playerActivity.isAppInstalled("com.facebook.katana")) {
                        Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Can't find this App, please download and try it again", 0).show();
                    } else {
                        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                        Uri b2 = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), file2);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("video/*");
                        intent2.putExtra("android.intent.extra.STREAM", b2);
                        intent2.addFlags(1);
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://play.google.com/store/apps/details?id=");
                        sb.append(playerShareListener.playerActivity.getPackageName());
                        intent2.putExtra("android.intent.extra.TEXT", sb.toString());
                        intent2.setPackage("com.facebook.katana");
                        playerShareListener.playerActivity.startActivity(intent2);
                    }
                }
                if (i == 3) {
                    PlayerActivity unused3 = playerShareListener.playerActivity;
                    if (!playerShareListener.playerActivity.isAppInstalled("com.instagram.android")) {
                        Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Can't find this App, please download and try it again", 0).show();
                    } else {
                        File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                        Uri b3 = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), file3);
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        intent3.setType("video/*");
                        intent3.putExtra("android.intent.extra.STREAM", b3);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("https://play.google.com/store/apps/details?id=");
                        sb2.append(playerShareListener.playerActivity.getPackageName());
                        intent3.putExtra("android.intent.extra.TEXT", sb2.toString());
                        intent3.setPackage("com.instagram.android");
                        playerShareListener.playerActivity.startActivity(intent3);
                    }
                }
                // Options 4 and 5 check for no app and let the user pick one from the system
                // chooser.
                if (i == 4) {
                    File file4 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                    Uri b4 = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), file4);
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("video/*");
                    intent4.putExtra("android.intent.extra.STREAM", b4);
                    intent4.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + playerShareListener.playerActivity.getPackageName());
                    playerShareListener.playerActivity.startActivity(Intent.createChooser(intent4, "Share via"));
                }
                if (i == 5) {
                    File file5 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + playerShareListener.playerActivity.videoTitle + ".mp4");
                    Uri b5 = FileProvider.getUriForFile(playerShareListener.playerActivity.getApplicationContext(), playerShareListener.playerActivity.getPackageName(), file5);
                    Intent intent5 = new Intent("android.intent.action.SEND");
                    intent5.setType("video/*");
                    intent5.putExtra("android.intent.extra.STREAM", b5);
                    intent5.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + playerShareListener.playerActivity.getPackageName());
                    playerShareListener.playerActivity.startActivity(Intent.createChooser(intent5, "Share via"));
                    // Option 5 also shows a "Download Complete" toast right after opening the
                    // chooser.
                    Toast.makeText(playerShareListener.playerActivity.getApplicationContext(), "Download Complete", 0).show();
                }
                // The dialog closes for every value of i, including values outside 1 to 5.
                dialog.dismiss();
                return;
            case 1:
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter) this.target;
                int i2 = this.position;
                Dialog dialog2 = (Dialog) this.dialog;
                SQLiteOpenHelper dBHelper = downloadsAdapter.likeStore;
                // The tapped entry's video id is the lookup key. The row's own id column is found
                // next and used for the delete.
                String valueOf = String.valueOf(downloadsAdapter.videos.get(i2).videoId);
                SQLiteDatabase writableDatabase = dBHelper.getWritableDatabase();
                Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{valueOf});
                // moveToFirst below repositions the cursor, so the result does not depend on this
                // call.
                rawQuery.moveToNext();
                // When no row has this videoid, str stays "0" and the delete matches only a row
                // whose id is 0.
                String str = "0";
                if (rawQuery.moveToFirst()) {
                    str = rawQuery.getString(rawQuery.getColumnIndex("id"));
                }
                rawQuery.close();
                writableDatabase.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{str});
                // The adapter's list is updated next whether or not a row was deleted.
                writableDatabase.close();
                // The entry is removed from the list before notifying, so the adapter sees the new
                // size when it rebinds.
                downloadsAdapter.videos.remove(i2);
                downloadsAdapter.notifyItemRangeRemoved(i2, 1);
                downloadsAdapter.notifyDataSetChanged();
                Toast.makeText(downloadsAdapter.context, "Video Deleted", 0).show();
                dialog2.dismiss();
                return;
            case 2:
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) this.target;
                int i3 = this.position;
                FavoritesAdapter.FavoritesViewHolder favoritesViewHolder = (FavoritesAdapter.FavoritesViewHolder) this.dialog;
                Context context;
                String str2;
                // The check reads the favorites store, not the icon, so the toggle follows the
                // stored state.
                if (favoritesAdapter.likeStore.isFavorite(String.valueOf(favoritesAdapter.items.get(i3).videoId))) {
                    // On this screen a removed favorite also leaves the list, and
                    // notifyDataSetChanged rebinds the remaining rows at their new positions.
                    favoritesAdapter.likeStore.removeFavorite(String.valueOf(favoritesAdapter.items.get(i3).videoId));
                    favoritesViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    favoritesAdapter.items.remove(i3);
                    favoritesAdapter.notifyDataSetChanged();
                    context = favoritesAdapter.context;
                    str2 = "Video Removed in Favorites";
                } else {
                    // Fields passed are id, video URL, thumb URL, view, download, liked, title, the
                    // same order as actions 3 to 7.
                    favoritesAdapter.likeStore.addFavorite(String.valueOf(favoritesAdapter.items.get(i3).videoId), favoritesAdapter.items.get(i3).videoUrl, favoritesAdapter.items.get(i3).thumbUrl, favoritesAdapter.items.get(i3).views, favoritesAdapter.items.get(i3).downloadCount, favoritesAdapter.items.get(i3).liked, favoritesAdapter.items.get(i3).title);
                    favoritesViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    context = favoritesAdapter.context;
                    str2 = "Video Added in Favorites";
                }
                // One toast per click, with the message chosen by whichever branch ran.
                Toast.makeText(context, str2, 0).show();
                return;
            case 3:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                int i4 = this.position;
                CategoryAdapter.RecentViewHolder recentViewHolder = (CategoryAdapter.RecentViewHolder) this.dialog;
                Activity context2;
                String str3;
                // Same toggle for CategoryAdapter rows. The item stays in the list either way.
                if (categoryAdapter.likeStore.isFavorite(String.valueOf(categoryAdapter.items.get(i4).getVideoId()))) {
                    recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    categoryAdapter.likeStore.removeFavorite(String.valueOf(categoryAdapter.items.get(i4).getVideoId()));
                    context2 = categoryAdapter.activity;
                    str3 = "Video Removed in Favorites";
                } else {
                    // Fields passed are id, video URL, thumb URL, view, download, liked, title.
                    // Actions 4 to 7 use the same order.
                    categoryAdapter.likeStore.addFavorite(String.valueOf(categoryAdapter.items.get(i4).getVideoId()), categoryAdapter.items.get(i4).getVideoUrl(), categoryAdapter.items.get(i4).getThumbUrl(), categoryAdapter.items.get(i4).getView(), categoryAdapter.items.get(i4).getDownload(), categoryAdapter.items.get(i4).getLiked(), categoryAdapter.items.get(i4).getVideoTitle());
                    recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    context2 = categoryAdapter.activity;
                    str3 = "Video Added in Favorites";
                }
                Toast.makeText(context2, str3, 0).show();
                // Rebinds every row after the toggle.
                categoryAdapter.notifyDataSetChanged();
                return;
            case 4:
                VideoAdapter videoAdapter = (VideoAdapter) this.target;
                int i5 = this.position;
                VideoAdapter.ItemViewHolder itemViewHolder = (VideoAdapter.ItemViewHolder) this.dialog;
                Context context3;
                String str4;
                if (videoAdapter.likeStore.isFavorite(String.valueOf(videoAdapter.items.get(i5).getVideoId()))) {
                    // The icon changes on the holder at once, and notifyDataSetChanged below then
                    // rebinds all rows.
                    itemViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    videoAdapter.likeStore.removeFavorite(String.valueOf(videoAdapter.items.get(i5).getVideoId()));
                    context3 = videoAdapter.context;
                    str4 = "Video Removed in Favorites";
                } else {
                    videoAdapter.likeStore.addFavorite(String.valueOf(videoAdapter.items.get(i5).getVideoId()), videoAdapter.items.get(i5).getVideoUrl(), videoAdapter.items.get(i5).getThumbUrl(), videoAdapter.items.get(i5).getView(), videoAdapter.items.get(i5).getDownload(), videoAdapter.items.get(i5).getLiked(), videoAdapter.items.get(i5).getVideoTitle());
                    itemViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    context3 = videoAdapter.context;
                    str4 = "Video Added in Favorites";
                }
                Toast.makeText(context3, str4, 0).show();
                videoAdapter.notifyDataSetChanged();
                return;
            case 5:
                OtherAdapter otherAdapter = (OtherAdapter) this.target;
                int i6 = this.position;
                OtherAdapter.SearchViewHolder searchViewHolder = (OtherAdapter.SearchViewHolder) this.dialog;
                Context context4;
                String str5;
                // Actions 5 and 6 update only the tapped holder's icon and do not notify their
                // adapter.
                if (otherAdapter.favoritesDb.isFavorite(String.valueOf(otherAdapter.items.get(i6).getVideoId()))) {
                    otherAdapter.favoritesDb.removeFavorite(String.valueOf(otherAdapter.items.get(i6).getVideoId()));
                    searchViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    context4 = otherAdapter.context;
                    str5 = "Video Removed in Favorites";
                } else {
                    otherAdapter.favoritesDb.addFavorite(String.valueOf(otherAdapter.items.get(i6).getVideoId()), otherAdapter.items.get(i6).getVideoUrl(), otherAdapter.items.get(i6).getThumbUrl(), otherAdapter.items.get(i6).getView(), otherAdapter.items.get(i6).getDownload(), otherAdapter.items.get(i6).getLiked(), otherAdapter.items.get(i6).getVideoTitle());
                    searchViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    context4 = otherAdapter.context;
                    str5 = "Video Added in Favorites";
                }
                Toast.makeText(context4, str5, 0).show();
                return;
            case 6:
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.target;
                int i7 = this.position;
                VideoListAdapter.ListViewHolder listViewHolder = (VideoListAdapter.ListViewHolder) this.dialog;
                Context context5;
                String str6;
                if (videoListAdapter.favoritesDb.isFavorite(String.valueOf(videoListAdapter.items.get(i7).getVideoId()))) {
                    videoListAdapter.favoritesDb.removeFavorite(String.valueOf(videoListAdapter.items.get(i7).getVideoId()));
                    listViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    context5 = videoListAdapter.context;
                    str6 = "Video Removed in Favorites";
                } else {
                    videoListAdapter.favoritesDb.addFavorite(String.valueOf(videoListAdapter.items.get(i7).getVideoId()), videoListAdapter.items.get(i7).getVideoUrl(), videoListAdapter.items.get(i7).getThumbUrl(), videoListAdapter.items.get(i7).getView(), videoListAdapter.items.get(i7).getDownload(), videoListAdapter.items.get(i7).getLiked(), videoListAdapter.items.get(i7).getVideoTitle());
                    listViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    context5 = videoListAdapter.context;
                    str6 = "Video Added in Favorites";
                }
                Toast.makeText(context5, str6, 0).show();
                return;
            case 7:
                RecentAdapter recentAdapter = (RecentAdapter) this.target;
                int i8 = this.position;
                RecentAdapter.TrendingViewHolder trendingViewHolder = (RecentAdapter.TrendingViewHolder) this.dialog;
                Activity context6;
                String str7;
                // Same toggle for RecentAdapter rows, followed by a full rebind.
                if (recentAdapter.favoritesDb.isFavorite(String.valueOf(recentAdapter.items.get(i8).getVideoId()))) {
                    recentAdapter.favoritesDb.removeFavorite(String.valueOf(recentAdapter.items.get(i8).getVideoId()));
                    trendingViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
                    context6 = recentAdapter.context;
                    str7 = "Video Removed in Favorites";
                } else {
                    recentAdapter.favoritesDb.addFavorite(String.valueOf(recentAdapter.items.get(i8).getVideoId()), recentAdapter.items.get(i8).getVideoUrl(), recentAdapter.items.get(i8).getThumbUrl(), recentAdapter.items.get(i8).getView(), recentAdapter.items.get(i8).getDownload(), recentAdapter.items.get(i8).getLiked(), recentAdapter.items.get(i8).getVideoTitle());
                    trendingViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
                    context6 = recentAdapter.context;
                    str7 = "Video Added in Favorites";
                }
                Toast.makeText(context6, str7, 0).show();
                recentAdapter.notifyDataSetChanged();
                return;
            // Unknown action values do nothing.
            default:
                return;
        }
    }
}
