/*
 * Supplies one fragment per home tab to a ViewPager: page 0 is a recommendation fragment and every
 * later page a category fragment, each given its tab's name and id as arguments. The page count is
 * cached from the tab list in the constructor and in setList. Because getItemPosition always
 * answers POSITION_NONE and item ids start from a movable base, a caller can swap the tabs, call
 * notifyChangeInPosition and then notifyDataSetChanged to get new fragments instead of cached
 * ones.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evdavel.foryouclub.model.HomeTabModel;
import com.evdavel.foryouclub.ui.home.HomeCategoryFragment;
import com.evdavel.foryouclub.ui.home.HomeRecommendFragment;

import java.util.List;

/**
 * 主界面viewPager适配器
 */

public class HomeCategoryPagerAdapter extends FragmentPagerAdapter {
    private List<HomeTabModel> tabs;
    private int mSize;// 页面个数
    private long baseId = 0;

    public HomeCategoryPagerAdapter(FragmentManager fragmentManager, List<HomeTabModel> tabs) {
        super(fragmentManager);
        this.tabs = tabs;
        mSize = tabs == null ? 0 : tabs.size();// 页面个数
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 is the recommend page; the default branch covers every other position.
        switch (position) {
            default:
                fragment = new HomeCategoryFragment();
                break;
            case 0:
                fragment = new HomeRecommendFragment();
                break;
        }

        Bundle bundle = new Bundle();
        // Reads tabs at the requested position, so the count cached in mSize must match the
        // current list.
        bundle.putString("title", tabs.get(position).getName());
        bundle.putString("bundle_id", tabs.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags the fragments it caches with this id, so once baseId moves,
        // the old fragments are no longer found for these positions.
        return baseId + position;
    }

    /**
     * With 4 pages and n = 1, baseId grows by 5, so ids start at 5 and no longer match fragments
     * cached under ids 0 to 3.
     */
    public void notifyChangeInPosition(int n) {
        // shift the ID returned by getItemId outside the range of all previous fragments
        baseId += getCount() + n;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every existing page as gone on each notifyDataSetChanged, so the pager asks for
        // all of them again.
        return POSITION_NONE;
    }


    /**
     * Recomputes the cached page count; a null list gives zero pages.
     */
    public void setList(List<HomeTabModel> tabs) {
        this.tabs = tabs;
        mSize = tabs == null ? 0 : tabs.size();// 页面个数
    }


}
