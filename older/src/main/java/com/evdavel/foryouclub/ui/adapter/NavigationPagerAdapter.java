/*
 * Pages through groups of banners, building one NavigationFragment per entry in a SparseArray of
 * banner lists. The pager asks for fragments by item id, and this adapter reports every page as
 * changed. Raising the id base with notifyChangeInPosition() therefore makes the pager build new
 * fragments instead of reusing cached ones.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.ui.home.NavigationFragment;

import java.util.ArrayList;

public class NavigationPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<ArrayList<BannerBean>> navigations;
    /**
     * Offset added to every position in getItemId(), so raising it gives all pages new ids.
     */
    private long baseId = 0;
    /**
     * Cached count, recomputed whenever the list is replaced; a null list gives zero pages.
     */
    private int mSize;

    public NavigationPagerAdapter(FragmentManager fm, SparseArray<ArrayList<BannerBean>> navigations) {
        super(fm);
        this.navigations = navigations;
        mSize = navigations == null ? 0 : navigations.size();
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public Fragment getItem(int position) {

        NavigationFragment fragment = new NavigationFragment();
        Bundle bundle = new Bundle();
        // SparseArray.get takes a key, not an index, so this relies on the keys being 0 to
        // count-1; a missing key stores null in the bundle.
        bundle.putParcelableArrayList("bundle_data", navigations.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    /**
     * For example, with 3 pages and n = 0, baseId goes from 0 to 3, so position 0 now reports id 3
     * and gets a fresh fragment.
     */
    public void notifyChangeInPosition(int n) {
        baseId += getCount() + n;
    }

    /**
     * Only swaps the data and count; it does not notify the pager itself.
     */
    public void setList(SparseArray<ArrayList<BannerBean>> navigations) {
        this.navigations = navigations;
        mSize = navigations == null ? 0 : navigations.size();
    }

    /**
     * Every page reports POSITION_NONE, so a data-change notification removes and rebuilds all
     * current pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
