package app.startup;

import com.bridatix.magic.video.whatsapp_status.Activity.PlayerActivity;
import com.bridatix.magic.video.whatsapp_status.view.UniversalMediaController;

import util.ConfigUtils;

public class PlayerInterstitialAdListener extends v3.h_2 {
    public final PlayerInterstitialCallback owner;

    public PlayerInterstitialAdListener(PlayerInterstitialCallback playerInterstitialCallback) {
        this.owner = playerInterstitialCallback;
    }

    // Loads the next interstitial for the player screen.
    @Override
    public void a() {
        PlayerActivity playerActivity = this.owner.playerActivity;
        // The player screen reads its unit id under "third_a_interstitial", while the category
        // screen uses "second_a_interstitial", so each screen loads its own unit.
        String adUnitId = ConfigUtils.getAdUnitId(playerActivity, "third_a_interstitial");
        UniversalMediaController mediaController = PlayerActivity.mediaController;
        v3.d_2.a_2 adRequestBuilder = new v3.d_2.a_2();
        // A new PlayerInterstitialCallback built with the same activity and unit id receives the
        // result of this load.
        e4.a_2.a(playerActivity, adUnitId, new v3.d_2(adRequestBuilder), new PlayerInterstitialCallback(playerActivity, adUnitId));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
