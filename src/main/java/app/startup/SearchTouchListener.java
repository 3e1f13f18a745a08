/*
 * Touch handler for the search screen; actionType picks whether a touch hides the keyboard or
 * shows it for the search field.
 */
package app.startup;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchActivity searchActivity;
    public final int actionType;

    public SearchTouchListener(SearchActivity searchActivity, int actionType) {
        this.actionType = actionType;
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        boolean handled;
        int requestCode;
        switch (this.actionType) {
            case 0:
                SearchActivity activity = this.searchActivity;
                requestCode = SearchActivity.REQUEST_CODE;
                activity.hideKeyboard();
                // Returning false leaves the touch unconsumed, so the view still gets its normal
                // touch handling after the keyboard is hidden.
                handled = false;
                break;
            default:
                activity = this.searchActivity;
                requestCode = SearchActivity.REQUEST_CODE;
                InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 requests the keyboard with no extra options; returning true consumes the
                // touch, so the view's own touch handling does not run for it.
                imm.showSoftInput(activity.searchEditText, 0);
                handled = true;
        }

        return handled;
    }
}
