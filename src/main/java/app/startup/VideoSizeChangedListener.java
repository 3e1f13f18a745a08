/*
 * Ends the buffering state once a player reports its video size. It hides the static buffer
 * animation, makes the video view clickable, shows the media controller and calls start on the
 * player. PlayerPreparedListener registers the single shared instance.
 */
package app.startup;

import android.media.MediaPlayer;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeChangedListener instance = new VideoSizeChangedListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        PlayerActivity.bufferAnimation.setVisibility(View.GONE);
        PlayerActivity.videoView.setClickable(true);
        PlayerActivity.mediaController.setVisibility(View.VISIBLE);
        mediaPlayer.start();
    }
}
