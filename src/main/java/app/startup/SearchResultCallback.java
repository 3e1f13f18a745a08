/*
 * Receives the search reply and shows its items in the result list with a click handler, or hides
 * the progress bar and shows a toast when the request fails.
 */
package app.startup;

import android.view.View;
import android.widget.Toast;

import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import app.video.ui.VideoListAdapter;

import model.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultCallback implements Callback<SearchResponse> {
    public final SearchActivity searchActivity;

    public SearchResultCallback(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // Any other response leaves the progress bar showing and the list unchanged.
        if (response.body() != null && response.body().getStatus() == 1) {
            searchActivity.progressBar.setVisibility(View.GONE);
            // The click handler gets this callback and the response, so it can reach the same
            // activity and the returned items.
            VideoListAdapter videoListAdapter = new VideoListAdapter(searchActivity.getApplicationContext(), response.body().getItems(), new VideoItemClickHandler(this, response));
            searchActivity.resultsRecycler.setAdapter(videoListAdapter);
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        // A network or conversion failure ends the search with the progress bar hidden and a short
        // "No Data Found" toast.
        searchActivity.progressBar.setVisibility(View.GONE);
        Toast.makeText(searchActivity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
