/*
 * Opens the player for a tapped video in the lyrical row, alternating between a delayed open and a
 * direct one according to the activity's prefValue. The delayed open posts VideoOpenTask after
 * 1000 ms through a Handler obtained from DialogHandlerFactory for the activity's progressDialog.
 * The direct open copies the video's fields into extras for PlayerActivity, partly through
 * IntentExtrasHelper and IntentTagHelper. In both cases prefValue is incremented and stored
 * afterwards.
 */
package app.startup;

import android.content.Intent;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import callbacks.DialogHandlerFactory;
import app.video.ui.OtherAdapter;
import app.video.ui.VideoAdapter;
import helpers.IntentExtrasHelper;
import helpers.IntentTagHelper;
import retrofit2.Response;
import models.VideoListResponse;
import utils.AppConstants;

/**
 * Both constructors store a target, but onItemClick always casts it to LyricalRowCallback. Only
 * instances built with that constructor can handle clicks.
 */
public final class CategoryPlayItemClickHandler implements VideoAdapter.ItemClickListener, OtherAdapter.ItemClickListener {
    public final Object target;

    public final Response response;

    public CategoryPlayItemClickHandler(PlayerActivity.PlayerCallback videoListCallback, Response response) {

        this.target = videoListCallback;
        this.response = response;
    }

    public CategoryPlayItemClickHandler(LyricalRowCallback lyricalRowCallback, Response response) {

        this.target = lyricalRowCallback;
        this.response = response;
    }

    @Override
    public void onItemClick(int position) {

        LyricalRowCallback lyricalRowCallback = (LyricalRowCallback) this.target;

        // An even prefValue defers and an odd one opens directly. With prefValue 4 this tap is
        // delayed, and the next tap, at 5, is direct.
        if (lyricalRowCallback.activity.prefValue % 2 == 0) {

            DialogHandlerFactory.showDialogAndCreateHandler(lyricalRowCallback.activity.progressDialog).postDelayed(new VideoOpenTask(lyricalRowCallback, this.response, position), 1000);
        } else {
            // Only the direct path sets categoryId, here to 15, before starting PlayerActivity.
            AppConstants.categoryId = "15";
            Intent intent = new Intent(lyricalRowCallback.activity, PlayerActivity.class);
            intent.putExtra("VideoURl", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoUrl());
            intent.putExtra("getDownload", ((VideoListResponse) this.response.body()).getVideos().get(position).getDownload());
            intent.putExtra("getLiked", ((VideoListResponse) this.response.body()).getVideos().get(position).getLiked());
            intent.putExtra("getThumbUrl", ((VideoListResponse) this.response.body()).getVideos().get(position).getThumbUrl());
            // The helpers receive the same key strings that the sibling handlers write inline, so
            // the extras keep the same names.
            IntentExtrasHelper.putVideoId(((VideoListResponse) this.response.body()).getVideos().get(position), intent, "getVideoID");
            intent.putExtra("getVideoTitle", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoTitle());
            intent.putExtra("getView", ((VideoListResponse) this.response.body()).getVideos().get(position).getView());
            IntentTagHelper.putCategoryAndTag(((VideoListResponse) this.response.body()).getVideos().get(position), intent, "getCategoey", "getTag", "love");
            lyricalRowCallback.activity.startActivity(intent);
        }

        // The increment runs after either branch, so the parity test above always sees the count
        // from before this tap.
        lyricalRowCallback.activity.prefValue++;

        lyricalRowCallback.activity.prefs.edit().putInt(null, lyricalRowCallback.activity.prefValue).apply();
    }

}
