/*
 * Dispatches PlayerActivity's back and share buttons by the action value fixed at construction.
 * Action 0 goes back, actions 1 and 2 each send the downloaded video to one named package, and any
 * other value opens the system chooser. Each share action first requires likesStore to report the
 * video as downloaded, and otherwise calls showShareDialog with its own code: 1, 3 or 5. The file
 * is found by rebuilding its Downloads path from videoTitle and is exposed through a FileProvider
 * URI whose authority is the package name. Every share action pauses the static videoView, while
 * action 0 returns before any pause.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import java.io.File;

public final class PlayerShareClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerActivity activity;

    public PlayerShareClickListener(PlayerActivity playerActivity,int action) {
        this.action = action;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Returning here skips the pause that the share cases perform.
                activity.onBackPressed();
                return;
            case 1:
                if (activity.likesStore.isDownloaded(activity.videoId)) {
                    // The install check runs only after the download check, so a video that is not
                    // downloaded always gets the dialog, even if the package is absent.
                    if (activity.isAppInstalled("com.whatsapp")) {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + activity.videoTitle + ".mp4");
                        Uri videoUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", videoUri);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        // setPackage pins the intent to that single app, so no chooser is shown.
                        intent.setPackage("com.whatsapp");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    activity.showShareDialog(1);
                }
                PlayerActivity.videoView.pause();
                return;
            case 2:
                if (activity.likesStore.isDownloaded(activity.videoId)) {
                    if (activity.isAppInstalled("com.instagram.android")) {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + activity.videoTitle + ".mp4");
                        Uri videoUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", videoUri);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        intent.setPackage("com.instagram.android");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    activity.showShareDialog(3);
                }
                PlayerActivity.videoView.pause();
                return;
            // Any action other than 0, 1 and 2 arrives here.
            default:
                if (activity.likesStore.isDownloaded(activity.videoId)) {
                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Status For Whatsapp/" + activity.videoTitle + ".mp4");
                    Uri videoUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), videoFile);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("video/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", videoUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    Toast.makeText(activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                } else {
                    activity.showShareDialog(5);
                }

                // Pauses whether the chooser or the dialog was shown.
                PlayerActivity.videoView.pause();

        }

    }
}
