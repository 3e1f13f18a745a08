/*
 * Handles full-screen events of a player-screen interstitial, and only dismissal does any work. On
 * dismissal it takes the activity from the owning PlayerInterstitialCallback and reads the ad unit
 * id stored under "third_a_interstitial". It then loads a new interstitial whose result goes to a
 * fresh PlayerInterstitialCallback.
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ConfigUtils;

public class PlayerInterstitialAdListener extends FullScreenContentCallback {
    public final PlayerInterstitialCallback owner;

    public PlayerInterstitialAdListener(PlayerInterstitialCallback playerInterstitialCallback) {
        this.owner = playerInterstitialCallback;
    }

    // Loads the next interstitial for the player screen.
    @Override
    public void onAdDismissedFullScreenContent() {
        PlayerActivity playerActivity = this.owner.playerActivity;
        String adUnitId = ConfigUtils.getAdUnitId(playerActivity, "third_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The request is made from a new builder with nothing set on it. The new callback gets the
        // same activity and ad unit id.
        InterstitialAd.load(playerActivity, adUnitId, new AdRequest(adRequestBuilder), new PlayerInterstitialCallback(playerActivity, adUnitId));
    }

    /**
     * Failure to show, impressions and the shown event are all ignored. None of them triggers a
     * reload.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
