/*
 * Supplies LikeRowsAdapter with SearchViewHolder rows over the player's VideoItem list and wires
 * each row's two click targets.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.startup.ActionClickListener;
import models.VideoListResponse;

/**
 * The player's grid of other videos with like icons (ActionClickListener action 5); item clicks go
 * through ItemClickListener kind 4, whose target must be a CategoryPlayItemClickHandler around a
 * PlayerActivity.PlayerCallback.
 */
public class OtherAdapter extends LikeRowsAdapter<VideoListResponse.VideoItem, OtherAdapter.SearchViewHolder>
{
    public Context context;
    /**
     * Called with the row position when a row is tapped, through the wrapping
     * app.video.ui.ItemClickListener.
     */
    public ItemClickListener listener;

    public OtherAdapter(final Context context, final List<VideoListResponse.VideoItem> items, final ItemClickListener listener) {
        super(context, items);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void setClickListeners(final SearchViewHolder holder, final int n) {
        // The like icon's listener gets this adapter, the row position and the holder.
        holder.likeIcon.setOnClickListener(new ActionClickListener(this, n, holder));
        // The class name is written in full because the nested ItemClickListener interface shadows
        // that simple name inside this class.
        holder.itemView.setOnClickListener(new app.video.ui.ItemClickListener(this.listener, n));
    }

    @Override
    protected SearchViewHolder newHolder(final View view) {
        return new SearchViewHolder(view);
    }

    public interface ItemClickListener
    {
        void onItemClick(final int position);
    }

    public static class SearchViewHolder extends RowHolder
    {
        public static final int VIEW_TYPE = 0;

        public SearchViewHolder(View view) {
            super(view);
        }
    }
}
