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
 * Handles the category 9 response. On status 1 it fills romanticRecycler, prepares
 * lyricalRecycler's layout, and chains the request for category 15, whose LyricalRowCallback
 * takes over.
 */
public class RomanticRowCallback implements Callback<VideoListResponse> {
    public final CategoryActivity activity;

    public RomanticRowCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onResponse(Call<VideoListResponse> responseCall, Response<VideoListResponse> response) {
        // Any status other than 1 shows a toast and stops the chain, so lyricalRecycler is never
        // prepared.
        if (response.body() != null && response.body().getStatus() == 1) {
            activity.romanticProgress.setVisibility(View.GONE);
            // horizontal list for the next category
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.lyricalRecycler.setLayoutManager(manager);
            activity.lyricalRecycler.setItemAnimator(new DefaultItemAnimator());
            activity.lyricalRecycler.setNestedScrollingEnabled(false);
            ApiClient.getClient().create(ApiService.class).getVideosByCategory(activity.getString(R.string.token), AppConstants.languageCode, String.valueOf(15)).enqueue(new LyricalRowCallback(activity));
            // Kind 0 of RecentItemClickHandler keeps this callback and the response for position
            // lookups.
            VideoAdapter video_ap = new VideoAdapter(activity, response.body().getVideos(), new RecentItemClickHandler(this, response));
            activity.romanticRecycler.setAdapter(video_ap);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> responseCall, Throwable throwable) {
        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
