package app.startup;

import com.google.android.gms.ads.e_2;
import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;

import util.ConfigUtils;

/**
 * Loads interstitials for PlayerActivity and keeps the loaded one on the activity. If the
 * configured "third_a" unit fails to load, it retries once with the "third" unit.
 */
public class PlayerInterstitialCallback extends e4.b_2 {
    public final PlayerActivity playerActivity;
    public final String playerAdUnitId;

    public PlayerInterstitialCallback(PlayerActivity playerActivity, String playerAdUnitId) {
        this.playerActivity = playerActivity;
        this.playerAdUnitId = playerAdUnitId;
    }

    @Override
    public void b(Object ad) {
        e4.a_2 adController = (e4.a_2) ad;
        playerActivity.interstitialAd = adController;
        adController.b(new PlayerInterstitialAdListener(this));
    }

    @Override
    public void a(e_2 loadError) {
        // Cleared first so the activity never holds an ad from an earlier load after a failure.
        playerActivity.interstitialAd = null;
        // matches treats the configured value as a regex and needs a whole-id match. A failed
        // fallback load stops here unless its id also matches.
        if (playerAdUnitId.matches(ConfigUtils.getValue(playerActivity, "third_a_interstitial"))) {
            String adUnit = ConfigUtils.getValue(playerActivity, "third_interstitial");
            v3.d_2 adRequest = new v3.d_2(new v3.d_2.a_2());
            e4.a_2.a(playerActivity, adUnit, adRequest, new PlayerInterstitialCallback(playerActivity, adUnit));
        }
    }
}
