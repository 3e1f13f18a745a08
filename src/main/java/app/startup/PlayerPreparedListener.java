/*
 * Starts each player as soon as it is prepared, then registers the shared
 * VideoSizeChangedListener, which finishes the buffering UI.
 */
package app.startup;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerPreparedListener instance = new PlayerPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setOnVideoSizeChangedListener(VideoSizeChangedListener.instance);
    }
}
