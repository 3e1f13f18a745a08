/*
 * Handles three PlayerActivity buttons, chosen by the action value fixed at construction. Action 0
 * toggles the current video in likesStore, action 1 sends the downloaded file to one specific app,
 * and any other value offers the file through the system share chooser. Sharing works only on a
 * video that likesStore reports as downloaded; otherwise showShareDialog gets a code for the
 * action. Both share actions pause the static videoView afterwards, while the favorite toggle
 * leaves playback running.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.io.File;

public final class PlayerFavoriteClickListener implements View.OnClickListener {
    public final int action;

    public PlayerFavoriteClickListener(PlayerActivity playerActivity, int action) {
        this.action = action;
        this.activity = playerActivity;
    }

    public final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                String message;
                // The icon and toast follow the store's state before the toggle. A favorite is
                // removed and shown with ic_like; anything else is added with all its current
                // fields and shown with ic_like_sel.
                if (activity.likesStore.isFavorite(activity.videoId)) {
                    activity.likeIcon.setImageResource(R.drawable.ic_like);
                    activity.likesStore.removeFavorite(activity.videoId);
                    message = "Video Removed in Favorites";
                } else {
                    activity.likesStore.addFavorite(activity.videoId, activity.videoUrl, activity.thumbUrl, activity.viewCount, activity.downloadUrl, activity.liked, activity.videoTitle);
                    activity.likeIcon.setImageResource(R.drawable.ic_like_sel);
                    message = "Video Added in Favorites";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                if (activity.likesStore.isDownloaded(activity.videoId)) {
                    // This check runs after the download check, so a video that is not downloaded
                    // goes to the dialog even when the app is missing.
                    if (activity.isAppInstalled("com.facebook.katana")) {
                        // The path is rebuilt from videoTitle, so it points at the saved file only
                        // if the download used this folder and the same title as its file name.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + activity.videoTitle + ".mp4");
                        // The authority is the package name. It must match a FileProvider declared
                        // for this app, and the file must lie under that provider's configured
                        // paths, or getUriForFile throws IllegalArgumentException.
                        Uri videoUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", videoUri);
                        // FLAG_GRANT_READ_URI_PERMISSION lets Facebook read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        // setPackage limits delivery to that one app instead of showing a chooser.
                        intent.setPackage("com.facebook.katana");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Passes code 2 here and code 4 in the default branch.
                    activity.showShareDialog(2);
                }
                PlayerActivity.videoView.pause();
                return;
            // Every action other than 0 and 1 lands here.
            default:
                if (activity.likesStore.isDownloaded(activity.videoId)) {
                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + activity.videoTitle + ".mp4");
                    Uri videoUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), videoFile);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("video/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", videoUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    activity.showShareDialog(4);
                }
                PlayerActivity.videoView.pause();
        }
    }
}
