/*
 * Lists favorite videos from a list of HomeItem and binds each row's like state, title, view and
 * download counts and thumbnail. Like taps go to ActionClickListener with the row index and
 * holder. Row taps go to ItemClickListener kind 1, which either opens the player or shows a
 * progress dialog first. Rows use the same itemhome_video layout as the category list.
 */
package app.video.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.ArrayList;

import app.startup.ActionClickListener;
import app.video.data.LikeStore;
import app.video.model.HomeItem;

public class FavoritesAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<HomeItem> items;
    public LikeStore likeStore;
    public OnHomeItemClickListener listener;
    
    public FavoritesAdapter(final Context context, final ArrayList<HomeItem> items, final LikeStore likeStore, final OnHomeItemClickListener listener) {
        this.likeStore = likeStore;
        this.context = context;
        this.listener = listener;
        // This replaces the likeStore passed in, so the adapter reads likes from its own new
        // LikeStore built on context and does not keep the argument.
        this.likeStore = new LikeStore(context);
        this.items = items;
    }
    
    @Override
    public int getItemCount() {
        // A null list gives an empty screen instead of throwing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
    
    @SuppressLint({ "SetTextI18n" })
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final FavoritesViewHolder favoritesViewHolder = (FavoritesViewHolder)viewHolder;
        // Not recyclable, so the like and row listeners keep the index n they were built with.
        favoritesViewHolder.setIsRecyclable(false);
        // videoId is passed to isLiked as it is, with no String.valueOf as in the other adapters.
        if (this.likeStore.isLiked(this.items.get(n).videoId)) {
            favoritesViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
        else {
            favoritesViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        favoritesViewHolder.titleView.setText(this.items.get(n).title);
        favoritesViewHolder.titleView.requestLayout();
        favoritesViewHolder.titleView.setSelected(true);
        favoritesViewHolder.likeIcon.setOnClickListener(new ActionClickListener(this, n, favoritesViewHolder));
        favoritesViewHolder.viewsView.setText(this.items.get(n).views);
        favoritesViewHolder.downloadView.setText(this.items.get(n).downloadCount);
        Glide.with(this.context).load(this.items.get(n).thumbUrl).placeholder(R.drawable.placeholder_new).into(favoritesViewHolder.thumb);
        // The listener must be a ListenerDispatcher wrapping a FavoritesFragment, because
        // ItemClickListener casts it that way.
        favoritesViewHolder.itemView.setOnClickListener(new ItemClickListener(listener, n));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new FavoritesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }
    
    public interface OnHomeItemClickListener
    {
    }
    
    public static class FavoritesViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Read into a local by ItemClickListener kind 1. This adapter has a single view type and
         * does not override getItemViewType.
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
        
        public FavoritesViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_video_thumb);
            likeIcon = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
        }
    }
}
