/*
 * Tracks two states: currentState is what the MediaPlayer has reached, targetState is what callers
 * asked for, so a start() before preparation ends is remembered and carried out in
 * onPlayerPrepared. setVideoURI opens a fresh player through openVideo, which releases the old
 * one, installs listeners and calls prepareAsync. The surface callbacks attach or detach the
 * display on their own schedule. Seeks asked for before preparation wait in seekWhenPrepared.
 */
package com.bridatix.magic.video.whatsapp_status.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;

/**
 * A VideoView-like SurfaceView that plays one uri through Android's MediaPlayer and drives a
 * UniversalMediaController. The player is opened as soon as a uri is set; the surface is attached
 * whenever it exists, so preparing does not wait for it.
 */
public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Told when fullscreen is switched and when playback pauses, starts or buffers.
     */
    public interface VideoViewCallback {
        void onFullscreenToggled(boolean isFullScreen);

        void onVideoPaused(MediaPlayer mediaPlayer);

        void onVideoStarted(MediaPlayer mediaPlayer);

        void onBufferingStarted(MediaPlayer mediaPlayer);

        void onBufferingEnded(MediaPlayer mediaPlayer);
    }

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    /**
     * Playback has ended; start() plays again from the beginning.
     */
    public static final int STATE_COMPLETED = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSED = 5;

    private static final String TAG = "UniversalVideoView";

    private MediaPlayer mediaPlayer;
    private Uri uri;
    private SurfaceHolder surfaceHolder;
    /**
     * Actual player state, one of the STATE_ constants; isInPlaybackState reads it to decide
     * whether MediaPlayer calls may be made.
     */
    private int currentState = STATE_IDLE;
    /**
     * Requested state; start and pause set it even when the player is not ready, and
     * onPlayerPrepared acts on STATE_PLAYING.
     */
    private int targetState = STATE_IDLE;
    /**
     * Milliseconds to seek to once prepared; 0 means no pending seek.
     */
    private int seekWhenPrepared;
    private boolean fullscreen;
    private UniversalMediaController mediaController;
    private VideoViewCallback videoViewCallback;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnPreparedListener onPreparedListener;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setMediaController(UniversalMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.setVideoView(this);
        }
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        videoViewCallback = callback;
    }

    /**
     * One listener at a time: a later call replaces the earlier one.
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri videoUri) {
        uri = videoUri;
        // A new uri drops any seek left pending for the previous one.
        seekWhenPrepared = 0;
        openVideo();
        // Layout is redone because onMeasure sizes from the video dimensions, which are 0 until
        // the new player is prepared.
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        // Passing false keeps targetState, so a start() asked for earlier still applies once the
        // new player is prepared.
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this::onPlayerPrepared);
            // The video size becomes known only during preparation, so the view remeasures when it
            // arrives.
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> requestLayout());
            mediaPlayer.setOnCompletionListener(this::onPlayerCompleted);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.d(TAG, "Error: " + what + "," + extra);
                currentState = STATE_ERROR;
                targetState = STATE_ERROR;
                if (mediaController != null) {
                    mediaController.hideLoading();
                    mediaController.updatePausePlay();
                }
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    if (videoViewCallback != null) {
                        videoViewCallback.onBufferingStarted(mp);
                    }
                    if (mediaController != null) {
                        mediaController.showLoading();
                    }
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    if (videoViewCallback != null) {
                        videoViewCallback.onBufferingEnded(mp);
                    }
                    if (mediaController != null) {
                        mediaController.hideLoading();
                    }
                }
                return true;
            });
            // The surface may not exist yet; surfaceCreated attaches it later, and preparing goes
            // ahead without it.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
            if (mediaController != null) {
                mediaController.showLoading();
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A setup call that throws leaves both states at ERROR and the half-built player in
            // mediaPlayer, where the next openVideo or release frees it.
            Log.w(TAG, "Unable to open content: " + uri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    private void onPlayerPrepared(MediaPlayer mp) {
        currentState = STATE_PREPARED;
        if (mediaController != null) {
            mediaController.hideLoading();
        }
        // A seek asked for while preparing is applied now, before the prepared listener runs.
        if (seekWhenPrepared != 0) {
            mp.seekTo(seekWhenPrepared);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mp);
        }
        // The listener may already have started the player.
        if (mp.isPlaying()) {
            currentState = STATE_PLAYING;
            targetState = STATE_PLAYING;
        } else if (targetState == STATE_PLAYING) {
            // A start() issued while preparing only set targetState; it is carried out here.
            start();
        }
        if (mediaController != null) {
            mediaController.updatePausePlay();
        }
    }

    private void onPlayerCompleted(MediaPlayer mp) {
        currentState = STATE_COMPLETED;
        targetState = STATE_COMPLETED;
        if (mediaController != null) {
            mediaController.updatePausePlay();
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }

    /**
     * True from PREPARED onward, including PLAYING, PAUSED and COMPLETED; start, seekTo,
     * getCurrentPosition and the size reads are only made on the player in these states.
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            if (videoViewCallback != null) {
                videoViewCallback.onVideoStarted(mediaPlayer);
            }
        }
        // Set even when not ready. Example: setVideoURI followed at once by start leaves
        // currentState PREPARING and targetState PLAYING, and onPlayerPrepared then calls start
        // again.
        targetState = STATE_PLAYING;
        if (mediaController != null) {
            mediaController.updatePausePlay();
        }
    }

    public void pause() {
        // Only a player that is really playing is paused, so the paused callback does not fire for
        // a video already paused or completed.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            if (videoViewCallback != null) {
                videoViewCallback.onVideoPaused(mediaPlayer);
            }
        }
        // Still recorded when not ready, which cancels a start pending from before preparation.
        targetState = STATE_PAUSED;
        if (mediaController != null) {
            mediaController.updatePausePlay();
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            // A direct seek clears any pending one so it is not reapplied later.
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    /**
     * Sets both the current and the target state to one of the STATE_ constants.
     */
    public void setPlaybackState(int state) {
        currentState = state;
        targetState = state;
        if (mediaController != null) {
            mediaController.updatePausePlay();
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Switches the window's fullscreen flag and the requested orientation (an ActivityInfo
     * SCREEN_ORIENTATION_ value), then tells the controller and the callback.
     */
    public void setFullscreen(boolean isFullscreen, int screenOrientation) {
        fullscreen = isFullscreen;
        // Only an Activity context has a window and orientation to change; otherwise just the
        // flag, the controller icon and the callback are updated.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (isFullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            activity.setRequestedOrientation(screenOrientation);
        }
        if (mediaController != null) {
            mediaController.setFullscreenIcon(isFullscreen);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onFullscreenToggled(isFullscreen);
        }
    }

    public void setFullscreen(boolean isFullscreen) {
        // Example: setFullscreen(true) requests SCREEN_ORIENTATION_LANDSCAPE and
        // setFullscreen(false) requests SCREEN_ORIENTATION_PORTRAIT.
        setFullscreen(isFullscreen, isFullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Releases the player; clearTargetState also forgets that playback was wanted.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            // Nulling the field makes isInPlaybackState false and lets openVideo build a new
            // player.
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before preparation or after an error both sizes are 0, so the view takes the default
        // size from the measure specs.
        int videoWidth = mediaPlayer != null && isInPlaybackState() ? mediaPlayer.getVideoWidth() : 0;
        int videoHeight = mediaPlayer != null && isInPlaybackState() ? mediaPlayer.getVideoHeight() : 0;
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Fit the video's aspect ratio inside the space given.
            if (videoWidth * height > width * videoHeight) {
                // The video is relatively wider than the space, so the width is kept and the
                // height shrinks. Example: a 1920x1080 video in 1080x1920 gives height
                // 1080*1080/1920 = 607.
                height = width * videoHeight / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                // The video is relatively taller, so the height is kept and the width narrows;
                // equal ratios keep both sizes.
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Remembered so that a player opened later by openVideo can attach to it straight away.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player keeps its state without a display; the next surfaceCreated reattaches it.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
