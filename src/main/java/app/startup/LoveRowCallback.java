/*
 * Turns the first category response of CategoryActivity into the love row and starts the next
 * request in a chain where each callback loads one row and enqueues the request for the next.
 * Retrofit delivers enqueued callbacks on the Android main thread, so these view changes need no
 * posting.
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
import helpers.CategoryItemClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import models.VideoListResponse;
import utils.AppConstants;

/**
 * Handles the first category response. On status 1 it fills loveRecycler, prepares sadRecycler's
 * layout, and chains the request for category 8, whose SadRowCallback fills sadRecycler.
 */
public class LoveRowCallback implements Callback<VideoListResponse>{

    public final CategoryActivity activity;

    public LoveRowCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onResponse(Call<VideoListResponse> responseCall, Response<VideoListResponse> response) {
        // A null body or any status other than 1 ends the chain here: the category 8 request is
        // never sent and sadRecycler never gets a layout manager.
        if(response.body() != null && response.body().getStatus() == 1){
            activity.loveProgress.setVisibility(View.GONE);
            // horizontal list for the next category
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            // The layout manager is set before the category 8 request is sent, so it is already in
            // place when SadRowCallback attaches an adapter.
            activity.sadRecycler.setLayoutManager(manager);
            activity.sadRecycler.setItemAnimator(new DefaultItemAnimator());
            activity.sadRecycler.setNestedScrollingEnabled(false);

            ApiClient.getClient().create(ApiService.class).getVideosByCategory(activity.getString(R.string.token), AppConstants.languageCode, String.valueOf(8)).enqueue(new SadRowCallback(activity));
            // The click listener gets this callback and the whole response, so a tap can index the
            // same video list the adapter shows.
            VideoAdapter video_ap = new VideoAdapter(activity, response.body().getVideos(), new CategoryItemClickListener(this,response));
            activity.loveRecycler.setAdapter(video_ap);

        }else{
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> responseCall, Throwable throwable) {
        // A network or parse failure shows the same toast as an empty result, and the chain stops.
        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
