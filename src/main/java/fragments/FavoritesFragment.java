package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.R;

import java.util.ArrayList;

import app.video.data.LikeStore;
import app.video.model.HomeItem;
import app.video.ui.FavoritesAdapter;
import callbacks.ListenerDispatcher;

/**
 * Favourites page of the main screen: the videos the like buttons stored. The list is read again
 * each time the page comes back, so likes made in the player show up. A tap goes through
 * ItemClickListener kind 1 (a ListenerDispatcher around this page); unliking a row removes it
 * (ActionClickListener action 2).
 */
public class FavoritesFragment extends VideoPageFragment {
    public Context context;
    public ArrayList<HomeItem> items;
    public LikeStore likeStore;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        initPage("favorites_page");
        context = requireActivity();
        likeStore = new LikeStore(context);
        recyclerView = view.findViewById(R.id.recycler_favorites);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter keeps this list by reference, so a row it removes leaves items too.
        items = likeStore.getFavorites();
        recyclerView.setAdapter(new FavoritesAdapter(context, items, likeStore, new ListenerDispatcher(this)));
    }
}
