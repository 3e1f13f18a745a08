/*
 * Routes a tap on a video row to PlayerActivity, either at once or after a one-second delay behind
 * a progress dialog. The owner kind picks which counter drives that choice: the category activity
 * alternates on prefValue, while the trending fragment defers every third tap on clickCount. A
 * direct open reads the tapped video from the stored Retrofit response and packs its fields into
 * Intent extras. A deferred open passes the same response and position to VideoOpenTask. Either
 * way the owner's counter is incremented and written to its prefs after each tap.
 */
package app.startup;

import android.content.Intent;
import android.os.Handler;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import app.video.ui.CategoryAdapter;
import app.video.ui.VideoAdapter;
import fragments.TrendingFragment;
import retrofit2.Response;
import models.VideoListResponse;
import utils.AppConstants;

/**
 * One listener for two owners. Kind 0 serves SadRowCallback (the category 8 row in
 * CategoryActivity), and kind 1 serves TrendingFragmentCallback. onItemClick casts target by kind,
 * so each kind must stay paired with the target type its constructor stores.
 */
public final class CategoryItemClickHandler implements VideoAdapter.ItemClickListener, CategoryAdapter.ItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 for SadRowCallback and 1 for TrendingFragmentCallback.
     * Only the constructors set it.
     */
    public final int kind;

    public final Object target;

    /**
     * Raw Retrofit response whose body must be a VideoListResponse. Its video list is indexed by
     * the adapter position given to onItemClick.
     */
    public final Response response;

    public CategoryItemClickHandler(SadRowCallback sadRowCallback, Response response) {

        this.kind = 0;
        this.target = sadRowCallback;
        this.response = response;
    }

    public CategoryItemClickHandler(TrendingFragment.TrendingFragmentCallback trendingFragmentCallback, Response response) {

        this.kind = 1;
        this.target = trendingFragmentCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {

        switch (this.kind){
            case 0: {
                SadRowCallback sadRowCallback = (SadRowCallback) this.target;

                // The test uses the count from before the increment below. prefValue 0 takes the
                // delayed path and becomes 1, and prefValue 1 opens the player directly and
                // becomes 2, so delayed and direct opens alternate.
                if (sadRowCallback.activity.prefValue % 2 == 0) {
                    sadRowCallback.activity.progressDialog.show();
                    // new Handler() binds to the calling thread's looper, so the task runs there
                    // about 1000 ms later with the position captured at tap time.
                    new Handler().postDelayed(new VideoOpenTask(sadRowCallback, this.response, position), 1000);
                } else {
                    // Only this direct path sets categoryId, and it does so before PlayerActivity
                    // starts.
                    AppConstants.categoryId = "8";
                    Intent intent = new Intent(sadRowCallback.activity, PlayerActivity.class);
                    // position must be a valid index into the body's video list, or get throws.
                    // The extra keys are matched by exact string, so keep them as spelled.
                    intent.putExtra("VideoURl", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoUrl());
                    intent.putExtra("getDownload", ((VideoListResponse) this.response.body()).getVideos().get(position).getDownload());
                    intent.putExtra("getLiked", ((VideoListResponse) this.response.body()).getVideos().get(position).getLiked());
                    intent.putExtra("getThumbUrl", ((VideoListResponse) this.response.body()).getVideos().get(position).getThumbUrl());
                    intent.putExtra("getVideoID", String.valueOf(((VideoListResponse) this.response.body()).getVideos().get(position).getVideoId()));
                    intent.putExtra("getVideoTitle", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoTitle());
                    intent.putExtra("getView", ((VideoListResponse) this.response.body()).getVideos().get(position).getView());
                    intent.putExtra("getCategoey", ((VideoListResponse) this.response.body()).getVideos().get(position).getCategory());
                    intent.putExtra("getTag", "love");
                    sadRowCallback.activity.startActivity(intent);

                }
                sadRowCallback.activity.prefValue++;

                // apply writes in the background, and the in-memory prefValue already holds the
                // new count for the next tap.
                sadRowCallback.activity.prefs.edit().putInt(null, sadRowCallback.activity.prefValue).apply();
            }
            break;
            case 1:{
                TrendingFragment.TrendingFragmentCallback trendingFragmentCallback = (TrendingFragment.TrendingFragmentCallback) this.target;
                // Every third tap is deferred: clickCount 0, 3 and 6 take the delayed path, while
                // 1, 2, 4 and 5 open directly. The test sees the value from before the increment
                // at the end of this case.
                if (trendingFragmentCallback.fragment.clickCount % 3 == 0) {
                    trendingFragmentCallback.fragment.progressDialog.show();
                    new Handler().postDelayed(new VideoOpenTask(trendingFragmentCallback, this.response, position), 1000);
                } else {
                    TrendingFragment trendingFragment = trendingFragmentCallback.fragment;
                    // This Intent is built from the fragment's context and started through the
                    // fragment. This kind leaves categoryId unchanged.
                    Intent intent = new Intent(trendingFragmentCallback.fragment.getContext(), PlayerActivity.class);
                    intent.putExtra("VideoURl", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoUrl());
                    intent.putExtra("getDownload", ((VideoListResponse) this.response.body()).getVideos().get(position).getDownload());
                    intent.putExtra("getLiked", ((VideoListResponse) this.response.body()).getVideos().get(position).getLiked());
                    intent.putExtra("getThumbUrl", ((VideoListResponse) this.response.body()).getVideos().get(position).getThumbUrl());
                    intent.putExtra("getVideoID", String.valueOf(((VideoListResponse) this.response.body()).getVideos().get(position).getVideoId()));
                    intent.putExtra("getVideoTitle", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoTitle());
                    intent.putExtra("getView", ((VideoListResponse) this.response.body()).getVideos().get(position).getView());
                    intent.putExtra("getCategoey", ((VideoListResponse) this.response.body()).getVideos().get(position).getCategory());
                    intent.putExtra("getTag", "love");
                    trendingFragment.startActivity(intent);
                }
                TrendingFragment fragment = trendingFragmentCallback.fragment;
                fragment.clickCount++;
                // Saves the incremented clickCount the same way the category branch saves
                // prefValue.
                fragment.prefs.edit().putInt(null, trendingFragmentCallback.fragment.clickCount).apply();
            }
            break;
        }
    }

}
