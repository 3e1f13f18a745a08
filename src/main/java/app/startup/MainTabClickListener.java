/*
 * Second click handler over the same MainActivity tab fields, where the caseId fixed at
 * construction picks the action. Case 0 forwards to the activity's back handling, case 1 shows
 * Trending at pager index 1, and any other value shows Download at index 3.
 */
package app.startup;

import android.view.View;

import com.bridatix.magic.video.whatsapp_status.Activity.MainActivity;
import com.bridatix.magic.video.whatsapp_status.R;

public final class MainTabClickListener implements View.OnClickListener {
   public final int caseId;
   public final MainActivity activity;

   public MainTabClickListener(MainActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseId) {
      case 0: {
         activity.onBackPressed();
         break;
      }
      case 1: {
         activity.viewPager.setCurrentItem(1);
         activity.titleText.setText("Trending");
         // Search stays visible on Trending, as on Home, and is hidden on Download.
         activity.searchLayout.setVisibility(View.VISIBLE);
         // Every icon and indicator is set, not just the new one, so exactly one tab shows the
         // _sel drawable and a visible indicator.
         activity.homeIcon.setImageResource(R.drawable.ic_home);
         activity.trendingIcon.setImageResource(R.drawable.ic_trend_sel);
         activity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
         activity.downloadIcon.setImageResource(R.drawable.ic_download);
         activity.homeIndicator.setVisibility(View.GONE);
         activity.trendingIndicator.setVisibility(View.VISIBLE);
         activity.favoriteIndicator.setVisibility(View.GONE);
         activity.downloadIndicator.setVisibility(View.GONE);
         break;
      }
      // Any caseId other than 0 or 1 lands here, so a caseId such as 2 also selects Download.
      default: {
         activity.viewPager.setCurrentItem(3);
         activity.titleText.setText("Download");
         activity.searchLayout.setVisibility(View.GONE);
         activity.homeIcon.setImageResource(R.drawable.ic_home);
         activity.trendingIcon.setImageResource(R.drawable.ic_trend);
         activity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
         activity.downloadIcon.setImageResource(R.drawable.ic_download_sel);
         activity.homeIndicator.setVisibility(View.GONE);
         activity.trendingIndicator.setVisibility(View.GONE);
         activity.favoriteIndicator.setVisibility(View.GONE);
         activity.downloadIndicator.setVisibility(View.VISIBLE);
      }
      }

   }
}
