/*
 * Handles three click actions chosen by actionType, each working on the stored target: open this
 * app's store listing, open the data roaming settings, or go back from the search screen. Each
 * constructor sets a target type, and onClick casts target to match, so the type and the target
 * must agree.
 */
package app.startup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int actionType;

    /**
     * Always sets type 2, so every click takes the default branch and goes back from the search
     * screen.
     */
    public ActionClickListener2(SearchActivity searchActivity) {
        this.actionType = 2;
        this.target = searchActivity;
    }

    /**
     * With type 0 or 1 the click works on this HomeActivity; any other type reaches the default
     * branch and throws ClassCastException on the cast to SearchActivity.
     */
    public ActionClickListener2(HomeActivity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Objects.requireNonNull(homeActivity);
                // The market: scheme needs an installed store app; when none handles it,
                // startActivity throws ActivityNotFoundException and the same listing opens as a
                // web page instead.
                try {
                    String storeUrl = "market://details?id=" + homeActivity.getPackageName();
                    Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse(storeUrl));
                    homeActivity.startActivity(storeIntent);
                } catch (ActivityNotFoundException e) {
                    String fallbackUrl = "https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName();
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl));
                    homeActivity.startActivity(fallbackIntent);
                }
                break;
            case 1:
                HomeActivity settingsActivity = (HomeActivity) this.target;
                Objects.requireNonNull(settingsActivity);
                settingsActivity.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                break;
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.onBackPressed();
        }
    }
}
