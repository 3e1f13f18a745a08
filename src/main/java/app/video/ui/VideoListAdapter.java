/*
 * Turns search results into rows with a like icon; the base LikeRowsAdapter gets the context and
 * items, while this subclass supplies the ListViewHolder type and, in setClickListeners, the two
 * click listeners for a holder at position n.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.startup.ActionClickListener;
import model.SearchResponse;

/**
 * Search results with like icons (ActionClickListener action 6); item clicks go through
 * ItemClickListener kind 5 to the ListItemClickListener.
 */
public class VideoListAdapter extends LikeRowsAdapter<SearchResponse.SearchItem, VideoListAdapter.ListViewHolder>
{
    public Context context;
    public ListItemClickListener listener;

    public VideoListAdapter(final Context context, final List<SearchResponse.SearchItem> items, final ListItemClickListener listener) {
        super(context, items);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void setClickListeners(final ListViewHolder holder, final int n) {
        holder.likeIcon.setOnClickListener(new ActionClickListener(this, n, holder));
        // Unqualified ItemClickListener resolves to the package-level class here, because this
        // adapter's nested interface is named ListItemClickListener and does not shadow it; each
        // row's listener is handed that row's position n.
        holder.itemView.setOnClickListener(new ItemClickListener(this.listener, n));
    }

    @Override
    protected ListViewHolder newHolder(final View view) {
        return new ListViewHolder(view);
    }

    public interface ListItemClickListener
    {
        void onItemClick(final int position);
    }

    public static class ListViewHolder extends RowHolder
    {
        /**
         * Matches the default view type 0, since this adapter does not override getItemViewType.
         */
        public static final int VIEW_TYPE = 0;

        public ListViewHolder(View view) {
            super(view);
        }
    }
}
