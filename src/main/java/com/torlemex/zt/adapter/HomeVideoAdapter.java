package com.torlemex.zt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages made of the caller's fragment list. The list is shared: after changing it the
 * caller calls notifyDataSetChanged. Each fragment's item id is its identity, so a fragment inserted in
 * the middle (an advert) shows as a new page instead of reusing the page at that position.
 */
public class HomeVideoAdapter extends FragmentStateAdapter {
    private final List<Fragment> list;

    public HomeVideoAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(list.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : list) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
