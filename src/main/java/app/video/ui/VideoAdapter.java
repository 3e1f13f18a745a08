/*
 * Shows up to 50 videos from a VideoListResponse list in horizontal_list rows, each with like
 * state, thumbnail, title and counts. Like taps go to ActionClickListener with the row index and
 * holder. Row taps go to ItemClickListener kind 3, which calls listener.onItemClick with the
 * position. The LikeStore is created from context in the constructor and queried on each bind.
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

import app.startup.ActionClickListener;
import app.video.data.LikeStore;
import models.VideoListResponse;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public ItemClickListener listener;
    public List<VideoListResponse.VideoItem> items;
    public LikeStore likeStore;
    
    public VideoAdapter(final Context context, final List<VideoListResponse.VideoItem> items, final ItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        final List<VideoListResponse.VideoItem> oldItems = this.items;
        if (oldItems != null) {
            oldItems.clear();
        }
        this.items = items;
        this.likeStore = new LikeStore(context);
    }
    
    // shows at most 50 videos
    @Override
    public int getItemCount() {
        if (this.items != null) {
            // Example: 80 videos give 50 rows and 12 give 12, so items past index 49 are never
            // bound. A null list shows nothing.
            return Math.min(this.items.size(), 50);
        }
        return 0;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Rows are never recycled, so listeners built with position stay tied to this row.
        viewHolder.setIsRecyclable(false);
        final ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        // LikeStore is queried with the id as a String, and the icon is set in both branches.
        if (this.likeStore.isLiked(String.valueOf(this.items.get(position).getVideoId()))) {
            itemViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
        else {
            itemViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        Glide.with(this.context).load(this.items.get(position).getThumbUrl()).placeholder(R.drawable.placeholder_new).into(itemViewHolder.thumb);
        itemViewHolder.titleView.setText(this.items.get(position).getVideoTitle());
        // A marquee TextView only scrolls while selected.
        itemViewHolder.titleView.setSelected(true);
        itemViewHolder.viewsView.setText(this.items.get(position).getView());
        itemViewHolder.downloadView.setText(this.items.get(position).getDownload());
        itemViewHolder.likeIcon.setOnClickListener(new ActionClickListener(this, position, itemViewHolder));
        // The full class name is needed because the nested ItemClickListener interface shadows the
        // top-level listener class inside this adapter.
        itemViewHolder.itemView.setOnClickListener(new app.video.ui.ItemClickListener(listener, position));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_list, viewGroup, false));
    }
    
    /**
     * The only one of these listener types with a method. Kind 3 of ItemClickListener calls
     * onItemClick with no further cast.
     */
    public interface ItemClickListener
    {
        void onItemClick(final int position);
    }
    
    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Read into a local by ItemClickListener kind 3. This adapter has one view type.
         */
        public static final int VIEW_TYPE;
        public ImageView thumb;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;

        static {
            VIEW_TYPE = 0;
        }
        
        public ItemViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_video_thumb);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
            likeIcon = view.findViewById(R.id.img_like);
        }
    }
}
