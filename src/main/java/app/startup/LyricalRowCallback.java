/*
 * Handles the lyrical category response, the step before FunnyRowCallback and AttitudeRowCallback.
 * Each successful step prepares the next row's RecyclerView, sends the next request, and fills its
 * own row. As a result, each later request is sent only after the one before it succeeded. Clicks
 * on lyrical rows go to a CategoryPlayItemClickHandler built from this callback and the response.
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
import models.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppConstants;

/**
 * Callback for one category request. On success it fills lyricalRecycler and starts the next
 * request in the chain, category 17, which FunnyRowCallback handles.
 */
public class LyricalRowCallback implements Callback<VideoListResponse> {
    public final CategoryActivity activity;

    public LyricalRowCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // A null body, a status other than 1, or a failure all end at a toast, and none of them
        // sends the funny request.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.lyricalProgress.setVisibility(View.GONE);
            CategoryActivity categoryActivity = this.activity;
            // The manager goes on funnyRecycler before that list's request is sent, so it is already
            // in place when FunnyRowCallback attaches the adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(categoryActivity, LinearLayoutManager.HORIZONTAL, false);
            categoryActivity.funnyRecycler.setLayoutManager(layoutManager);
            categoryActivity.funnyRecycler.setItemAnimator(new DefaultItemAnimator());
            categoryActivity.funnyRecycler.setNestedScrollingEnabled(false);
            // The category id "17" is sent as a string with the resource token and the current
            // language code. If that request fails, FunnyRowCallback shows its own toast and the
            // chain stops there.
            ApiClient.getClient().create(ApiService.class).getCategoryVideos(categoryActivity.getString(R.string.token), AppConstants.languageCode, String.valueOf(17)).enqueue(new FunnyRowCallback(categoryActivity));
            // The response is passed whole to the click handler, so clicks read from the same body
            // that fills the list.
            VideoAdapter videoAdapter = new VideoAdapter(this.activity, response.body().getVideos(), new CategoryPlayItemClickHandler(this, response));
            this.activity.lyricalRecycler.setAdapter(videoAdapter);
            return;
        }
        // On this path lyricalProgress stays visible, and this callback starts neither later
        // request.
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<VideoListResponse> call, Throwable th) {
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
