package app.video.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.R;

/**
 * A list of native ad rows. ListenerDispatcher kind 6 renders a loaded ad into an AdViewHolder,
 * inflating the ad view from the adapter's activity. Nothing in the app builds one yet.
 */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Activity activity;
    public int adCount;

    public StatusAdapter(final Activity activity, final int adCount) {
        this.activity = activity;
        this.adCount = adCount;
    }

    @Override
    public int getItemCount() {
        return this.adCount;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ads_layout_native, viewGroup, false));
    }

    /**
     * An inner class, so the holder can reach the outer adapter's activity.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder
    {
        public FrameLayout nativeAdLayout;

        public AdViewHolder(View view) {
            super(view);
            nativeAdLayout = view.findViewById(R.id.google_native_lay1);
        }

        /**
         * Returns the enclosing adapter, whose activity inflates the ad view.
         */
        public StatusAdapter getStatusAdapter() {
            return StatusAdapter.this;
        }
    }
}
