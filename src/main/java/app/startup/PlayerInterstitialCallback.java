/*
 * Stores each loaded interstitial on the player activity and, when the "third_a_interstitial" unit
 * fails, retries once with "third_interstitial".
 */
package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import util.ConfigUtils;

public class PlayerInterstitialCallback extends InterstitialAdLoadCallback {
    public final PlayerActivity playerActivity;
    public final String playerAdUnitId;

    public PlayerInterstitialCallback(PlayerActivity playerActivity, String playerAdUnitId) {
        this.playerActivity = playerActivity;
        this.playerAdUnitId = playerAdUnitId;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Publishes the ad on the activity, then attaches a PlayerInterstitialAdListener built
        // from this callback for its full-screen events.
        InterstitialAd adController = (InterstitialAd) ad;
        playerActivity.interstitialAd = adController;
        adController.setFullScreenContentCallback(new PlayerInterstitialAdListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Clearing first means the activity holds no ad while the fallback loads. String.matches
        // reads the configured id as a regular expression over the whole string; the fallback
        // callback retries again only if its own id also matches that value.
        playerActivity.interstitialAd = null;
        if (playerAdUnitId.matches(ConfigUtils.getValue(playerActivity, "third_a_interstitial"))) {
            String adUnit = ConfigUtils.getValue(playerActivity, "third_interstitial");
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(playerActivity, adUnit, adRequest, new PlayerInterstitialCallback(playerActivity, adUnit));
        }
    }
}
