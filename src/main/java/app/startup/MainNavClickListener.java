/*
 * Click handler for the main screen's navigation, where the caseId fixed at construction picks the
 * action. Case 0 shows the Home page at pager index 0 and case 1 shows the Favorites page at index
 * 2, each redrawing the whole tab bar; any other caseId opens SearchActivity. MainTabClickListener
 * handles the other pages with the same pattern over the same MainActivity fields.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.MainActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.Objects;

public final class MainNavClickListener implements View.OnClickListener {
   public final int caseId;
   public final MainActivity activity;

   public MainNavClickListener(MainActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseId) {
      case 0: {
         // Index 0 here and 2 below; indices 1 and 3 are set by MainTabClickListener, so the page
         // order must stay in step across both classes.
         activity.viewPager.setCurrentItem(0);
         activity.titleText.setText("Home");
         activity.searchLayout.setVisibility(View.VISIBLE);
         // All four icons and indicators are reset on each click, so only the chosen tab looks
         // selected whatever was selected before.
         activity.homeIcon.setImageResource(R.drawable.ic_home_sel);
         activity.trendingIcon.setImageResource(R.drawable.ic_trend);
         activity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
         activity.downloadIcon.setImageResource(R.drawable.ic_download);
         activity.homeIndicator.setVisibility(View.VISIBLE);
         activity.trendingIndicator.setVisibility(View.GONE);
         activity.favoriteIndicator.setVisibility(View.GONE);
         activity.downloadIndicator.setVisibility(View.GONE);
         break;
      }
      case 1: {
         activity.viewPager.setCurrentItem(2);
         activity.titleText.setText("Favorites");
         activity.searchLayout.setVisibility(View.GONE);
         activity.homeIcon.setImageResource(R.drawable.ic_home);
         activity.trendingIcon.setImageResource(R.drawable.ic_trend);
         activity.favoriteIcon.setImageResource(R.drawable.ic_favorite_sel);
         activity.downloadIcon.setImageResource(R.drawable.ic_download);
         activity.homeIndicator.setVisibility(View.GONE);
         activity.trendingIndicator.setVisibility(View.GONE);
         activity.favoriteIndicator.setVisibility(View.VISIBLE);
         activity.downloadIndicator.setVisibility(View.GONE);
         break;
      }
      // Any other caseId opens search without touching the pager, title or tab bar.
      default: {
         Objects.requireNonNull(activity);
         activity.startActivity(new Intent(activity, SearchActivity.class));
      }
      }

   }
}
