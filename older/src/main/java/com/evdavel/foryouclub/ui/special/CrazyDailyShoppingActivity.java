/*
 * Full-screen activity with a collapsing header and a tab strip, where each tab pages to a
 * CrazyDailyContentFragment for one time slot. getLayoutId makes the status and navigation bars
 * translucent before returning the layout. initData resolves the title and styles the toolbar.
 * initTabLayout turns the entries in headers into one page and one custom tab each, and opens on
 * the tab whose header is marked active.
 */
package com.evdavel.foryouclub.ui.special;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.DailyShoppingHeaderModel;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CrazyDailyShoppingActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_cover)
    ImageView coverIv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    private List<DailyShoppingHeaderModel> headers;
    private List<Fragment> contentFragments;
    private GoodsBiz goodsBiz;

    @Override
    public int getLayoutId() {
        //设置状态栏背景透明
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // These translucent flags exist only from API 19, hence the version check.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        return R.layout.activity_crazy_daily_shopping_new;
    }

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String titleStr = getIntent().getStringExtra("title");
        // A missing or empty title falls back to a built-in default.
        titleStr = TextUtils.isEmpty(titleStr) ? "限时抢购" : titleStr;
        headers = new ArrayList<>();
        contentFragments = new ArrayList<>();
        goodsBiz = new GoodsBizImpl();
        getCrazyShoppingHeaders();
        collapsingToolbar.setTitle(titleStr);
        // Alpha 00 makes the expanded title invisible, so the title shows only when collapsed, in
        // black.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        collapsingToolbar.setCollapsedTitleTextColor(Color.BLACK);
        // toolbar is a field of the base class, not bound here.
        toolbar.setNavigationIcon(R.mipmap.iv_back);
    }

    private void initCover() {
        // Height is one third of screen width by integer division: 1080 gives 360, 1000 gives 333.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth() * 25 / 75);
        coverIv.setLayoutParams(params);
    }

    private void initTabLayout() {
        // If no header is active the first tab is used; if several are, the last one wins.
        int defaultTab = 0;
        for (int i = 0; i < headers.size(); i++) {
            Fragment fragment = new CrazyDailyContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_data", headers.get(i).getTabTime());
            fragment.setArguments(bundle);
            contentFragments.add(fragment);
            tabLayout.addTab(tabLayout.newTab());
            if (headers.get(i).getActive() == 1) {
                defaultTab = i;
            }
        }
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages are built up front, so the same fragment instance is returned for each
                // position.
                return contentFragments.get(position);
            }

            @Override
            public int getCount() {
                return contentFragments.size();
            }
        });
        for (int i = 0; i < headers.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt(i) needs a tab at every index up to headers.size() - 1; each tab gets the
            // show time as title and the tab content below.
            tab.setCustomView(R.layout.tab_crazy_shopping);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
            tvTitle.setText(headers.get(i).getShowTime());
            tvContent.setText(headers.get(i).getTabContent());
        }
        viewPager.setCurrentItem(defaultTab);
        // Keeps every page alive so switching tabs does not rebuild them; with one or no header
        // the value is 0 or -1, which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(contentFragments.size() - 1);
    }

    private void getCrazyShoppingHeaders() {
    }

    @Override
    public void initView() {

    }
}
