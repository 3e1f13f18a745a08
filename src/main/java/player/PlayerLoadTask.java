package player;

import app.startup.PlayerPreparedListener;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.view.UniversalVideoView;

/**
 * Loads url into the player's video view and starts it. PlayerPreparedListener starts playback
 * once the player is prepared and hands over to VideoSizeChangedListener, which hides the
 * buffering animation when the video reports its size.
 */
public final class PlayerLoadTask implements Runnable {
    public final PlayerActivity activity;
    public final String url;

    public PlayerLoadTask(PlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        UniversalVideoView videoView = PlayerActivity.videoView;
        videoView.setOnPreparedListener(PlayerPreparedListener.instance);
        videoView.setVideoPath(url);
        videoView.requestFocus();
        videoView.start();
    }
}
