package callbacks;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAssetBinder {
    /**
     * Registers the body, call-to-action, icon and price views by id. Runs after bindMedia and
     * before bindViews, which registers the rest.
     */
    public static void bindAssets(NativeAdView adView, int bodyId, int ctaId, int iconId, int priceId) {
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }
}
