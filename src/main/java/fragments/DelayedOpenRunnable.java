/*
 * Builds the player intent for one row of the Favourites or Download page when the delay posted by
 * that page's click path runs. It then starts the player, shows the page's interstitial and closes
 * the progress dialog. The kind field records which constructor ran, and run casts the shared
 * VideoPageFragment back to that subclass to read its items. The row is read when run executes,
 * not when the task is posted, so position must still be a valid index into items at that point.
 */
package fragments;

import android.content.Intent;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The delayed path of ItemClickListener kinds 0 and 1 (every third tap on the Download and
 * Favourites pages): opens the player with the tapped row, shows the page's interstitial when one
 * is loaded and dismisses the progress dialog.
 */
public final class DelayedOpenRunnable implements Runnable {
    /**
     * 1 when built for FavoritesFragment, 0 for DownloadFragment; run chooses its cast and its
     * extras from this value, so it must match the fragment's real type.
     */
    public final int kind;
    public final VideoPageFragment fragment;
    public final int position;

    /**
     * Marks the task as kind 1, so run casts fragment back to FavoritesFragment.
     */
    public DelayedOpenRunnable(FavoritesFragment fragment, int position) {
        this.kind = 1;
        this.fragment = fragment;
        this.position = position;
    }

    public DelayedOpenRunnable(DownloadFragment fragment, int position) {
        this.kind = 0;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        // The same extras as the direct path of the matching ItemClickListener kind.
        Intent intent = new Intent(fragment.getContext(), PlayerActivity.class);
        // Any kind other than 1 takes the Download branch and its cast.
        if (kind == 1) {
            FavoritesFragment favoritesFragment = (FavoritesFragment) fragment;
            // Each Favourites value goes through String.valueOf, so a null field arrives as the
            // text "null" rather than as a missing extra.
            intent.putExtra("getVideoID", String.valueOf(favoritesFragment.items.get(position).videoId));
            intent.putExtra("VideoURl", String.valueOf(favoritesFragment.items.get(position).videoUrl));
            intent.putExtra("getThumbUrl", String.valueOf(favoritesFragment.items.get(position).thumbUrl));
            intent.putExtra("getVideoTitle", String.valueOf(favoritesFragment.items.get(position).title));
            intent.putExtra("getView", String.valueOf(favoritesFragment.items.get(position).views));
            intent.putExtra("getDownload", String.valueOf(favoritesFragment.items.get(position).downloadCount));
            intent.putExtra("getLiked", String.valueOf(favoritesFragment.items.get(position).liked));
        } else {
            DownloadFragment downloadFragment = (DownloadFragment) fragment;
            // Download rows send the stored file path as the URL and an empty getTag. They send no
            // view, download or liked extras, unlike the Favourites branch.
            intent.putExtra("VideoURl", downloadFragment.items.get(position).filePath);
            intent.putExtra("getThumbUrl", downloadFragment.items.get(position).thumbUrl);
            intent.putExtra("getVideoID", String.valueOf(downloadFragment.items.get(position).videoId));
            intent.putExtra("getVideoTitle", downloadFragment.items.get(position).title);
            intent.putExtra("getTag", "");
        }
        // The player is started before the ad is shown, so a missing interstitial never blocks
        // opening the video.
        fragment.openPlayer(intent);
        InterstitialAd adController = fragment.adController;
        // Null when no interstitial is loaded; PageInterstitialCallback clears it when a load
        // fails, and the player still opens.
        if (adController != null) {
            adController.show(fragment.getActivity());
        }
        // Dismissed last, after the player and the ad have been started, so the dialog stays up
        // for the whole delayed path.
        fragment.progressDialog.dismiss();
    }
}
