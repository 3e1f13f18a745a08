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
import app.startup.RecentItemClickHandler;
import app.video.ui.RecentAdapter;
import models.OtherVideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppConstants;

/**
 * Home page of the main screen: the latest videos of the chosen language. A tap goes through
 * RecentItemClickHandler kind 1, which keeps HomeFragmentCallback and the response.
 */
public class HomeFragment extends VideoPageFragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initPage("home_page");
        progressBar = view.findViewById(R.id.progress_home);
        recyclerView = view.findViewById(R.id.recycler_home);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ApiClient.getClient().create(ApiService.class)
                .getLatestVideos(getString(R.string.token), AppConstants.languageCode)
                .enqueue(new HomeFragmentCallback(this));
        return view;
    }

    /**
     * Fills the list from the answer; a status other than 1, or a failure, leaves it empty.
     */
    public static class HomeFragmentCallback implements Callback<OtherVideoListResponse> {
        public final HomeFragment fragment;

        public HomeFragmentCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<OtherVideoListResponse> call, Response<OtherVideoListResponse> response) {
            // The answer may come after the page has left its activity.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.progressBar.setVisibility(View.GONE);
            OtherVideoListResponse body = response.body();
            if (body != null && body.getStatus() == 1) {
                fragment.recyclerView.setAdapter(new RecentAdapter(fragment.requireActivity(), body.getVideos(), new RecentItemClickHandler(this, response)));
            }
        }

        @Override
        public void onFailure(Call<OtherVideoListResponse> call, Throwable t) {
            if (fragment.isAdded()) {
                fragment.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
