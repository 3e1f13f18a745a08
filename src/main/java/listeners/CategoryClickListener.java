package listeners;

import android.os.Handler;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;

import app.startup.CategoryDismissTask;

/**
 * Index 0 is the category screen's back button. Indexes 1, 2 and 3 are the Sad, Lyrical and
 * Attitude "more" links: they show the progress dialog and, 1000 ms later, open the main screen
 * through CategoryDismissTask case 0, 1 and 2.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final int index;

    public CategoryClickListener(CategoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            this.activity.onBackPressed();
            return;
        }
        this.activity.progressDialog.show();
        new Handler().postDelayed(new CategoryDismissTask(this.activity, this.index - 1), 1000);
    }
}
