package com.obritia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the AEPS and AEPS2 operation screens: one fragment per tab, in the order of the given
 * list. The list's fragments are handed out as they are, so each position always shows the same
 * instance.
 */
public class AepsViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public AepsViewPagerAdapter(List<Fragment> fragments, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
