/*
 * Fragment form of the same tabbed screen, hosted by MainActivity, with its own toolbar and a
 * status-bar spacer view. The back button switches MainActivity to its first tab and reports the
 * click to the analytics SDK. initView sizes the spacer to the status-bar height read through
 * reflection, or hides it when that height is 0. initTabLayout builds one content page per header
 * through the child fragment manager, so the pages belong to this fragment and not to the
 * activity.
 */
package com.evdavel.foryouclub.ui.special;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.DailyShoppingHeaderModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CrazyDailyShoppingFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_cover)
    ImageView coverIv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    private List<DailyShoppingHeaderModel> headers;
    private List<Fragment> contentFragments;
    private GoodsBiz goodsBiz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crazy_daily_shopping_new;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be set by the creator; the title falls back to a built-in default when
        // missing or empty.
        String titleStr = getArguments().getString("title");
        titleStr = TextUtils.isEmpty(titleStr) ? "限时抢购" : titleStr;
        headers = new ArrayList<>();
        contentFragments = new ArrayList<>();
        goodsBiz = new GoodsBizImpl();
        collapsingToolbar.setTitle(titleStr);
        // Alpha 00 hides the expanded title, so only the collapsed black title is seen.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        collapsingToolbar.setCollapsedTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.mipmap.iv_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchTab(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     *    *沉浸式处理：把状态栏占位视图的高度设为状态栏高度
     * *
     *
     */
    public void setNavigationBar(Context context, View statusBarView) {
        int statusBarHeight = getStatusBarHeight();  //获取对应的状态栏的高度
        if (statusBarHeight > 0) {     //判断是否有状态栏高度
            // The spacer must already have layout params from inflation, or setting the height
            // fails.
            ViewGroup.LayoutParams linearParams = statusBarView.getLayoutParams(); //获取占位视图的布局参数

            linearParams.height = statusBarHeight;   //把对应的布局文件赋值为系统对应的高度

            statusBarView.setLayoutParams(linearParams); //对布局文件进行重新赋值。
        } else {
            statusBarView.setVisibility(View.GONE); //没有状态栏高度时不进行显示
        }
    }

    /**
     *    * 用反射的方法 获取状态栏的高度
     * *
     *
     */
    private int getStatusBarHeight() {
        try {
            // Loads the platform's internal dimen class, reads its status_bar_height field as a
            // resource id through toString and parseInt, then resolves that id to pixels.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object o = clazz.newInstance();
            int resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(o).toString());
            return getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            // Any failure, such as a missing class or field, yields 0, which setNavigationBar
            // treats as no status bar and hides the spacer.
            e.printStackTrace();
            return 0;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getCrazyShoppingHeaders();
    }


    @Override
    public void initView() {
        getCrazyShoppingHeaders();
        // Runs after binding, since viewStatusBar is injected.
        setNavigationBar(getContext(), viewStatusBar);

    }

    private void initCover() {
        // One third of screen width by integer division: 1080 wide gives 360 high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth() * 25 / 75);
        coverIv.setLayoutParams(params);
    }

    private void initTabLayout() {
        int defaultTab = 0;
        for (int i = 0; i < headers.size(); i++) {
            Fragment fragment = new CrazyDailyContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_data", headers.get(i).getTabTime());
            fragment.setArguments(bundle);
            contentFragments.add(fragment);
            tabLayout.addTab(tabLayout.newTab());
            // The last header with active 1 becomes the opening tab; with none, the first.
            if (headers.get(i).getActive() == 1) {
                defaultTab = i;
            }
        }
        tabLayout.setupWithViewPager(viewPager);
        // The child manager is needed because the pager sits inside this fragment's view, so page
        // lifetimes follow this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return contentFragments.get(position);
            }

            @Override
            public int getCount() {
                return contentFragments.size();
            }
        });
        for (int i = 0; i < headers.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each existing tab gets the custom layout, with the show time as title and the tab
            // content below.
            tab.setCustomView(R.layout.tab_crazy_shopping);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
            tvTitle.setText(headers.get(i).getShowTime());
            tvContent.setText(headers.get(i).getTabContent());
        }
        viewPager.setCurrentItem(defaultTab);
        // Keeps every page in memory; values below 1 from one or no header are raised to 1 by
        // ViewPager.
        viewPager.setOffscreenPageLimit(contentFragments.size() - 1);
    }

    private void getCrazyShoppingHeaders() {
    }
}
