package app.startup;

import android.media.MediaPlayer;

import callbacks.RemoteConfigHandler;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

/**
 * When playback finishes, hands a RemoteConfigHandler for this activity to the activity's
 * reviewInfo.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PlayerActivity activity;

    public PlayerCompletionListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.reviewInfo.addOnCompleteListener(new RemoteConfigHandler(this.activity));
    }
}
