package app.video.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;
import com.bridatix.magic.video.whatsapp_status.R;

import d4.j0_2;

import java.util.List;
import java.util.Objects;

import app.startup.ActionClickListener;
import util.ConfigUtils;
import app.video.data.LikeStore;
import models.VideoListResponse;
import callbacks.ListenerDispatcher;

import z4.bc0;
import z4.gf;
import z4.jn;
import z4.qf;
import z4.qi;
import z4.rf;
import z4.yf;
import z4.ze;
import z4.zf;

/**
 * Video rows with a native ad row mixed in; clicks go through ItemClickListener kind 2.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Activity activity;
    public List<VideoListResponse.VideoItem> items;
    public LikeStore likeStore;
    public ItemClickListener listener;
    
    public CategoryAdapter(final Activity activity, final List<VideoListResponse.VideoItem> items, final ItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
        final List<VideoListResponse.VideoItem> items2 = this.items;
        if (items2 != null) {
            items2.clear();
        }
        // The caller's list is kept by reference, not copied.
        this.items = items;
        this.likeStore = new LikeStore(activity);
    }
    
    @Override
    public int getItemCount() {
        final List<VideoListResponse.VideoItem> items = this.items;
        if (items != null) {
            // One ad row after every ten videos.
            return items.size() + items.size() / 10;
        }
        return 0;
    }
    
    // every eleventh row is a native ad
    @Override
    public int getItemViewType(int n) {
        // n is zero-based. Positions 10, 21 and 32 are ads, set between the videos.
        final int row = n + 1;
        if (row % 11 == 0 && row != 1) {
            return 2;
        }
        return 1;
    }
    
    @SuppressLint({ "NotifyDataSetChanged" })
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        // Only type 1 binds a video; any other type is treated as an AdViewHolder.
        if (this.getItemViewType(n) == 1) {
            // From here on n is the video's index: the position less the ad rows above it.
            n -= (n + 1) / 11;
            final RecentViewHolder recentViewHolder = (RecentViewHolder)viewHolder;
            // Only video rows are made non-recyclable; ad rows can still be reused.
            viewHolder.setIsRecyclable(false);
            if (this.likeStore.isLiked(String.valueOf(this.items.get(n).getVideoId()))) {
                recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
            }
            else {
                recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
            }
            final Activity activity = this.activity;
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            Glide.with(activity).load(this.items.get(n).getThumbUrl()).placeholder(R.drawable.placeholder_new).into(recentViewHolder.thumb);
            recentViewHolder.titleView.setText(this.items.get(n).getVideoTitle());
            recentViewHolder.titleView.requestLayout();
            recentViewHolder.titleView.setSelected(true);
            recentViewHolder.viewsView.setText(this.items.get(n).getView());
            recentViewHolder.downloadView.setText(this.items.get(n).getDownload());
            recentViewHolder.likeIcon.setOnClickListener(new ActionClickListener(this, n, recentViewHolder));
            final ItemClickListener listener = this.listener;
            // The listener must be a CategoryItemClickHandler, because ItemClickListener casts it
            // to that type. The full name is needed because the nested ItemClickListener interface
            // shadows the top-level class inside this adapter.
            recentViewHolder.itemView.setOnClickListener(new app.video.ui.ItemClickListener(listener, n));
        }
        else {
            // Every bind of an ad row starts a new request, so scrolling back to an ad loads it
            // again.
            AdViewHolder.loadNativeAd((AdViewHolder)viewHolder, ConfigUtils.getString(this.activity, "third_a_native"));
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Type 2 gets the ad layout; everything else gets the video layout.
        if (n == 2) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ads_layout_native, viewGroup, false));
        }
        return new RecentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }
    
    public interface ItemClickListener
    {
    }
    
    public static class RecentViewHolder extends RecyclerView.ViewHolder
    {
        public static final int VIEW_TYPE;
        public ImageView thumb;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;

        static {
            VIEW_TYPE = 0;
        }
        
        public RecentViewHolder(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.img_video_thumb);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            viewsView = (TextView) view.findViewById(R.id.txt_view_video);
            downloadView = (TextView) view.findViewById(R.id.txt_download);
            likeIcon = (ImageView) view.findViewById(R.id.img_like);
        }
    }
    
    /**
     * An inner class, so the holder can reach the outer adapter's activity.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder
    {
        public FrameLayout adContainer;
        
        public AdViewHolder(View view) {
            super(view);
            adContainer = (FrameLayout) view.findViewById(R.id.google_native_lay1);
        }
        
        /**
         * Sets the listeners, options and loader, then requests an ad. Each RemoteException is
         * logged, and the steps after it still run.
         */
        public static void loadNativeAd(AdViewHolder holder, String adUnitId) {
            Activity activity = holder.getCategoryAdapter().activity;
            // activity must be non-null here.
            Preconditions.checkNotNull(activity, "context cannot be null");
            bc0 client = rf.f.b;
            qa adapterCreator = new qa();
            Objects.requireNonNull(client);
            n5_2 loaderBuilder = (n5_2) new qf(client, activity, adUnitId, adapterCreator).d(activity, false);
            // Loaded ads come back through a ListenerDispatcher around this holder.
            ListenerDispatcher dispatcher = new ListenerDispatcher(holder);
            try {
                loaderBuilder.E0(new jn(dispatcher));
            } catch (RemoteException e) {
                j0_2.j("Failed to add google native ad listener", e);
            }
            // Gets the same unit id so that a failure can tell the first unit from the second one.
            AdLoadListener adLoadListener = new AdLoadListener(holder, adUnitId);
            try {
                loaderBuilder.d3(new ze(adLoadListener));
            } catch (RemoteException e) {
                j0_2.j("Failed to set AdListener.", e);
            }
            y3.d_2.a_2 optionsBuilder = new y3.d_2.a_2();
            y3.d_2 options = new y3.d_2(optionsBuilder);
            try {
                loaderBuilder.c2(new qi(options));
            } catch (RemoteException e) {
                j0_2.j("Failed to specify native ad options", e);
            }
            v3.c_2 adLoader;
            try {
                adLoader = new v3.c_2(activity, loaderBuilder.b(), gf.a);
            } catch (RemoteException e) {
                j0_2.g("Failed to build AdLoader.", e);
                g7_2 fallbackLoader = new g7_2();
                adLoader = new v3.c_2(activity, new f7_2(fallbackLoader), gf.a);
            }
            yf requestBuilder = new yf();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            zf request = new zf(requestBuilder);
            try {
                adLoader.c.I1(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                j0_2.g("Failed to load ad.", e);
            }
        }
        
        /**
         * Returns the enclosing adapter for the static loadNativeAd.
         */
        public CategoryAdapter getCategoryAdapter() {
            return CategoryAdapter.this;
        }
    }
}
