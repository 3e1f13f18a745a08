/*
 * Hosts a four-page swipeable screen (home, trending, favorites, downloads) in a ViewPager2 and
 * keeps a custom tab bar in step with it. onCreate looks up the tab containers, icons, indicator
 * bars and title, and builds the fragment list in a fixed order. It then registers a page-change
 * callback that redraws the title, icons, indicators and search button for whichever position
 * becomes selected. Tab, back-button and search clicks go to separate listener objects that
 * receive this activity and a page number. The system back key first returns to the first page
 * before using the inherited back handling.
 */
package com.bridatix.magic.video.whatsapp_status.Activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.magic.video.whatsapp_status.R;

import base.BaseActivity;

import java.util.ArrayList;

import app.startup.MainTabClickListener;
import app.startup.MainNavClickListener;

import app.video.ui.FragmentPagerAdapter;

import fragments.DownloadFragment;
import fragments.FavoritesFragment;
import fragments.HomeFragment;
import fragments.TrendingFragment;

public class MainActivity extends BaseActivity {

    /**
     * Tab containers that get click listeners at the end of onCreate; searchLayout is shown only
     * on positions 0 and 1 and hidden on 2 and 3.
     */
    public RelativeLayout homeLayout, trendingLayout,
            favoriteLayout, downloadLayout, searchLayout;

    /**
     * Underline bars under each tab; for positions 0 to 3, onPageSelected leaves exactly one of
     * them visible.
     */
    public View homeIndicator, trendingIndicator,
            favoriteIndicator, downloadIndicator;

    public ImageView homeIcon, trendingIcon,
            favoriteIcon, downloadIcon;

    public TextView titleText;
    /**
     * Position of HomeFragment in the pager, passed as the page number to the back-button and
     * home-tab listeners.
     */
    public static final int DEFAULT_PAGE = 0;
    public ViewPager2 viewPager;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavigationBarColor exists only from API level 21, so older devices keep the default
        // navigation bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(
                    getResources().getColor(R.color.colorPrimaryDark));
        }
        // Must run before every findViewById below, or those lookups find no views.
        setContentView(R.layout.activity_main);

        // Initialize navigation views
        homeLayout = findViewById(R.id.rel_home);
        trendingLayout = findViewById(R.id.rel_trend);
        favoriteLayout = findViewById(R.id.rel_favorite);
        downloadLayout = findViewById(R.id.rel_download);

        // Initialize indicators
        homeIndicator = findViewById(R.id.view_h);
        trendingIndicator = findViewById(R.id.view_t);
        favoriteIndicator = findViewById(R.id.view_f);
        downloadIndicator = findViewById(R.id.view_d);

        RelativeLayout btn_back = findViewById(R.id.btn_back);

        btn_back.setOnClickListener(new MainTabClickListener(this, DEFAULT_PAGE));

        homeIcon = findViewById(R.id.imgHome);
        trendingIcon = findViewById(R.id.imgTrending);
        favoriteIcon = findViewById(R.id.imgFavorite);
        downloadIcon = findViewById(R.id.imgDownload);
        searchLayout = findViewById(R.id.imgSearch);
        // Starts visible because the pager opens on Home, where search is shown.
        searchLayout.setVisibility(View.VISIBLE);
        // Initialize viewPager
        viewPager = findViewById(R.id.viewpager);

        // Create a list of fragments and pass it to the adapter
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());     // Position 0 (default)
        fragmentList.add(new TrendingFragment()); // Position 1
        fragmentList.add(new FavoritesFragment()); // Position 2
        // The switch in onPageSelected and onBackPressed hard-code these positions, so reordering
        // or inserting fragments means updating both.
        fragmentList.add(new DownloadFragment()); // Position 3

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        viewPager.setAdapter(adapter);

        titleText = findViewById(R.id.tvTitle);

        // Update the title, tab icons and indicators for the selected page
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Each case resets all four icons to their plain drawable and uses the _sel
                // variant only for the selected tab, so no earlier highlight survives a page
                // change.
                switch (position) {
                    case 0: // Home
                        titleText.setText("Home");
                        searchLayout.setVisibility(View.VISIBLE);
                        homeIcon.setImageResource(R.drawable.ic_home_sel);
                        trendingIcon.setImageResource(R.drawable.ic_trend);
                        favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        downloadIcon.setImageResource(R.drawable.ic_download);
                        homeIndicator.setVisibility(View.VISIBLE);
                        trendingIndicator.setVisibility(View.GONE);
                        favoriteIndicator.setVisibility(View.GONE);
                        // Cases 0 to 2 break so they reach the shared line after the switch that
                        // hides the download indicator.
                        break;

                    case 1: // Trending
                        titleText.setText("Trending");
                        searchLayout.setVisibility(View.VISIBLE);
                        homeIcon.setImageResource(R.drawable.ic_home);
                        trendingIcon.setImageResource(R.drawable.ic_trend_sel);
                        favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        downloadIcon.setImageResource(R.drawable.ic_download);
                        homeIndicator.setVisibility(View.GONE);
                        trendingIndicator.setVisibility(View.VISIBLE);
                        favoriteIndicator.setVisibility(View.GONE);
                        break;

                    case 2: // Favorite
                        titleText.setText("Favorites");
                        searchLayout.setVisibility(View.GONE);
                        homeIcon.setImageResource(R.drawable.ic_home);
                        trendingIcon.setImageResource(R.drawable.ic_trend);
                        favoriteIcon.setImageResource(R.drawable.ic_favorite_sel);
                        downloadIcon.setImageResource(R.drawable.ic_download);
                        homeIndicator.setVisibility(View.GONE);
                        trendingIndicator.setVisibility(View.GONE);
                        favoriteIndicator.setVisibility(View.VISIBLE);
                        break;

                    case 3: // Download
                        titleText.setText("Download");
                        searchLayout.setVisibility(View.GONE);
                        homeIcon.setImageResource(R.drawable.ic_home);
                        trendingIcon.setImageResource(R.drawable.ic_trend);
                        favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        downloadIcon.setImageResource(R.drawable.ic_download_sel);
                        homeIndicator.setVisibility(View.GONE);
                        trendingIndicator.setVisibility(View.GONE);
                        favoriteIndicator.setVisibility(View.GONE);
                        downloadIndicator.setVisibility(View.VISIBLE);
                        // Returns instead of breaking so the shared line after the switch does not
                        // hide the download indicator this case just showed.
                        return;

                    default:
                        // Any position outside 0 to 3 leaves the title and tab bar untouched.
                        return;
                }
                downloadIndicator.setVisibility(View.GONE);
            }
        });
        viewPager.setCurrentItem(0); // 0 for HomeFragment

        // With four pages, a limit of 4 puts every other page inside the offscreen range of the
        // current one, so all pages stay within the pager's retained range.
        viewPager.setOffscreenPageLimit(4);

        // Set up UI interactions
        homeLayout.setOnClickListener(new MainNavClickListener(this, DEFAULT_PAGE));

        trendingLayout.setOnClickListener(new MainTabClickListener(this, 1));

        favoriteLayout.setOnClickListener(new MainNavClickListener(this, 1));

        downloadLayout.setOnClickListener(new MainTabClickListener(this, 2));

        searchLayout.setOnClickListener(new MainNavClickListener(this, 2));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // On any page other than Home, back only moves the pager to Home and the activity stays
        // open; only from Home is the press passed to the inherited backDispatcher.
        if (viewPager.getCurrentItem() != 0) { // 0 is the "Home" position
            viewPager.setCurrentItem(0);
        } else {
            backDispatcher.onBackPressed();
        }
    }
}
