/*
 * Runs a search when the keyboard's search action fires: it sends the text field's query with the
 * token resource and search type through the API service, shows the result list, hides the
 * keyboard and consumes the event. SearchResultCallback handles the reply.
 */
package app.startup;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.Objects;

import api.ApiClient;
import api.ApiService;

import utils.AppConstants;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity searchActivity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
        final SearchActivity activity = this.searchActivity;
        Objects.requireNonNull(activity);
        boolean handled;
        // Other actions than IME_ACTION_SEARCH return false so the default editor
        // handling still runs.
        if (id == EditorInfo.IME_ACTION_SEARCH && activity.searchEditText.getText().toString() != null) {
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                // enqueue sends the request asynchronously and delivers the reply to
                // SearchResultCallback later, so the list is made visible before any results
                // arrive; its adapter is set only once a successful reply comes back.
                ApiClient.getClient().create(ApiService.class).search(activity.getResources().getString(R.string.token), activity.searchEditText.getText().toString(), AppConstants.SEARCH_TYPE).enqueue(new SearchResultCallback(activity));
                activity.resultsRecycler.setVisibility(View.VISIBLE);
            }
            activity.hideKeyboard();
            // Returning true consumes the action, so the editor's default handling does not run.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
