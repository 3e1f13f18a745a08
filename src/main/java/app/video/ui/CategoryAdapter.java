/*
 * Fills a video list that places a native ad row after every ten videos. getItemCount and
 * getItemViewType define the mixed row layout, and onCreateViewHolder inflates a video or ad
 * layout for each type. onBindViewHolder maps an adapter position back to an index in items before
 * it binds a video row. Ad rows call AdViewHolder.loadNativeAd with the unit configured under
 * "third_a_native", and its failure listener, AdLoadListener, may retry the row with a second
 * unit. The activity field is shared by the binder, Glide and the ad loader, which reach it
 * through getCategoryAdapter.
 */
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.AdRequestConverter;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdRequestParcelBuilder;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdLoader;
import com.google.android.gms.internal.ads.NativeAdLoaderState;
import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.bridatix.magic.video.whatsapp_status.R;

import java.util.List;
import java.util.Objects;

import app.startup.ActionClickListener;
import util.ConfigUtils;
import app.video.data.LikeStore;
import models.VideoListResponse;
import callbacks.ListenerDispatcher;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Activity activity;
    public List<VideoListResponse.VideoItem> items;
    /**
     * Built in the constructor from the activity, and asked on each bind whether a video id is
     * liked.
     */
    public LikeStore likeStore;
    public ItemClickListener listener;
    
    public CategoryAdapter(final Activity activity, final List<VideoListResponse.VideoItem> items, final ItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
        final List<VideoListResponse.VideoItem> oldItems = this.items;
        if (oldItems != null) {
            oldItems.clear();
        }
        this.items = items;
        this.likeStore = new LikeStore(activity);
    }
    
    @Override
    public int getItemCount() {
        // Integer division: 25 videos give 25 + 2 = 27 rows, with ads at positions 10 and 21,
        // while 9 videos give no ad row. A null list shows nothing instead of throwing.
        if (items != null) {
            // One ad row after every ten videos.
            return items.size() + items.size() / 10;
        }
        return 0;
    }
    
    // every eleventh row is a native ad
    @Override
    public int getItemViewType(int position) {
        // position is zero-based. Positions 10, 21 and 32 are ads, set between the videos.
        final int row = position + 1;
        // Example: position 21 gives row 22, and 22 % 11 == 0, so the type is 2 (ad), while
        // position 20 gives row 21 and type 1. These codes must agree with the check for 2 in
        // onCreateViewHolder.
        if (row % 11 == 0 && row != 1) {
            return 2;
        }
        return 1;
    }
    
    @SuppressLint({ "NotifyDataSetChanged" })
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Shift example: position 23 has (23 + 1) / 11 = 2 ad rows above it (positions 10 and 21),
        // so it shows items.get(21). The divisor must stay 11 to match getItemViewType.
        if (this.getItemViewType(position) == 1) {
            // From here on position is the video's index: the position less the ad rows above it.
            position -= (position + 1) / 11;
            final RecentViewHolder recentViewHolder = (RecentViewHolder)viewHolder;
            // Recycling is turned off for each video row, so this holder keeps the click listeners
            // built with this row's video index.
            viewHolder.setIsRecyclable(false);
            // LikeStore is queried with the id as a String, and the icon is set in both branches.
            if (this.likeStore.isLiked(String.valueOf(this.items.get(position).getVideoId()))) {
                recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
            }
            else {
                recentViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
            }
            // Stops with this message when the adapter holds no activity, before Glide.with is
            // reached.
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The placeholder drawable shows until Glide finishes loading the thumbnail URL into
            // the row's ImageView.
            Glide.with(activity).load(this.items.get(position).getThumbUrl()).placeholder(R.drawable.placeholder_new).into(recentViewHolder.thumb);
            recentViewHolder.titleView.setText(this.items.get(position).getVideoTitle());
            recentViewHolder.titleView.requestLayout();
            // A TextView that ellipsizes as a marquee only scrolls while it is selected.
            recentViewHolder.titleView.setSelected(true);
            recentViewHolder.viewsView.setText(this.items.get(position).getView());
            recentViewHolder.downloadView.setText(this.items.get(position).getDownload());
            // The like listener gets the video index, not the adapter position, together with this
            // row's holder.
            recentViewHolder.likeIcon.setOnClickListener(new ActionClickListener(this, position, recentViewHolder));
            // The listener must be a CategoryItemClickHandler, because ItemClickListener casts it
            // to that type. The full name is needed because the nested ItemClickListener interface
            // shadows the top-level class inside this adapter.
            recentViewHolder.itemView.setOnClickListener(new app.video.ui.ItemClickListener(listener, position));
        }
        else {
            // Each bind of an ad row starts a fresh ad request. Because ad rows stay recyclable,
            // scrolling one back into view loads again.
            AdViewHolder.loadNativeAd((AdViewHolder)viewHolder, ConfigUtils.getString(this.activity, "third_a_native"));
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Type 2 from getItemViewType gets the native ad layout, and every other type gets a video
        // row.
        if (viewType == 2) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ads_layout_native, viewGroup, false));
        }
        return new RecentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }
    
    public interface ItemClickListener
    {
    }
    
    public static class RecentViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * ItemClickListener's kind 2 branch reads this. It is not the code that getItemViewType
         * returns for video rows, which is 1.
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
        
        public RecentViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_video_thumb);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
            likeIcon = view.findViewById(R.id.img_like);
        }
    }
    
    /**
     * An inner, non-static class, so each holder is tied to the adapter that created it.
     * getCategoryAdapter exposes that adapter to loadNativeAd and AdLoadListener.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder
    {
        public FrameLayout adContainer;
        
        public AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.google_native_lay1);
        }
        
        /**
         * Builds and starts one native ad load for the holder. The native ad result goes to a
         * ListenerDispatcher holding the holder, load failures go to an AdLoadListener that
         * remembers adUnitId, and default NativeAdOptions apply. Each builder step that throws
         * RemoteException is logged and skipped, so the load still runs with whatever settings
         * took effect.
         */
        public static void loadNativeAd(AdViewHolder holder, String adUnitId) {
            Activity activity = holder.getCategoryAdapter().activity;
            // The adapter's activity is the context for the builder, the AdLoader and the request,
            // and a null activity stops here.
            Preconditions.checkNotNull(activity, "context cannot be null");
            AdsClient client = ClientRegistry.INSTANCE.client;
            AdapterCreator adapterCreator = new AdapterCreator();
            // The registry's client must be set before any ad row is bound, or this throws
            // NullPointerException.
            Objects.requireNonNull(client);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(client, activity, adUnitId, adapterCreator).createBuilder(activity, false);
            ListenerDispatcher dispatcher = new ListenerDispatcher(holder);
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(dispatcher));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }
            // Keeps adUnitId so the failure callback can tell which unit failed and choose the
            // fallback.
            AdLoadListener adLoadListener = new AdLoadListener(holder, adUnitId);
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adLoadListener));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to set AdListener.", e);
            }
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            NativeAdOptions options = new NativeAdOptions(optionsBuilder);
            try {
                loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(options));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            try {
                // If build() throws, a NativeAdLoader over a new NativeAdLoaderState takes its
                // place, so loadAd below still has a loader to call.
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
                NativeAdLoaderState fallbackLoader = new NativeAdLoaderState();
                adLoader = new AdLoader(activity, new NativeAdLoader(fallbackLoader), AdRequestConverter.INSTANCE);
            }
            AdRequestParcelBuilder requestBuilder = new AdRequestParcelBuilder();
            requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
            AdRequestParcel request = new AdRequestParcel(requestBuilder);
            try {
                // The request is converted with the loader's own converter and context. Results
                // arrive later through the listeners set above.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdsLog.error("Failed to load ad.", e);
            }
        }
        
        /**
         * Returns the enclosing adapter instance through the inner-class link.
         */
        public CategoryAdapter getCategoryAdapter() {
            return CategoryAdapter.this;
        }
    }
}
