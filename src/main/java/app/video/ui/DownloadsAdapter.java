/*
 * Shows the downloaded videos, one row per DownloadItem, each with a thumbnail, a title and delete
 * and share controls. Row taps go to ItemClickListener kind 0, whose target must be a
 * RemoteConfigHandler wrapping a DownloadFragment. Delete and share taps go to
 * ShareDeleteClickListener kinds 0 and 1, which read context and videos from this adapter.
 */
package app.video.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.List;

import app.video.data.LikeStore;
import app.video.model.DownloadItem;

public class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public OnItemClickListener listener;
    public LikeStore likeStore;
    public List<DownloadItem> videos;
    
    public DownloadsAdapter(final Context context, final List<DownloadItem> videos, final LikeStore likeStore, final OnItemClickListener listener) {
        this.likeStore = likeStore;
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        // videos must be set before the list lays out, because a null list throws here.
        return this.videos.size();
    }
    
    @SuppressLint({ "NotifyDataSetChanged" })
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Not recyclable, so the three listeners below keep the index n they were built with.
        viewHolder.setIsRecyclable(false);
        final DownloadViewHolder downloadViewHolder = (DownloadViewHolder)viewHolder;
        Glide.with(this.context).load(this.videos.get(n).thumbUrl).placeholder(R.drawable.placeholder_new).into(downloadViewHolder.thumb);
        downloadViewHolder.title.setText(this.videos.get(n).title);
        downloadViewHolder.itemView.setOnClickListener(new ItemClickListener(listener, n));
        // Kind 0 opens the delete confirmation, and kind 1 shares the file at
        // videos.get(n).filePath.
        downloadViewHolder.deleteView.setOnClickListener(new ShareDeleteClickListener(this, n, 0));
        downloadViewHolder.shareView.setOnClickListener(new ShareDeleteClickListener(this, n, 1));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new DownloadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.download_list_item, viewGroup, false));
    }
    
    /**
     * Declares no methods. ItemClickListener kind 0 casts the object to RemoteConfigHandler to
     * reach the DownloadFragment.
     */
    public interface OnItemClickListener
    {
    }
    
    public static class DownloadViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb;
        public TextView title;
        public RelativeLayout deleteView;
        public RelativeLayout shareView;
        
        public DownloadViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_video_thumb);
            title = view.findViewById(R.id.txt_title);
            deleteView = view.findViewById(R.id.rel_delete);
            shareView = view.findViewById(R.id.rel_share);
        }
    }
}
