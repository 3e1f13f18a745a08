/*
 * Binds each row from items. onCreateViewHolder inflates itemhome_video and lets the subclass wrap
 * it in its own holder type through newHolder. onBindViewHolder fills the shared RowHolder views,
 * then hands the holder and position to setClickListeners. The like icon is read from favoritesDb
 * on every bind, so a rebound row shows whatever the store holds at that moment.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.List;

import app.video.data.LikeStore;
import models.OtherVideoListResponse;

/**
 * The rows of OtherAdapter, RecentAdapter and VideoListAdapter: thumb, title, counts and a like
 * icon read from the like store, all in layout itemhome_video. Each subclass gives its own holder
 * type and click listeners.
 */
public abstract class LikeRowsAdapter<T extends OtherVideoListResponse.OtherVideoItem, H extends LikeRowsAdapter.RowHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<T> items;
    /**
     * One LikeStore per adapter, opened on the context given to the constructor; the bind queries
     * it once for each row.
     */
    public LikeStore favoritesDb;
    private final Context rowContext;

    protected LikeRowsAdapter(final Context context, final List<T> items) {
        this.rowContext = context;
        this.items = items;
        this.favoritesDb = new LikeStore(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // A holder marked not recyclable is not put back in the pool, so RecyclerView does not
        // hand it to another position once it leaves the screen.
        viewHolder.setIsRecyclable(false);
        // Unchecked cast. It holds because every holder comes from onCreateViewHolder, which
        // returns only what newHolder builds.
        final H holder = (H) viewHolder;
        // The id is passed to the store as a string. A liked id gets the filled icon and anything
        // else the unliked one, so both branches always overwrite the icon.
        if (this.favoritesDb.isLiked(String.valueOf(this.items.get(n).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
        else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        Glide.with(this.rowContext).load(this.items.get(n).getThumbUrl()).placeholder(R.drawable.placeholder_new).into(holder.thumb);
        holder.titleView.setText(this.items.get(n).getVideoTitle());
        // Selecting the title lets a marquee ellipsize, if the layout sets one, scroll the text.
        holder.titleView.setSelected(true);
        holder.viewsView.setText(this.items.get(n).getView());
        holder.downloadView.setText(this.items.get(n).getDownload());
        // Runs last, after every view of the row is filled, and attaches fresh listeners for
        // position n on each bind.
        setClickListeners(holder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return newHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    /** The like icon's ActionClickListener and the row's ItemClickListener for row n. */
    protected abstract void setClickListeners(H holder, int n);

    /**
     * Wraps a view already inflated from itemhome_video; the returned object must be an H for the
     * cast in onBindViewHolder to hold.
     */
    protected abstract H newHolder(View view);

    public static class RowHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;

        public RowHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_video_thumb);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
            likeIcon = view.findViewById(R.id.img_like);
        }
    }
}
