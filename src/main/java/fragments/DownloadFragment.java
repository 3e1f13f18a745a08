package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.R;

import java.util.List;

import app.video.data.LikeStore;
import app.video.model.DownloadItem;
import app.video.ui.DownloadsAdapter;
import callbacks.RemoteConfigHandler;

/**
 * Download page of the main screen: the downloads the player recorded. The list is read again each
 * time the page comes back. A tap plays the file through ItemClickListener kind 0 (a
 * RemoteConfigHandler around this page); each row's delete and share buttons go through
 * ShareDeleteClickListener.
 */
public class DownloadFragment extends VideoPageFragment {
    public List<DownloadItem> items;
    public LikeStore likeStore;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        initPage("download_page");
        likeStore = new LikeStore(requireActivity());
        recyclerView = view.findViewById(R.id.recycler_download);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter keeps this list by reference, so a row it deletes leaves items too.
        items = likeStore.getDownloads();
        recyclerView.setAdapter(new DownloadsAdapter(requireActivity(), items, likeStore, new RemoteConfigHandler(this)));
    }
}
