/*
 * A stateless completion listener shared through its single instance; when any player finishes, it
 * sets the static PlayerActivity.videoView's playback state to 1.
 */
package app.startup;

import android.media.MediaPlayer;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

public final class PlayerCompletionStopListener implements MediaPlayer.OnCompletionListener {
    public static final PlayerCompletionStopListener instance = new PlayerCompletionStopListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayerActivity.videoView.setPlaybackState(1);
    }
}
