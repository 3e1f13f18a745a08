/*
 * Handles the response of the attitude category request and sends no further request. When the
 * body is non-null with status 1, it hides attitudeProgress and sets a VideoAdapter over the
 * returned videos on attitudeRecycler. Clicks on those rows go to a CategoryItemClickListener
 * built from this callback and the response. A null body, any other status or a network failure
 * only shows "No Data Found", and attitudeProgress stays visible.
 */
package app.startup;

import android.view.View;
import android.widget.Toast;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;

import app.video.ui.VideoAdapter;
import helpers.CategoryItemClickListener;
import models.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttitudeRowCallback implements Callback<VideoListResponse> {
    public final CategoryActivity activity;

    public AttitudeRowCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Status 1 is the only value treated as success. Anything else falls through to the toast
        // below.
        if (response.body() != null && response.body().getStatus() == 1) {
            // No layout manager is set here, because FunnyRowCallback set a horizontal one on
            // attitudeRecycler before sending this request.
            this.activity.attitudeProgress.setVisibility(View.GONE);
            VideoAdapter videoAdapter = new VideoAdapter(this.activity, response.body().getVideos(), new CategoryItemClickListener(this, response));
            this.activity.attitudeRecycler.setAdapter(videoAdapter);
            return;
        }
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<VideoListResponse> call, Throwable th) {
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
