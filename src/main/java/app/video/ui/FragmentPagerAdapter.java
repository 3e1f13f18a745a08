/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, handing back the fragment
 * objects it was given.
 */
package app.video.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStateAdapter
{
    public List<Fragment> fragments;
    
    public FragmentPagerAdapter(final FragmentActivity activity, final List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }
    
    @Override
    public Fragment createFragment(final int position) {
        // Returns the stored instance, not a new one. Valid positions run from 0 to
        // fragments.size() - 1.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
