/*
 * Opens a tapped video in PlayerActivity, using a per-screen counter to send some taps through a
 * one-second delayed path. For kind 0 the counter is CategoryActivity.prefValue, and even values
 * show progressDialog and post a VideoOpenTask instead of starting the player directly. For kind 1
 * the counter is SearchActivity.clickCount, and the delayed path runs when the count is a multiple
 * of 3. Either way, the counter is incremented afterwards and stored through the activity's prefs.
 * The direct path copies the item's fields into intent extras.
 */
package app.startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import app.video.ui.VideoAdapter;
import app.video.ui.VideoListAdapter;
import model.SearchResponse;
import models.VideoListResponse;
import retrofit2.Response;
import utils.AppConstants;

/**
 * Click handler for two lists. Kind 0 serves rows built by FunnyRowCallback and kind 1 serves
 * rows built by SearchResultCallback. owner and response are cast according to kind.
 */
public final class VideoItemClickHandler implements VideoAdapter.ItemClickListener, VideoListAdapter.ListItemClickListener {
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int kind;
    public final Object owner;
    public final Response response;

    /**
     * i is the row index in the adapter, and the item is taken from the same index of the response
     * body, so it must fall within that list.
     */
    @Override
    public final void onItemClick(int i) {
        switch (this.kind) {
            case 0:
                FunnyRowCallback funnyRowCallback = (FunnyRowCallback) this.owner;
                final CategoryActivity categoryActivity = funnyRowCallback.activity;
                // The counter is read before the increment below. For example, values 0, 2 and 4
                // take the delayed path while 1, 3 and 5 open directly, so taps alternate between
                // the two.
                if (categoryActivity.prefValue % 2 == 0) {
                    categoryActivity.progressDialog.show();
                    // The no-argument Handler uses the calling thread's Looper, which is the UI
                    // thread for a click, and runs VideoOpenTask after 1000 ms. This method does
                    // not dismiss progressDialog.
                    new Handler().postDelayed(new VideoOpenTask(funnyRowCallback, response, i), 1000L);
                } else {
                    // This sets the shared AppConstants.categoryId to "17", and in this method
                    // only the direct path sets it.
                    AppConstants.categoryId = "17";
                    Intent intent = new Intent(funnyRowCallback.activity, PlayerActivity.class);
                    // Every extra reads index i from the same body. The keys are literal strings
                    // used exactly as spelled, so any reader must use the same spelling.
                    intent.putExtra("VideoURl", ((VideoListResponse) response.body()).getVideos().get(i).getVideoUrl());
                    intent.putExtra("getDownload", ((VideoListResponse) response.body()).getVideos().get(i).getDownload());
                    intent.putExtra("getLiked", ((VideoListResponse) response.body()).getVideos().get(i).getLiked());
                    intent.putExtra("getThumbUrl", ((VideoListResponse) response.body()).getVideos().get(i).getThumbUrl());
                    intent.putExtra("getVideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(i).getVideoId()));
                    intent.putExtra("getVideoTitle", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTitle());
                    intent.putExtra("getView", ((VideoListResponse) response.body()).getVideos().get(i).getView());
                    intent.putExtra("getCategoey", ((VideoListResponse) response.body()).getVideos().get(i).getCategory());
                    // This list always passes the tag "love", while the search path passes an
                    // empty string.
                    intent.putExtra("getTag", "love");
                    funnyRowCallback.activity.startActivity(intent);
                }
                // The increment runs after both paths, so the next tap is judged against the new
                // value.
                funnyRowCallback.activity.prefValue++;
                SharedPreferences.Editor edit = funnyRowCallback.activity.prefs.edit();
                // apply saves the count without blocking the click handler.
                edit.putInt(null, funnyRowCallback.activity.prefValue).apply();
                return;
            // This branch serves kind 1, the only other value the constructors set.
            default:
                SearchResultCallback searchResultCallback = (SearchResultCallback) this.owner;
                Response searchResponse = this.response;
                SearchActivity searchActivity = searchResultCallback.searchActivity;
                // For example, clickCount values 0, 3 and 6 take the delayed path while 1, 2, 4
                // and 5 open directly, so one tap in three is delayed.
                if (searchActivity.clickCount % 3 == 0) {
                    searchActivity.progressDialog.show();
                    new Handler().postDelayed(new VideoOpenTask(searchResultCallback, searchResponse, i), 1000L);
                } else {
                    // This intent is built from the application context and sends no category
                    // extra. Its values come from SearchResponse items rather than a videos list.
                    Intent searchIntent = new Intent(searchResultCallback.searchActivity.getApplicationContext(), PlayerActivity.class);
                    searchIntent.putExtra("VideoURl", ((SearchResponse) searchResponse.body()).getItems().get(i).getVideoUrl());
                    searchIntent.putExtra("getDownload", ((SearchResponse) searchResponse.body()).getItems().get(i).getDownload());
                    searchIntent.putExtra("getLiked", ((SearchResponse) searchResponse.body()).getItems().get(i).getLiked());
                    searchIntent.putExtra("getThumbUrl", ((SearchResponse) searchResponse.body()).getItems().get(i).getThumbUrl());
                    searchIntent.putExtra("getVideoID", String.valueOf(((SearchResponse) searchResponse.body()).getItems().get(i).getVideoId()));
                    searchIntent.putExtra("getVideoTitle", ((SearchResponse) searchResponse.body()).getItems().get(i).getVideoTitle());
                    searchIntent.putExtra("getView", ((SearchResponse) searchResponse.body()).getItems().get(i).getView());
                    searchIntent.putExtra("getTag", "");
                    searchResultCallback.searchActivity.startActivity(searchIntent);
                }
                // As with kind 0, the increment follows both paths and the new count is saved
                // through prefs.
                searchResultCallback.searchActivity.clickCount++;
                SharedPreferences.Editor searchEditor = searchResultCallback.searchActivity.prefs.edit();
                searchEditor.putInt(null, searchResultCallback.searchActivity.clickCount).apply();
                return;
        }
    }

    /**
     * Kind 0: the response body is cast to VideoListResponse.
     */
    public VideoItemClickHandler(FunnyRowCallback funnyRowCallback, Response response) {
        this.kind = 0;
        this.owner = funnyRowCallback;
        this.response = response;
    }

    /**
     * Kind 1: the response body is cast to SearchResponse.
     */
    public VideoItemClickHandler(SearchResultCallback searchResultCallback, Response response) {
        this.kind = 1;
        this.owner = searchResultCallback;
        this.response = response;
    }
}
