/*
 * Plays one status video passed in through intent extras, and around it offers liking, downloading
 * and sharing, a two-column grid of further videos, and banner, interstitial and native ads.
 * onCreate reads the extras, binds the views, posts a PlayerLoadTask with the video url onto the
 * video layout, requests the video list through Retrofit and gives each button a listener object
 * built with this activity. showShareDialog either shares a file already on disk or starts a
 * download whose PlayerShareListener drives the progress dialog and records the file in the
 * LikeStore, so a later call for the same video takes the share path. Fullscreen changes and
 * rotation resize the video area from saved layout values, and the playback position is kept in
 * seekPosition across pause and state saving.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.magic.video.whatsapp_status.view.UniversalMediaController;
import com.bridatix.magic.video.whatsapp_status.view.UniversalVideoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.AdRequestConverter;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdRequestParcelBuilder;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdLoader;
import com.google.android.gms.internal.ads.NativeAdLoaderState;
import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.Task;

import player.PlayerLoadTask;
import app.video.data.LikeStore;
import models.VideoListResponse;
import util.ConfigUtils;
import utils.AppConstants;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.startup.ActionClickListener;
import app.startup.CategoryPlayItemClickHandler;
import app.startup.IntentUtils;
import app.startup.PlayerCompletionListener;
import app.startup.PlayerCompletionStopListener;
import app.startup.PlayerFavoriteClickListener;
import app.startup.PlayerInterstitialCallback;
import app.startup.PlayerShareClickListener;

import app.video.ui.OtherAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {
    /**
     * Copy of the video view's params taken on a switch to landscape and put back on return to
     * portrait; null until the first landscape change.
     */
    public RelativeLayout.LayoutParams videoLayoutParams;
    /**
     * Start position checked in onCreate: any non-zero value seeks there and starts playback at
     * once, while 0 seeks to 1 and leaves the video stopped.
     */
    public int initialPosition = 1;
    /**
     * True while the video fills the screen; both fullscreen callbacks and a landscape rotation
     * set it, and onBackPressed reads it to leave fullscreen before leaving the screen.
     */
    public boolean isFullscreen;
    /**
     * Static, so one player is shared by every instance of this activity and is reachable without
     * an instance; each onCreate replaces it and onDestroy releases it.
     */
    public static UniversalVideoView videoView;
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    /**
     * Playback position taken in onPause while playing, saved under SEEK_POSITION_KEY and read
     * back in onRestoreInstanceState.
     */
    public int seekPosition;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView bufferAnimation;
    public RelativeLayout rootLayout;
    public String downloadUrl;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView loadingAnimation;
    public ProgressDialog progressDialog;
    /**
     * Height the video layout returns to when fullscreen is switched off.
     */
    public int videoLayoutHeight;
    public String videoTitle;
    public String thumbUrl;
    public String videoUrl;
    public RelativeLayout view;
    /**
     * Container whose layout params both fullscreen handlers resize; its starting height is kept
     * in videoLayoutHeight.
     */
    public View videoLayout;
    public ImageView likeIcon;
    /**
     * Key for the like and download lookups in likesStore, and the id recorded when a download
     * completes.
     */
    public String videoId;
    public RecyclerView recyclerView;
    public String viewCount;
    /**
     * Pending result of requestReviewFlow, started once in onCreate.
     */
    public Task reviewInfo;
    public String liked;
    public RelativeLayout facebookButton;
    public RelativeLayout instagramButton;
    public RelativeLayout likeLayout;
    public RelativeLayout whatsappButton;
    public RelativeLayout shareButton;
    public RelativeLayout downloadButton;
    public RelativeLayout adContainer;
    public ReviewManager reviewManager;
    /**
     * Record of liked and downloaded videos: isDownloaded decides whether sharing needs a download
     * first, and PlayerShareListener adds to it when a download completes.
     */
    public LikeStore likesStore;
    /**
     * Activity-private preferences from getPreferences; savedMode is read from them in onCreate.
     */
    public SharedPreferences preferences;
    public int savedMode;
    public InterstitialAd interstitialAd;
    /**
     * Frame inside the download dialog; reassigned each time showShareDialog builds a dialog, just
     * before loadNativeAd runs.
     */
    public FrameLayout nativeAdLayout;

    @Override
    public void onVideoPaused(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onPause UniversalVideoView callback");
    }

    @Override
    public void onVideoStarted(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnded(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBufferingStarted(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavigationBarColor exists only from API 21 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(com.bridatix.magic.video.whatsapp_status.R.color.colorPrimaryDark));
        }
        setContentView(com.bridatix.magic.video.whatsapp_status.R.layout.activity_player);

        // Extras are read by their exact key strings, including the mixed-case VideoURl; a missing
        // extra leaves its field null.
        final Intent intent = getIntent();
        videoUrl = intent.getStringExtra("VideoURl");
        downloadUrl = intent.getStringExtra("getDownload");
        thumbUrl = intent.getStringExtra("getThumbUrl");
        videoId = intent.getStringExtra("getVideoID");
        videoTitle = intent.getStringExtra("getVideoTitle");
        viewCount = intent.getStringExtra("getView");
        liked = intent.getStringExtra("getLiked");

        likesStore = new LikeStore(this);
        // Uses the activity itself when there is no application context, so ReviewService always
        // receives a context.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        ReviewManager manager = new ReviewManager(new ReviewService(context));
        this.reviewManager = manager;
        this.reviewInfo = manager.requestReviewFlow();

        likeIcon = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.img_likee);
        whatsappButton = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel_whatsapp);
        facebookButton = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel_facebook);
        instagramButton = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel_insta);
        shareButton = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel_share);
        likeLayout = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel_like);
        downloadButton = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel_download);
        adContainer = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.adView);
        // Starts with the primary banner id; loadBannerAd switches to the second id if that load
        // fails.
        loadBannerAd(ConfigUtils.getAdUnitId(this, "second_a_banner"));

        progressDialog = new ProgressDialog(this, com.bridatix.magic.video.whatsapp_status.R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        SharedPreferences adPreferences = getPreferences(MODE_PRIVATE);
        this.preferences = adPreferences;
        this.savedMode = adPreferences.getInt((String) null, 1);
        // The interstitial loads in the background with the third-slot id;
        // PlayerInterstitialCallback gets the activity and the same id with the result.
        String unitId = ConfigUtils.getAdUnitId(this, "third_a_interstitial");
        AdRequest interstitialRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, unitId, interstitialRequest, new PlayerInterstitialCallback(this, unitId));

        loadingAnimation = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.progrss_);
        // Shows the selected heart when likesStore already holds this video id, the plain one
        // otherwise.
        likeIcon.setImageResource(likesStore.isLiked(videoId) ? com.bridatix.magic.video.whatsapp_status.R.drawable.ic_like_sel : com.bridatix.magic.video.whatsapp_status.R.drawable.ic_like);
        bufferAnimation = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.progrss_1);
        bufferAnimation.setVisibility(View.VISIBLE);
        rootLayout = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.rel);
        view = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.toolbar);
        videoLayout = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.video_layout);
        // The height the layout gives the video area, restored when fullscreen ends.
        videoLayoutHeight = videoLayout.getLayoutParams().height;
        videoView = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.videoView);
        UniversalMediaController controller = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.media_controller);
        mediaController = controller;
        // The controller is attached and then hidden, so while the video loads only
        // bufferAnimation is visible.
        videoView.setMediaController(controller);
        mediaController.setVisibility(View.GONE);
        bufferAnimation.setVisibility(View.VISIBLE);
        // Posting queues the loader on the main thread, so it runs on a later turn after onCreate
        // returns instead of inside it.
        videoLayout.post(new PlayerLoadTask(this, videoUrl));
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(PlayerCompletionStopListener.instance);
        videoView.setOnCompletionListener(new PlayerCompletionListener(this));
        // Entering fullscreen stretches the video layout to MATCH_PARENT (-1) both ways and hides
        // the toolbar view. Leaving restores the height to videoLayoutHeight and shows the toolbar
        // again.
        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onFullscreenToggled(boolean isFullScreen) {
                // The flag is stored before either branch, so onBackPressed sees the new state
                // whichever way the toggle went.
                PlayerActivity.this.isFullscreen = isFullScreen;
                if (isFullScreen) {
                    ViewGroup.LayoutParams layoutParams = PlayerActivity.this.videoLayout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    PlayerActivity.this.videoLayout.setLayoutParams(layoutParams);
                    PlayerActivity.this.view.setVisibility(View.GONE);
                    return;
                }
                ViewGroup.LayoutParams restoredParams = PlayerActivity.this.videoLayout.getLayoutParams();
                restoredParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                restoredParams.height = PlayerActivity.this.videoLayoutHeight;
                PlayerActivity.this.videoLayout.setLayoutParams(restoredParams);
                PlayerActivity.this.view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPaused(MediaPlayer player) {
            }

            @Override
            public void onVideoStarted(MediaPlayer player) {
            }

            @Override
            public void onBufferingEnded(MediaPlayer player) {
            }

            @Override
            public void onBufferingStarted(MediaPlayer player) {
            }
        });
        // With the default initialPosition of 1 the first branch runs: seek to 1 and start. A
        // value of 0 instead seeks to 1, does not start, and hides the buffer animation.
        int startPosition = this.initialPosition;
        if (startPosition != 0) {
            videoView.seekTo(startPosition);
            videoView.start();
        } else {
            videoView.seekTo(1);
            bufferAnimation.setVisibility(View.GONE);
        }
        // The second argument picks which action the listener class performs; the root layout gets
        // action 0.
        rootLayout.setOnClickListener(new PlayerShareClickListener(this, 0));
        recyclerView = findViewById(com.bridatix.magic.video.whatsapp_status.R.id.recycle);
        // Two columns for the related-videos grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Asynchronous list request with the token resource and the language and category held in
        // AppConstants; Retrofit on Android delivers PlayerCallback's methods on the main thread,
        // where it may touch views.
        api.ApiClient.getClient().create(api.ApiService.class)
                .getVideoList(getString(com.bridatix.magic.video.whatsapp_status.R.string.token), AppConstants.languageCode, AppConstants.categoryId)
                .enqueue(new PlayerCallback(this));

        // Each button gets one of two listener classes plus an index that chooses its action;
        // every listener is built with this activity.
        likeLayout.setOnClickListener(new PlayerFavoriteClickListener(this, 0));
        whatsappButton.setOnClickListener(new PlayerShareClickListener(this, 1));
        facebookButton.setOnClickListener(new PlayerFavoriteClickListener(this, 1));
        instagramButton.setOnClickListener(new PlayerShareClickListener(this, 2));
        shareButton.setOnClickListener(new PlayerFavoriteClickListener(this, 2));
        downloadButton.setOnClickListener(new PlayerShareClickListener(this, 3));

        // Allows sharing file:// URIs on Android N and later
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // Called through reflection because the method is not in the public SDK; any
                // failure is only printed and the rest of onCreate still runs.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the static player after super.onDestroy; because the field is static, this is
        // the player the latest onCreate set up.
        videoView.release(true);
    }

    /**
     * For shareType 1 to 5 with the file on disk, types 1 to 3 send it to one app by package after
     * checking that app is installed, and 4 and 5 open the system chooser; other values do
     * nothing. Without the file the dialog is shown and a download starts, and sharing is offered
     * once PlayerShareListener sees it complete. A new Dialog and a native ad load are created on
     * every call, even when the file exists and the dialog is never shown.
     */
    public final void showShareDialog(int shareType) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        // Not cancelable, so back presses and outside taps leave it open; the cancel card and the
        // download error path dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(com.bridatix.magic.video.whatsapp_status.R.layout.download_dailoge);
        TextView percentText = dialog.findViewById(com.bridatix.magic.video.whatsapp_status.R.id.txt_percent);
        ProgressBar progressBar = dialog.findViewById(com.bridatix.magic.video.whatsapp_status.R.id.progressbarr);
        LinearLayout shareLayout = dialog.findViewById(com.bridatix.magic.video.whatsapp_status.R.id.share_lout);
        CardView shareCard = dialog.findViewById(com.bridatix.magic.video.whatsapp_status.R.id.share_btn);
        CardView cancelCard = dialog.findViewById(com.bridatix.magic.video.whatsapp_status.R.id.cancle_btn);
        // Set before loadNativeAd so the ad code can find this dialog's frame through the
        // activity.
        nativeAdLayout = dialog.findViewById(com.bridatix.magic.video.whatsapp_status.R.id.google_native_lay1);
        loadNativeAd(ConfigUtils.getAdUnitId(this, "third_a_native"));
        cancelCard.setOnClickListener(v -> dialog.dismiss());

        // Already downloaded: share the stored file, otherwise start the download
        if (likesStore.isDownloaded(videoId)) {
            // Every share branch builds the same path: public Downloads, then the fixed folder,
            // then the title plus .mp4. A title of Sunset gives Downloads/Video Status For
            // Whatsapp/Sunset.mp4, the name the download below writes.
            if (shareType == 1) {
                // If the target package is not installed the user gets a toast and no intent is
                // sent.
                if (isAppInstalled("com.whatsapp")) {
                    StringBuilder statusFile = new StringBuilder();
                    statusFile.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                    statusFile.append("/");
                    statusFile.append("Video Status For Whatsapp");
                    statusFile.append("/");
                    statusFile.append(videoTitle);
                    statusFile.append(".mp4");
                    File file = new File(statusFile.toString());
                    // The package name is used as the FileProvider authority; getUriForFile throws
                    // if no provider with that authority covers the file's path.
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file);
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("video/*");
                    sendIntent.putExtra("android.intent.extra.STREAM", contentUri);
                    // The read grant lets the receiving app open the content URI.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The text extra carries a store link for this app, built from the package
                    // name.
                    sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // setPackage limits delivery to that one app; startActivity throws
                    // ActivityNotFoundException if nothing there can take the intent.
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                }
            }
            if (shareType == 2) {
                if (isAppInstalled("com.facebook.katana")) {
                    StringBuilder statusFile = new StringBuilder();
                    statusFile.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                    statusFile.append("/");
                    statusFile.append("Video Status For Whatsapp");
                    statusFile.append("/");
                    statusFile.append(videoTitle);
                    statusFile.append(".mp4");
                    File file = new File(statusFile.toString());
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file);
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("video/*");
                    sendIntent.putExtra("android.intent.extra.STREAM", contentUri);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    sendIntent.setPackage("com.facebook.katana");
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                }
            }
            if (shareType == 3) {
                if (isAppInstalled("com.instagram.android")) {
                    StringBuilder statusFile = new StringBuilder();
                    statusFile.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                    statusFile.append("/");
                    statusFile.append("Video Status For Whatsapp");
                    statusFile.append("/");
                    statusFile.append(videoTitle);
                    statusFile.append(".mp4");
                    File file = new File(statusFile.toString());
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file);
                    // IntentUtils builds the action, type and stream extra in one call, and the
                    // branch then adds the text and package as above.
                    Intent sendIntent = IntentUtils.createSendIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", contentUri);
                    sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    sendIntent.setPackage("com.instagram.android");
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                }
            }
            if (shareType == 4) {
                StringBuilder statusFile = new StringBuilder();
                statusFile.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                statusFile.append("/");
                statusFile.append("Video Status For Whatsapp");
                statusFile.append("/");
                statusFile.append(videoTitle);
                statusFile.append(".mp4");
                File file = new File(statusFile.toString());
                Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file);
                Intent sendIntent = IntentUtils.createSendIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", contentUri);
                StringBuilder storeUrl = new StringBuilder();
                storeUrl.append("https://play.google.com/store/apps/details?id=");
                storeUrl.append(getPackageName());
                sendIntent.putExtra("android.intent.extra.TEXT", storeUrl.toString());
                // The chooser lets the user pick any app that accepts a video send.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
            // Same steps as type 4.
            if (shareType == 5) {
                StringBuilder statusFile = new StringBuilder();
                statusFile.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                statusFile.append("/");
                statusFile.append("Video Status For Whatsapp");
                statusFile.append("/");
                statusFile.append(videoTitle);
                statusFile.append(".mp4");
                File file = new File(statusFile.toString());
                Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), file);
                Intent sendIntent = IntentUtils.createSendIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", contentUri);
                StringBuilder storeUrl = new StringBuilder();
                storeUrl.append("https://play.google.com/store/apps/details?id=");
                storeUrl.append(getPackageName());
                sendIntent.putExtra("android.intent.extra.TEXT", storeUrl.toString());
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
            // Stops here, so an existing file never triggers a second download.
            return;
        }

        // The progress dialog is shown only on the download path.
        dialog.show();
        // Target folder of the download; it is the same folder the share branches read from.
        File statusDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status For Whatsapp");
        // The download task gets the video url, the folder as a file URI and the title plus .mp4
        // as the file name; the other arguments are passed as fixed values.
        a8.c_2 request = new a8.c_2(videoUrl, Uri.fromFile(statusDir), 0, 4096, 16384, 65536, 2000, true, 16,
                null, videoTitle + ".mp4", false, false, null, null, null);
        // The listener is stored on the task so progress, completion and errors update this
        // dialog's views.
        request.B = new PlayerShareListener(this, shareType, dialog, percentText, progressBar, shareLayout, shareCard);

        // Enqueue the task unless it is already known to the dispatcher
        f8.b_2 queue = a8.e_2.a().a;
        // A counter on the queue rises before the locked section and falls after it, around the
        // whole insert.
        queue.h.incrementAndGet();
        // Locking on the queue object makes the checks and the insert a single step for any other
        // code that locks the same object.
        synchronized (queue) {
            request.toString();
            if (!queue.c(request) && !queue.d(request, queue.b, null, null) && !queue.d(request, queue.c, null, null) && !queue.d(request, queue.d, null, null)) {
                // The size is read before the add so the sort runs only when the add grew b; b
                // stays in the natural order of its elements.
                int before = queue.b.size();
                queue.a(request);
                if (before != queue.b.size()) {
                    Collections.sort(queue.b);
                }
            }
        }
        queue.h.decrementAndGet();
    }

    /**
     * Builds a native ad loader for the given unit id, sends loaded ads to a ListenerDispatcher
     * for this activity and sends one request. On a load failure with the primary third-slot id it
     * calls itself with the second id; String.matches treats the configured id as a regular
     * expression over the whole string, so as long as the two ids differ the fallback runs once.
     * Remote errors while adding listeners or options are only logged.
     */
    public final void loadNativeAd(String adUnitId) {
        Preconditions.checkNotNull(this, "context cannot be null");
        AdsClient client = ClientRegistry.INSTANCE.client;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(client);
        AdLoaderBuilder adLoader = (AdLoaderBuilder) new AdLoaderBuilderTask(client, this, adUnitId, adapterCreator).createBuilder(this, false);
        callbacks.ListenerDispatcher dispatcher = new callbacks.ListenerDispatcher(this);
        try {
            adLoader.addNativeAdListener(new NativeAdListenerWrapper(dispatcher));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }
        AdListener listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adUnitId.matches(ConfigUtils.getAdUnitId(PlayerActivity.this, "third_a_native"))) {
                    PlayerActivity.this.loadNativeAd(ConfigUtils.getAdUnitId(PlayerActivity.this, "third_native"));
                }
            }
        };
        try {
            adLoader.setAdListener(new AdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            adLoader.setNativeAdOptions(new NativeAdOptionsWrapper(nativeOptions));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to specify native ad options", e);
        }
        AdLoader nativeLoader;
        try {
            nativeLoader = new AdLoader(this, adLoader.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
            // A failed build falls back to a NativeAdLoader with fresh state, so nativeLoader is
            // never null when loadAd is reached.
            NativeAdLoaderState loaderState = new NativeAdLoaderState();
            NativeAdLoader fallback = new NativeAdLoader(loaderState);
            nativeLoader = new AdLoader(this, fallback, AdRequestConverter.INSTANCE);
        }
        AdRequestParcelBuilder adBuilder = new AdRequestParcelBuilder();
        adBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParcel request = new AdRequestParcel(adBuilder);
        try {
            // The request parcel is converted with the loader's own context and converter before
            // it is loaded.
            nativeLoader.loader.loadAd(nativeLoader.requestConverter.convert(nativeLoader.context, request));
        } catch (RemoteException e) {
            AdsLog.error("Failed to load ad.", e);
        }
    }

    /**
     * Creates a new AdView on each call and adds it to adContainer, so the fallback load also adds
     * its own view. The switch to the second banner id happens only when the failing id matches
     * the primary one, which ends the retries as long as the two ids differ.
     */
    public void loadBannerAd(String adUnitId) {
        BaseAdView adView = new AdView(this);
        adView.setAdSize(ConfigUtils.getAdSize(this));
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adUnitId.matches(ConfigUtils.getAdUnitId(PlayerActivity.this, "second_a_banner"))) {
                    PlayerActivity.this.loadBannerAd(ConfigUtils.getAdUnitId(PlayerActivity.this, "second_banner"));
                }
            }
        });
        adContainer.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that becomes
     * false.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onFullscreenToggled(boolean isFullScreen) {
        this.isFullscreen = isFullScreen;
        ViewGroup.LayoutParams lp = this.videoLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Entering fullscreen gives a height of -1 (MATCH_PARENT); leaving puts back the stored
        // height, for example 600 if the layout started at 600 pixels.
        lp.height = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : this.videoLayoutHeight;
        this.videoLayout.setLayoutParams(lp);
        // This is true when the view is not fullscreen. In that case the action bar shows, and in
        // fullscreen it hides.
        boolean isImmersive = !isFullScreen;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (isImmersive) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen the first back press only leaves fullscreen and stays on this screen; the
        // flag is also cleared directly here.
        if (this.isFullscreen) {
            videoView.setFullscreen(false, 1);
            this.isFullscreen = false;
            return;
        }
        // Otherwise the press goes to the dispatcher and the player is released.
        getOnBackPressedDispatcher().onBackPressed();
        videoView.release(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Play_Video_Activity", "onPause ");
        UniversalVideoView universalVideoView = videoView;
        // The null check covers the static field; the position is saved only while playing, so
        // pausing a video that is already paused keeps the earlier saved value.
        if (universalVideoView != null && universalVideoView.isPlaying()) {
            this.seekPosition = videoView.getCurrentPosition();
            Log.d("Play_Video_Activity", "onPause mSeekPosition=" + this.seekPosition);
            videoView.pause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        try {
            if (configuration.orientation == 2) {
                this.videoLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.videoLayoutParams);
                params.setMargins(0, 0, 0, 0);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.addRule(13);
                videoView.setLayoutParams(params);
                // Only landscape sets the flag; the portrait branch leaves it unchanged.
                this.isFullscreen = true;
            } else if (configuration.orientation == 1) {
                // Puts back the params saved at the last landscape change; with none saved the
                // null makes setLayoutParams throw, and the catch below swallows it.
                videoView.setLayoutParams(this.videoLayoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent.
        this.seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("Play_Video_Activity", "onRestoreInstanceState Position=" + this.seekPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logs the live position but stores seekPosition, the value taken at the last pause while
        // playing.
        Log.d("Play_Video_Activity", "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        outState.putInt("SEEK_POSITION_KEY", this.seekPosition);
    }

    /**
     * Fills the grid of other videos from the list answer. A tap on a grid item swaps the video
     * played in activity.
     */
    public static final class PlayerCallback implements Callback<VideoListResponse> {
        public final PlayerActivity activity;

        public PlayerCallback(PlayerActivity activity) {
            this.activity = activity;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
            // Only a non-null body with status 1 fills the grid; any other answer, and onFailure,
            // leave the loading animation showing and the grid empty.
            VideoListResponse responseBody = response.body();
            if (responseBody != null && responseBody.getStatus() == 1) {
                loadingAnimation.setVisibility(View.GONE);
                OtherAdapter adapter = new OtherAdapter(activity,
                        response.body().getVideos(), new CategoryPlayItemClickHandler(this, response));
                adapter.notifyDataSetChanged();
                activity.recyclerView.setAdapter(adapter);
            }
        }

        @Override
        public void onFailure(Call<VideoListResponse> call, Throwable t) {
        }
    }

    /**
     * Follows the download that showShareDialog starts: the percent text and the bar advance with
     * the bytes; at the end the download is recorded and the share button appears, sharing to
     * shareType (1 WhatsApp, 2 Facebook, 3 Instagram, 4 and 5 the chooser).
     */
    public static final class PlayerShareListener extends l8.b_2 {
        public final PlayerActivity playerActivity;
        public final int shareType;
        public final Dialog dialog;
        public final TextView percentText;
        public final ProgressBar progressBar;
        public final LinearLayout shareLayout;
        public final CardView shareButton;

        public PlayerShareListener(PlayerActivity playerActivity, int shareType, Dialog dialog, TextView percentText,
                                   ProgressBar progressBar, LinearLayout shareLayout, CardView shareButton) {
            this.playerActivity = playerActivity;
            this.shareType = shareType;
            this.dialog = dialog;
            this.percentText = percentText;
            this.progressBar = progressBar;
            this.shareLayout = shareLayout;
            this.shareButton = shareButton;
        }

        @Override
        public void b(a8.c_2 task) {
            percentText.setText("0%");
            progressBar.setProgress(0);
        }

        @Override
        public void d(a8.c_2 task, int responseCode, Map<String, List<String>> headers) {
        }

        @Override
        public void h(a8.c_2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
        }

        @Override
        public void progress(a8.c_2 task, long current, long total) {
            // Without a length from the server the percent stays put until the end.
            if (total > 0) {
                // Multiplying before dividing, in long, keeps small fractions from becoming 0 and
                // large sizes from overflowing: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                // 10,000,000 = 25.
                int percent = (int) (current * 100 / total);
                percentText.setText(percent + "%");
                progressBar.setProgress(percent);
            }
        }

        @Override
        public void completed(a8.c_2 task) {
            // Set to 100 here because the last progress call may have been below 100, or never
            // updated the display when total was unknown.
            percentText.setText("100%");
            progressBar.setProgress(100);
            // Records the download with the task's actual file path; after this, showShareDialog
            // for the same video id shares straight away without downloading.
            playerActivity.likesStore.addDownload(playerActivity.videoId, playerActivity.videoTitle, playerActivity.thumbUrl, task.getFile().getPath());
            shareLayout.setVisibility(View.VISIBLE);
            // The share button appears only now, so sharing cannot start before the file is
            // complete; ActionClickListener gets the share type and the dialog.
            shareButton.setOnClickListener(new ActionClickListener(this, shareType, dialog));
        }

        @Override
        public void error(a8.c_2 task, Exception e) {
            // Nothing is recorded on failure, so the next request for this video downloads again.
            Toast.makeText(playerActivity.getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
