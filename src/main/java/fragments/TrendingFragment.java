package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.R;

import api.ApiClient;
import api.ApiService;
import app.startup.CategoryItemClickHandler;
import app.video.ui.CategoryAdapter;
import models.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppConstants;

/**
 * Trending page of the main screen: the most viewed videos of the chosen language. A tap goes
 * through CategoryItemClickHandler kind 1, which keeps TrendingFragmentCallback and the response.
 */
public class TrendingFragment extends VideoPageFragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        initPage("trending_page");
        progressBar = view.findViewById(R.id.progress_trending);
        recyclerView = view.findViewById(R.id.recycler_trending);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ApiClient.getClient().create(ApiService.class)
                .getTrendingVideos(getString(R.string.token), AppConstants.languageCode)
                .enqueue(new TrendingFragmentCallback(this));
        return view;
    }

    /**
     * Fills the list from the answer; a status other than 1, or a failure, leaves it empty.
     */
    public static class TrendingFragmentCallback implements Callback<VideoListResponse> {
        public final TrendingFragment fragment;

        public TrendingFragmentCallback(TrendingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
            // The answer may come after the page has left its activity.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.progressBar.setVisibility(View.GONE);
            VideoListResponse body = response.body();
            if (body != null && body.getStatus() == 1) {
                fragment.recyclerView.setAdapter(new CategoryAdapter(fragment.requireActivity(), body.getVideos(), new CategoryItemClickHandler(this, response)));
            }
        }

        @Override
        public void onFailure(Call<VideoListResponse> call, Throwable t) {
            if (fragment.isAdded()) {
                fragment.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
