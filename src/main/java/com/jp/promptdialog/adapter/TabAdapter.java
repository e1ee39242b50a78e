/*
 * Serves a fixed list of fragments to a pager, with optional titles, and records in a
 * position-keyed map the fragment instance each page actually uses, so callers can reach it
 * through getFragmentByPosition.
 */
package com.jp.promptdialog.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * Description: ViewPager的Fragment适配器，titles可为null
 */

public class TabAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;
    /**
     * The fragments the pager actually shows: after a restore the FragmentManager's instances
     * replace the ones in the list.
     */
    private final SparseArray<Fragment> shown = new SparseArray<>();

    public TabAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is given it needs an entry for every fragment position, or get throws.
        return titles == null ? null : titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Recorded after super, so the map holds whichever instance super returned, whether new or
        // found in the FragmentManager.
        shown.put(position, fragment);
        return fragment;
    }

    /**
     * null until the pager has instantiated that page
     */
    public Fragment getFragmentByPosition(int position) {
        return shown.get(position);
    }
}
