/*
 * Supplies LikeRowsAdapter with TrendingViewHolder rows over the latest-video list, keeps the
 * Activity it was built with, and wires each row's two click targets.
 */
package app.video.ui;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.startup.ActionClickListener;
import models.OtherVideoListResponse;

/**
 * The Home page's latest videos with like icons (ActionClickListener action 7); item clicks go
 * through ItemClickListener kind 6, whose target must be a RecentItemClickHandler.
 */
public class RecentAdapter extends LikeRowsAdapter<OtherVideoListResponse.OtherVideoItem, RecentAdapter.TrendingViewHolder>
{
    public Activity context;
    /**
     * Receives the tapped row's position through the wrapping app.video.ui.ItemClickListener.
     */
    public ItemClickListener listener;

    public RecentAdapter(final Activity context, final List<OtherVideoListResponse.OtherVideoItem> items, final ItemClickListener listener) {
        super(context, items);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void setClickListeners(final TrendingViewHolder holder, final int n) {
        // The like icon's listener gets this adapter, the row position and its holder.
        holder.likeIcon.setOnClickListener(new ActionClickListener(this, n, holder));
        // Fully qualified because the nested ItemClickListener interface hides the package class
        // of that name here.
        holder.itemView.setOnClickListener(new app.video.ui.ItemClickListener(this.listener, n));
    }

    @Override
    protected TrendingViewHolder newHolder(final View view) {
        return new TrendingViewHolder(view);
    }

    public interface ItemClickListener
    {
        void onItemClick(final int position);
    }

    public static class TrendingViewHolder extends RowHolder
    {
        public static final int VIEW_TYPE = 0;

        public TrendingViewHolder(View view) {
            super(view);
        }
    }
}
