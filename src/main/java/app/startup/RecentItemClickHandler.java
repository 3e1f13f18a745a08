/*
 * Opens PlayerActivity for a tapped video from either the romantic row of CategoryActivity or the
 * home fragment's list, deferring some taps behind a progress dialog and a one-second
 * VideoOpenTask. The constructor fixes the owner through kind, and kind decides how the stored
 * response body is cast and which extras are written. The activity owner alternates on prefValue,
 * and the fragment owner defers every third tap on clickCount. For both owners the counter is
 * incremented after the tap and saved to the owner's prefs.
 */
package app.startup;

import android.content.Intent;
import android.os.Handler;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import app.video.ui.RecentAdapter;
import app.video.ui.VideoAdapter;
import fragments.HomeFragment;
import retrofit2.Response;
import models.OtherVideoListResponse;
import models.VideoListResponse;
import utils.AppConstants;

/**
 * Kind 0 serves RomanticRowCallback (the category 9 row). Kind 1 serves
 * HomeFragmentCallback, whose response body is an OtherVideoListResponse, not a
 * VideoListResponse. The cast in each case depends on that pairing.
 */
public final class RecentItemClickHandler implements VideoAdapter.ItemClickListener, RecentAdapter.ItemClickListener {
    /**
     * 0 for RomanticRowCallback and 1 for HomeFragmentCallback. onItemClick casts both target and
     * the response body according to this value.
     */
    public final int kind;

    public final Object target;

    public final Response response;

    public RecentItemClickHandler(RomanticRowCallback romanticRowCallback, Response response) {

        this.kind = 0;
        this.target = romanticRowCallback;
        this.response = response;
    }

    public RecentItemClickHandler(HomeFragment.HomeFragmentCallback homeFragmentCallback, Response response) {

        this.kind = 1;
        this.target = homeFragmentCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {

        switch (this.kind){
            case 0: {
                RomanticRowCallback romanticRowCallback = (RomanticRowCallback) this.target;

                // The value from before this tap decides: prefValue 6 defers and becomes 7, and 7
                // opens directly and becomes 8.
                if (romanticRowCallback.activity.prefValue % 2 == 0) {
                    romanticRowCallback.activity.progressDialog.show();
                    // The Handler uses the current thread's looper, so VideoOpenTask runs there
                    // about 1000 ms later with the position captured now.
                    new Handler().postDelayed(new VideoOpenTask(romanticRowCallback, this.response, position), 1000);
                } else {
                    // Only the direct path of this kind sets categoryId, here to 9.
                    AppConstants.categoryId = "9";
                    Intent intent = new Intent(romanticRowCallback.activity, PlayerActivity.class);
                    // position must index the body's video list, or get throws. The extra keys are
                    // exact strings and must stay as spelled.
                    intent.putExtra("VideoURl", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoUrl());
                    intent.putExtra("getDownload", ((VideoListResponse) this.response.body()).getVideos().get(position).getDownload());
                    intent.putExtra("getLiked", ((VideoListResponse) this.response.body()).getVideos().get(position).getLiked());
                    intent.putExtra("getThumbUrl", ((VideoListResponse) this.response.body()).getVideos().get(position).getThumbUrl());
                    intent.putExtra("getVideoID", String.valueOf(((VideoListResponse) this.response.body()).getVideos().get(position).getVideoId()));
                    intent.putExtra("getVideoTitle", ((VideoListResponse) this.response.body()).getVideos().get(position).getVideoTitle());
                    intent.putExtra("getView", ((VideoListResponse) this.response.body()).getVideos().get(position).getView());
                    intent.putExtra("getCategoey", ((VideoListResponse) this.response.body()).getVideos().get(position).getCategory());
                    intent.putExtra("getTag", "love");
                    romanticRowCallback.activity.startActivity(intent);
                }
                romanticRowCallback.activity.prefValue++;
                romanticRowCallback.activity.prefs.edit().putInt(null, romanticRowCallback.activity.prefValue).apply();
            }
            break;
            case 1:{

                HomeFragment.HomeFragmentCallback homeFragmentCallback = (HomeFragment.HomeFragmentCallback) this.target;
                // clickCount values 0, 3 and 6 defer, while 1, 2, 4 and 5 open directly, because
                // the increment below comes after this test.
                if (homeFragmentCallback.fragment.clickCount % 3 == 0) {
                    homeFragmentCallback.fragment.progressDialog.show();
                    new Handler().postDelayed(new VideoOpenTask(homeFragmentCallback, this.response, position), 1000);
                } else {
                    HomeFragment homeFragment = homeFragmentCallback.fragment;
                    // This kind writes no category extra, sets an empty tag and leaves categoryId
                    // unchanged.
                    Intent intent = new Intent(homeFragmentCallback.fragment.getActivity(), PlayerActivity.class);

                    // The fragment's body is an OtherVideoListResponse. Casting it to
                    // VideoListResponse, as kind 0 does, would throw ClassCastException.
                    intent.putExtra("VideoURl", ((OtherVideoListResponse) this.response.body()).getVideos().get(position).getVideoUrl());
                    intent.putExtra("getDownload", ((OtherVideoListResponse) this.response.body()).getVideos().get(position).getDownload());
                    intent.putExtra("getLiked", ((OtherVideoListResponse) this.response.body()).getVideos().get(position).getLiked());
                    intent.putExtra("getThumbUrl", ((OtherVideoListResponse) this.response.body()).getVideos().get(position).getThumbUrl());
                    intent.putExtra("getVideoID", String.valueOf(((OtherVideoListResponse) this.response.body()).getVideos().get(position).getVideoId()));
                    intent.putExtra("getVideoTitle", ((OtherVideoListResponse) this.response.body()).getVideos().get(position).getVideoTitle());
                    intent.putExtra("getView", ((OtherVideoListResponse) this.response.body()).getVideos().get(position).getView());
                    intent.putExtra("getTag", "");
                    homeFragment.startActivity(intent);
                }
                HomeFragment fragment = homeFragmentCallback.fragment;
                fragment.clickCount++;
                // Saved after every tap; apply writes in the background while the in-memory count
                // is already updated.
                fragment.prefs.edit().putInt(null, homeFragmentCallback.fragment.clickCount).apply();
            }
            break;
        }
    }

}
