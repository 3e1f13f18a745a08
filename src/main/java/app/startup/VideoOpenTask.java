/*
 * Runnable that turns one item of a finished Retrofit response into playback, dispatching on a
 * caseId that each constructor fixes from the callback type it receives. Most cases build an
 * Intent for PlayerActivity, copy the item's fields into extras, start it, show an interstitial,
 * and finally dismiss the owner's progress dialog. Case 6 instead reloads the already open
 * PlayerActivity in place by writing its fields and posting a PlayerLoadTask. The body's type
 * depends on the case: VideoListResponse for 0 to 6 and 9, SearchResponse for 7 and 8, and
 * OtherVideoListResponse for 10.
 */
package app.startup;

import android.content.Intent;

import com.bridatix.magic.video.whatsapp_status.Activity.CategoryActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity.PlayerCallback;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SearchActivity.SearchListener.SearchItemCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import utils.AppConstants;
import fragments.HomeFragment;
import fragments.HomeFragment.HomeFragmentCallback;
import fragments.TrendingFragment;
import fragments.TrendingFragment.TrendingFragmentCallback;
import player.PlayerLoadTask;

import retrofit2.Response;

import models.OtherVideoListResponse;
import models.OtherVideoListResponse.OtherVideoItem;
import model.SearchResponse;
import model.SearchResponse.SearchItem;
import models.VideoListResponse;
import models.VideoListResponse.VideoItem;

public final class VideoOpenTask implements Runnable {
   /**
    * Holds whichever callback the constructor got; run() casts it back by caseId, and the two stay
    * matched because every constructor sets both together.
    */
   public final Object target;
   /**
    * Raw Retrofit response whose body() is cast to the list type the case expects, so a body of
    * another type fails with ClassCastException and a null body with NullPointerException.
    */
   public final Response response;
   /**
    * Index into the body's list; it must lie between 0 and size minus 1, since every read calls
    * get(position), which throws IndexOutOfBoundsException for anything outside.
    */
   public final int position;
   /**
    * Set only by the constructors: 0 to 5 for the category row callbacks, 6 for the player, 7 and
    * 8 for search, 9 for trending and 10 for home, which run() reaches through default.
    */
   public final int caseId;

