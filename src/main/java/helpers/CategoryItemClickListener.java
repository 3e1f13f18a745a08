package helpers;

import android.content.Intent;
import android.os.Handler;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import app.startup.AttitudeRowCallback;
import app.startup.LoveRowCallback;
import app.startup.VideoOpenTask;
import app.video.ui.VideoAdapter;
import models.VideoListResponse;
import retrofit2.Response;
import utils.AppConstants;

/**
 * Click handler for the first and the last category rows. Kind 0 serves LoveRowCallback (the
 * category 7 row), kind 1 serves AttitudeRowCallback (the category 16 row). onItemClick casts
 * target by kind.
 */
public final class CategoryItemClickListener implements VideoAdapter.ItemClickListener {
    public final int kind;

    public final Object target;

    public final Response response;

    public CategoryItemClickListener(LoveRowCallback loveRowCallback, Response response) {
        this.kind = 0;
        this.target = loveRowCallback;
        this.response = response;
    }

    public CategoryItemClickListener(AttitudeRowCallback attitudeRowCallback, Response response) {
        this.kind = 1;
        this.target = attitudeRowCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        CategoryActivity activity;
        Runnable openTask;
        String categoryId;
        if (this.kind == 0) {
            LoveRowCallback callback = (LoveRowCallback) this.target;
            activity = callback.activity;
            openTask = new VideoOpenTask(callback, this.response, position);
            categoryId = "7";
        } else {
            AttitudeRowCallback callback = (AttitudeRowCallback) this.target;
            activity = callback.activity;
            openTask = new VideoOpenTask(callback, this.response, position);
            categoryId = "16";
        }

        // prefValue is shared with the activity's other rows. An even value opens the video
        // through progressDialog and VideoOpenTask after 1000 ms, an odd value opens it at once.
        if (activity.prefValue % 2 == 0) {
            activity.progressDialog.show();
            new Handler().postDelayed(openTask, 1000);
        } else {
            AppConstants.categoryId = categoryId;
            VideoListResponse.VideoItem item = ((VideoListResponse) this.response.body()).getVideos().get(position);
            Intent intent = new Intent(activity, PlayerActivity.class);
            // Extra keys are matched exactly on the receiving side, so keep the spellings.
            intent.putExtra("VideoURl", item.getVideoUrl());
            intent.putExtra("getDownload", item.getDownload());
            intent.putExtra("getLiked", item.getLiked());
            intent.putExtra("getThumbUrl", item.getThumbUrl());
            IntentExtrasHelper.putVideoId(item, intent, "getVideoID");
            intent.putExtra("getVideoTitle", item.getVideoTitle());
            intent.putExtra("getView", item.getView());
            IntentTagHelper.putCategoryAndTag(item, intent, "getCategoey", "getTag", "love");
            activity.startActivity(intent);
        }

        // Advanced after both branches so the next click takes the other path, then written
        // through prefs.
        activity.prefValue++;
        activity.prefs.edit().putInt(null, activity.prefValue).apply();
    }
}
