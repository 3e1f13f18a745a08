/*
 * Sets up the search screen in onCreate. It colours the navigation bar, reads a stored click
 * count, prepares the ad progress dialog and starts the interstitial load. It then attaches
 * listeners to the back button, the result list and the search field. Results are laid out as a
 * vertical list, and hideKeyboard closes the keyboard opened for the search field.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.magic.video.whatsapp_status.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.startup.ActionClickListener2;
import app.startup.SearchEditorActionListener;
import app.startup.SearchInterstitialLoadCallback;
import app.startup.SearchTouchListener;

import util.ConfigUtils;

/**
 * Search screen, opened from the main screen's search button. The keyboard's search action sends
 * the text to the API (SearchEditorActionListener); SearchResultCallback fills resultsRecycler. It
 * holds one interstitial, loaded from "third_a_interstitial" with "third_interstitial" as backup.
 */
public class SearchActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;

    public EditText searchEditText;
    public RecyclerView resultsRecycler;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public int clickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavigationBarColor exists only from Lollipop (API 21) on, so older devices keep the
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_search);

        prefs = getPreferences(MODE_PRIVATE);
        // The count is read from this activity's private preferences and starts at 1 when nothing
        // is stored.
        clickCount = prefs.getInt(null, 1);

        // Created here with the MyDialog style but not shown in onCreate.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        String interstitialKey = ConfigUtils.getValue(this, "third_a_interstitial");
        // The load is asynchronous, so the rest of onCreate goes on while it runs; the callback
        // receives the activity and the ad unit key.
        InterstitialAd.load(this, interstitialKey, new AdRequest(new AdRequest.Builder()),
                new SearchInterstitialLoadCallback(this, interstitialKey));

        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener2(this));

        progressBar = findViewById(R.id.progress_search);
        resultsRecycler = findViewById(R.id.rec_search);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A touch on the list hides the keyboard.
        resultsRecycler.setOnTouchListener(new SearchTouchListener(this, 0));

        searchEditText = findViewById(R.id.edt_search);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // A touch on the search field shows the keyboard.
        searchEditText.setOnTouchListener(new SearchTouchListener(this, 1));
    }

    public final void hideKeyboard() {
        // Needs searchEditText, so it must only be called after onCreate has found the field; the
        // field's window token tells the input method which window's keyboard to close.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * A search result listener bound to this screen; VideoOpenTask case 8 reaches the screen
     * through its SearchItemCallback's parent.
     */
    public static class SearchListener {
        public final SearchActivity searchActivity;

        public SearchListener(SearchActivity searchActivity) {
            this.searchActivity = searchActivity;
        }

        public static class SearchItemCallback {
            /**
             * Links the callback to its SearchListener, whose searchActivity field leads back to
             * the screen.
             */
            public final SearchListener parent;

            public SearchItemCallback(SearchListener parent) {
                this.parent = parent;
            }
        }
    }
}