   /**
    * Case 6 reloads the open player instead of starting a new screen.
    */
   public VideoOpenTask(PlayerCallback target, Response response, int position) {
      this.caseId = 6;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   /**
    * Case 8 reaches the SearchActivity through callback.parent, one level deeper than case 7.
    */
   public VideoOpenTask(SearchItemCallback target, Response response, int position) {
      this.caseId = 8;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   /**
    * Cases 0 to 5 all read VideoListResponse and need a callback whose activity field is a
    * CategoryActivity.
    */
   public VideoOpenTask(LoveRowCallback target, Response response, int position) {
      this.caseId = 0;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   public VideoOpenTask(SadRowCallback target, Response response, int position) {
      this.caseId = 1;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   public VideoOpenTask(RomanticRowCallback target, Response response, int position) {
      this.caseId = 2;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   public VideoOpenTask(LyricalRowCallback target, Response response, int position) {
      this.caseId = 3;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   public VideoOpenTask(FunnyRowCallback target, Response response, int position) {
      this.caseId = 4;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   public VideoOpenTask(AttitudeRowCallback target, Response response, int position) {
      this.caseId = 5;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   /**
    * Case 7 reads SearchResponse and reaches SearchActivity through the callback's own
    * searchActivity field.
    */
   public VideoOpenTask(SearchResultCallback target, Response response, int position) {
      this.caseId = 7;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   /**
    * Case 9 launches from the trending fragment and reads VideoListResponse.
    */
   public VideoOpenTask(TrendingFragmentCallback target, Response response, int position) {
      this.caseId = 9;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   /**
    * Case 10 is the only one reading OtherVideoListResponse, handled in the switch default.
    */
   public VideoOpenTask(HomeFragmentCallback target, Response response, int position) {
      this.caseId = 10;
      this.target = target;
      this.response = response;
      this.position = position;
   }

   /**
    * In every case that launches a screen, the progress dialog is dismissed last, so if an earlier
    * step throws, for example on an out-of-range position, the dialog stays on screen.
    */
   @Override
   public final void run() {
      // Cases 0 to 5 differ only in the target type and the categoryId they write: "7", "8", "9",
      // "15", "17", "16". Cases 6 to 10 leave categoryId as it was.
      switch(this.caseId) {
      // Example: a LoveRowCallback with position 2 sets categoryId to "7", then sends item 2's
      // URL, download, liked flag, thumbnail, id, title, view count and category as extras.
      case 0: {
         LoveRowCallback callback = (LoveRowCallback)this.target;
         // Checked before categoryId is written, so a null target throws with the shared tag left
         // as it was.
         Objects.requireNonNull(callback);
         AppConstants.categoryId = "7";
         Intent intent = new Intent(callback.activity, PlayerActivity.class);
         // Extra keys, spelling included, must match what the receiving screen reads. Every extra
         // re-reads the same item through body().getVideos().get(position).
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         // The id goes through String.valueOf, so the receiving screen reads this extra as a
         // String.
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         // Cases 0 to 5 and 9 all send the tag "love", while the search and home cases send an
         // empty tag.
         intent.putExtra("getTag", "love");
         // The player is started before the interstitial; in these category cases showInterstitial
         // is called directly, with no null check on an ad here.
         callback.activity.startActivity(intent);
         CategoryActivity activity = callback.activity;
         activity.showInterstitial();
         callback.activity.progressDialog.dismiss();
         break;
      }
      // Same steps as case 0, for a SadRowCallback.
      case 1: {
         SadRowCallback callback = (SadRowCallback)this.target;
         Objects.requireNonNull(callback);
         AppConstants.categoryId = "8";
         Intent intent = new Intent(callback.activity, PlayerActivity.class);
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         intent.putExtra("getTag", "love");
         callback.activity.startActivity(intent);
         CategoryActivity activity = callback.activity;
         activity.showInterstitial();
         callback.activity.progressDialog.dismiss();
         break;
      }
      // Same steps as case 0, for a RomanticRowCallback.
      case 2: {
         RomanticRowCallback callback = (RomanticRowCallback)this.target;
         Objects.requireNonNull(callback);
         AppConstants.categoryId = "9";
         Intent intent = new Intent(callback.activity, PlayerActivity.class);
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         intent.putExtra("getTag", "love");
         callback.activity.startActivity(intent);
         CategoryActivity activity = callback.activity;
         activity.showInterstitial();
         callback.activity.progressDialog.dismiss();
         break;
      }
      // Same steps as case 0, for a LyricalRowCallback.
      case 3: {
         LyricalRowCallback callback = (LyricalRowCallback)this.target;
         Objects.requireNonNull(callback);
         AppConstants.categoryId = "15";
         Intent intent = new Intent(callback.activity, PlayerActivity.class);
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         intent.putExtra("getTag", "love");
         callback.activity.startActivity(intent);
         CategoryActivity activity = callback.activity;
         activity.showInterstitial();
         callback.activity.progressDialog.dismiss();
         break;
      }
      // Same steps as case 0, for a FunnyRowCallback.
      case 4: {
         FunnyRowCallback callback = (FunnyRowCallback)this.target;
         Objects.requireNonNull(callback);
         AppConstants.categoryId = "17";
         Intent intent = new Intent(callback.activity, PlayerActivity.class);
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         intent.putExtra("getTag", "love");
         callback.activity.startActivity(intent);
         CategoryActivity activity = callback.activity;
         activity.showInterstitial();
         callback.activity.progressDialog.dismiss();
         break;
      }
      // Same steps as case 0, for an AttitudeRowCallback.
      case 5: {
         AttitudeRowCallback callback = (AttitudeRowCallback)this.target;
         Objects.requireNonNull(callback);
         AppConstants.categoryId = "16";
         Intent intent = new Intent(callback.activity, PlayerActivity.class);
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         intent.putExtra("getTag", "love");
         callback.activity.startActivity(intent);
         CategoryActivity activity = callback.activity;
         activity.showInterstitial();
         callback.activity.progressDialog.dismiss();
         break;
      }
      // No new screen here: the current PlayerActivity's fields are overwritten from the item at
      // position and the player reloads in place. There is no requireNonNull, so a null target
      // fails at the first callback.activity access instead.
      case 6: {
         PlayerCallback callback = (PlayerCallback)this.target;
         // videoId is stored as a String through String.valueOf, matching the getVideoID extra the
         // launching cases send.
         callback.activity.videoId = String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId());
         callback.activity.videoTitle = String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         callback.activity.videoUrl = ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl();
         callback.activity.thumbUrl = ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl();
         callback.activity.videoTitle = ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle();
         // viewCount and downloadUrl take the item's view and download values, the same data the
         // launching cases put under getView and getDownload.
         callback.activity.viewCount = ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView();
         callback.activity.downloadUrl = ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload();
         PlayerActivity activity = callback.activity;
         // videoUrl is read back from the activity after the writes above, so the loader gets the
         // new item's URL, not the previous one.
         String videoUrl = activity.videoUrl;
         // Posting to videoLayout queues PlayerLoadTask on the UI thread's message queue, so
         // loading runs after this method returns rather than inside it.
         activity.videoLayout.post(new PlayerLoadTask(activity, videoUrl));
         PlayerActivity playerActivity = callback.activity;
         InterstitialAd interstitialAd = playerActivity.interstitialAd;
         // The ad is optional. With no interstitial the progress dialog is still dismissed.
         if(interstitialAd != null) {
            interstitialAd.show(playerActivity);
         }

         callback.activity.progressDialog.dismiss();
         break;
      }
      // Launch from a search result list; items come from SearchResponse.getItems() rather than
      // getVideos().
      case 7: {
         SearchResultCallback callback = (SearchResultCallback)this.target;
         Objects.requireNonNull(callback);
         // The Intent's component is built from the application context, but startActivity is
         // called on searchActivity itself, so no new-task flag is needed.
         Intent intent = new Intent(callback.searchActivity.getApplicationContext(), PlayerActivity.class);
         intent.putExtra("VideoURl", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getDownload());
         intent.putExtra("getLiked", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getVideoTitle());
         intent.putExtra("getView", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getView());
         // Search items send no getCategoey extra and an empty tag, so the receiving screen finds
         // that key absent and the tag blank.
         intent.putExtra("getTag", "");
         callback.searchActivity.startActivity(intent);
         SearchActivity activity = callback.searchActivity;
         InterstitialAd adController = activity.interstitialAd;
         // The ad is shown only when searchActivity holds one; either way the dialog below is
         // dismissed.
         if(adController != null) {
            adController.show(activity);
         }

         callback.searchActivity.progressDialog.dismiss();
         break;
      }
      // Same steps as case 7, but the Intent context, the launch, the ad and the dialog all come
      // from callback.parent.searchActivity.
      case 8: {
         SearchItemCallback callback = (SearchItemCallback)this.target;
         Objects.requireNonNull(callback);
         Intent intent = new Intent(callback.parent.searchActivity.getApplicationContext(), PlayerActivity.class);
         intent.putExtra("VideoURl", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getDownload());
         intent.putExtra("getLiked", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getVideoTitle());
         intent.putExtra("getView", ((SearchItem)((SearchResponse)response.body()).getItems().get(position)).getView());
         intent.putExtra("getTag", "");
         callback.parent.searchActivity.startActivity(intent);
         SearchActivity activity = callback.parent.searchActivity;
         InterstitialAd adController = activity.interstitialAd;
         if(adController != null) {
            adController.show(activity);
         }

         callback.parent.searchActivity.progressDialog.dismiss();
         break;
      }
      // Launch from the trending list inside a fragment: the Intent uses the fragment's host
      // activity, and the ad and dialog belong to the fragment.
      case 9: {
         TrendingFragmentCallback callback = (TrendingFragmentCallback)this.target;
         Objects.requireNonNull(callback);
         // Expects the fragment to be attached, since getActivity() returns null otherwise.
         Intent intent = new Intent(callback.fragment.getActivity(), PlayerActivity.class);
         intent.putExtra("VideoURl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getView());
         intent.putExtra("getCategoey", ((VideoItem)((VideoListResponse)response.body()).getVideos().get(position)).getCategory());
         intent.putExtra("getTag", "love");
         // Fragment.startActivity needs the fragment attached to a host, or it throws
         // IllegalStateException.
         callback.fragment.startActivity(intent);
         TrendingFragment fragment = callback.fragment;
         InterstitialAd adController = fragment.adController;
         if(adController != null) {
            // InterstitialAd.show takes an Activity, so the fragment's host activity is passed.
            adController.show(fragment.getActivity());
         }

         callback.fragment.progressDialog.dismiss();
         break;
      }
      // Any caseId not matched above lands here; since no constructor sets a value other than 0 to
      // 10, only the HomeFragmentCallback constructor's 10 reaches this branch, with
      // OtherVideoItem as the item type.
      default: {
         HomeFragmentCallback callback = (HomeFragmentCallback)this.target;
         Objects.requireNonNull(callback);
         // Unlike case 9, the Intent is built from getContext(), while the ad below still takes
         // getActivity().
         Intent intent = new Intent(callback.fragment.getContext(), PlayerActivity.class);
         intent.putExtra("VideoURl", ((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getVideoUrl());
         intent.putExtra("getDownload", ((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getDownload());
         intent.putExtra("getLiked", ((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getLiked());
         intent.putExtra("getThumbUrl", ((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getThumbUrl());
         intent.putExtra("getVideoID", String.valueOf(((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getVideoId()));
         intent.putExtra("getVideoTitle", ((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getVideoTitle());
         intent.putExtra("getView", ((OtherVideoItem)((OtherVideoListResponse)response.body()).getVideos().get(position)).getView());
         // Home items send no category extra and an empty tag, like the search cases.
         intent.putExtra("getTag", "");
         callback.fragment.startActivity(intent);
         HomeFragment fragment = callback.fragment;
         InterstitialAd adController = fragment.adController;
         if(adController != null) {
            adController.show(fragment.getActivity());
         }

         callback.fragment.progressDialog.dismiss();
      }
      }

   }
}
