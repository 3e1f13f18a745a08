package listeners;

import android.os.Handler;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;

import app.startup.CategoryDismissTask;

/**
 * Indexes 0, 1 and 2 are the Love, Romantic and Funny "more" links of the category screen: they
 * show the progress dialog and, 1000 ms later, open the main screen through CategoryDismissTask
 * case 0, 1 and 2.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final int index;

    public MoreClickListener(CategoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        new Handler().postDelayed(new CategoryDismissTask(this.activity, this.index), 1000);
    }
}
