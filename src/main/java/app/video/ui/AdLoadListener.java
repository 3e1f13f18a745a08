/*
 * Falls back from one native ad unit to another: when a load started for the unit configured under
 * "third_a_native" fails, the same ad row is loaded again with the unit configured under
 * "third_native".
 */
package app.video.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import util.ConfigUtils;

public class AdLoadListener extends AdListener
{
    public final String adUnitId;
    public final CategoryAdapter.AdViewHolder holder;
    
    public AdLoadListener(final CategoryAdapter.AdViewHolder holder, final String adUnitId) {
        this.holder = holder;
        this.adUnitId = adUnitId;
    }
    
    // when the "third_a_native" unit was requested, loads the "third_native" unit instead
    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        // matches treats the configured value as a regular expression. The retry builds a new
        // AdLoadListener that holds the third_native id, so a second failure goes no further
        // unless that id also matches the third_a_native pattern.
        if (this.adUnitId.matches(ConfigUtils.getString(this.holder.getCategoryAdapter().activity, "third_a_native"))) {
            CategoryAdapter.AdViewHolder.loadNativeAd(holder, ConfigUtils.getString(holder.getCategoryAdapter().activity, "third_native"));
        }
    }
}
