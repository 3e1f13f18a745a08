/*
 * Handles the funny category response, the step between LyricalRowCallback and
 * AttitudeRowCallback. On success it hides funnyProgress, gives attitudeRecycler its layout, and
 * sends the next request. Only after that does it attach the adapter to funnyRecycler. Row clicks
 * go to a VideoItemClickHandler of kind 0 that holds this callback and the response. A null body,
 * a status other than 1, or a failure shows "No Data Found". In that case this callback sends no
 * attitude request, and attitudeRecycler gets no layout manager from it.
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
 * Second step of the category chain. It fills funnyRecycler, then requests category 16 for
 * attitudeRecycler through AttitudeRowCallback.
 */
public class FunnyRowCallback implements Callback<VideoListResponse> {
    public final CategoryActivity activity;

    public FunnyRowCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Success requires a non-null body with status 1. Either check failing leads to the toast
        // below.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.funnyProgress.setVisibility(View.GONE);
            CategoryActivity categoryActivity = this.activity;
            // The horizontal layout goes on attitudeRecycler before its request is sent, so
            // AttitudeRowCallback only has to attach the adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(categoryActivity, LinearLayoutManager.HORIZONTAL, false);
            categoryActivity.attitudeRecycler.setLayoutManager(layoutManager);
            // Item animation and disabled nested scrolling are set here along with the layout, so
            // AttitudeRowCallback has nothing left to configure but the adapter.
            categoryActivity.attitudeRecycler.setItemAnimator(new DefaultItemAnimator());
            categoryActivity.attitudeRecycler.setNestedScrollingEnabled(false);
            // The token comes from a string resource, and the language comes from
            // AppConstants.languageCode as it stands when this line runs. The category id is sent
            // as the string "16".
            ApiClient.getClient().create(ApiService.class).getCategoryVideos(categoryActivity.getString(R.string.token), AppConstants.languageCode, String.valueOf(16)).enqueue(new AttitudeRowCallback(categoryActivity));
            // The handler keeps the whole response, so a tap at index i reads the same videos list
            // that fed this adapter.
            VideoAdapter videoAdapter = new VideoAdapter(this.activity, response.body().getVideos(), new VideoItemClickHandler(this, response));
            this.activity.funnyRecycler.setAdapter(videoAdapter);
            return;
        }
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<VideoListResponse> call, Throwable th) {
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
