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

/**
 * The player's grid of other videos with like icons (ActionClickListener action 5); item clicks go
 * through ItemClickListener kind 4, whose target must be a CategoryPlayItemClickHandler around a
 * PlayerActivity.PlayerCallback.
 */
public class OtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<VideoListResponse.VideoItem> items;
    public LikeStore favoritesDb;
    public ItemClickListener listener;

    public OtherAdapter(final Context context, final List<VideoListResponse.VideoItem> items, final ItemClickListener listener) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.items = items;
        this.listener = listener;
        this.favoritesDb = new LikeStore(context);
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Rows are never recycled, so listeners built with n stay tied to this row.
        viewHolder.setIsRecyclable(false);
        final SearchViewHolder holder = (SearchViewHolder)viewHolder;
        if (this.favoritesDb.isLiked(String.valueOf(this.items.get(n).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
        else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        Glide.with(this.context).load(this.items.get(n).getThumbUrl()).placeholder(R.drawable.placeholder_new).into(holder.thumb);
        holder.titleView.setText(this.items.get(n).getVideoTitle());
        holder.titleView.setSelected(true);
        holder.viewsView.setText(this.items.get(n).getView());
        holder.downloadView.setText(this.items.get(n).getDownload());
        holder.likeIcon.setOnClickListener(new ActionClickListener(this, n, holder));
        // The full name is needed because the nested ItemClickListener interface shadows the
        // top-level class inside this adapter.
        holder.itemView.setOnClickListener(new app.video.ui.ItemClickListener(this.listener, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new SearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    public interface ItemClickListener
    {
        void onItemClick(final int position);
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Matches the default view type 0, since this adapter does not override getItemViewType.
         */
        public static final int VIEW_TYPE = 0;
        public ImageView thumb;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;

        public SearchViewHolder(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.img_video_thumb);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            viewsView = (TextView) view.findViewById(R.id.txt_view_video);
            downloadView = (TextView) view.findViewById(R.id.txt_download);
            likeIcon = (ImageView) view.findViewById(R.id.img_like);
        }
    }
}
