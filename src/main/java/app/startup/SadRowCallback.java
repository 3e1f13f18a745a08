/*
 * Fills the sad row of CategoryActivity from a category response and passes the chain on to the
 * romantic row. Its videos go to a VideoAdapter whose taps are handled by CategoryItemClickHandler
 * kind 0. That handler reads this callback's activity and the same response.
 */
package app.startup;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import app.video.ui.VideoAdapter;
import api.ApiClient;
import api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import models.VideoListResponse;
import utils.AppConstants;

/**
 * Handles the category 8 response. On status 1 it fills sadRecycler, prepares romanticRecycler's
 * layout, and chains the request for category 9, whose RomanticRowCallback fills
 * romanticRecycler.
 */
public class SadRowCallback implements Callback<VideoListResponse> {
    public final CategoryActivity activity;

    public SadRowCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onResponse(Call<VideoListResponse> responseCall, Response<VideoListResponse> response) {
        // A null body or any status other than 1 stops the chain: category 9 is never requested
        // and romanticRecycler never gets a layout manager.
        if (response.body() != null && response.body().getStatus() == 1) {
            activity.sadProgress.setVisibility(View.GONE);
            // horizontal list for the next category
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            // Configured before the category 9 request is enqueued, so RomanticRowCallback only
            // has to attach its adapter.
            activity.romanticRecycler.setLayoutManager(manager);
            activity.romanticRecycler.setItemAnimator(new DefaultItemAnimator());
            activity.romanticRecycler.setNestedScrollingEnabled(false);
            // The request is asynchronous and its callback also runs on the main thread, so
            // sadRecycler's adapter below is set before that response can be handled.
            ApiClient.getClient().create(ApiService.class).getVideosByCategory(activity.getString(R.string.token), AppConstants.languageCode, String.valueOf(9)).enqueue(new RomanticRowCallback(activity));
            VideoAdapter video_ap = new VideoAdapter(activity, response.body().getVideos(), new CategoryItemClickHandler(this, response));
            activity.sadRecycler.setAdapter(video_ap);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> responseCall, Throwable throwable) {
        // Failures show the same toast as an empty result and end the chain.
        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
