/*
 * Inflates the controller layout into itself and wires its two buttons to the UniversalVideoView
 * given by setVideoView. The video view calls back into updatePausePlay, setFullscreenIcon,
 * showLoading and hideLoading as its state changes, so this class keeps no playback state beyond
 * the view reference.
 */
package com.bridatix.magic.video.whatsapp_status.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.bridatix.magic.video.whatsapp_status.R;

/**
 * The controls laid over a UniversalVideoView: a play/pause button, a fullscreen toggle and a
 * loading indicator shown while the video prepares or buffers.
 */
public class UniversalMediaController extends FrameLayout {
    /**
     * Null until setVideoView runs; both click handlers check it, so taps before a view is
     * attached do nothing.
     */
    private UniversalVideoView videoView;
    private final ImageButton playPauseButton;
    private final ImageButton fullscreenButton;
    private final View loadingView;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.uvv_player_controller, this, true);
        playPauseButton = findViewById(R.id.turn_button);
        fullscreenButton = findViewById(R.id.scale_button);
        loadingView = findViewById(R.id.loading_layout);
        // Decides by asking the view, not a local flag; the view's start and pause call
        // updatePausePlay, so the icon follows the new state.
        playPauseButton.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        fullscreenButton.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.setFullscreen(!videoView.isFullscreen());
            }
        });
    }

    public void setVideoView(UniversalVideoView view) {
        videoView = view;
        updatePausePlay();
    }

    /**
     * Shows pause while the video plays and play otherwise.
     */
    public void updatePausePlay() {
        // A missing view counts as not playing, so the play icon shows until a view is attached
        // and started.
        boolean playing = videoView != null && videoView.isPlaying();
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setFullscreenIcon(boolean isFullscreen) {
        fullscreenButton.setSelected(isFullscreen);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }
}
