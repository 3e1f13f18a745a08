/*
 * Runnable that, by caseId, stores one of three tags in the shared AppConstants.categoryId, then
 * opens the main screen, shows an interstitial and dismisses the activity's progress dialog, in
 * that order.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;

import java.util.Objects;

import utils.AppConstants;

public final class CategoryDismissTask implements Runnable {
   public final int caseId;
   public final CategoryActivity activity;

   public CategoryDismissTask(CategoryActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.caseId) {
      case 0: {
         // Throws before the shared tag is changed, so a null activity leaves categoryId as it was.
         Objects.requireNonNull(activity);
         AppConstants.categoryId = "8";
         activity.openMainActivity();
         activity.showInterstitial();
         activity.progressDialog.dismiss();
         break;
      }
      case 1: {
         Objects.requireNonNull(activity);
         AppConstants.categoryId = "9";
         activity.openMainActivity();
         activity.showInterstitial();
         activity.progressDialog.dismiss();
         break;
      }
      // Any caseId other than 0 or 1 lands here and writes "7"; for example, caseId 5 also gives
      // "7".
      default: {
         Objects.requireNonNull(activity);
         AppConstants.categoryId = "7";
         activity.openMainActivity();
         activity.showInterstitial();
         activity.progressDialog.dismiss();
      }
      }

   }
}
