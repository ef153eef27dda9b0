/*
 * Shows orders in tabs, with one OrderFragment per order type. initData turns the fixed type list
 * into fragments, each given its type in the "bundle_data" argument. initView needs those lists:
 * it attaches a pager adapter over them, labels each tab and keeps all pages loaded. It also opens
 * the tab index passed in the intent's "bundle_data", with 0 as the default.
 */
package com.evdavel.foryouclub.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.OrderType;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单主界面
 */

public class OrderMainActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> orderFragments;
    private List<OrderType> orderTypes;


    @Override
    public void initData(Bundle savedInstanceState) {
        orderFragments = new ArrayList<>();
        orderTypes = getOrderTitles();
        for (OrderType type : orderTypes) {
            Fragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its order type under "bundle_data", the same key the intent uses
            // for the starting tab.
            bundle.putInt("bundle_data", type.getType());
            fragment.setArguments(bundle);
            orderFragments.add(fragment);
        }
    }

    /**
     * List order is tab order, and here each type number equals its index, so type 3 sits on tab
     * 3.
     */
    private List<OrderType> getOrderTitles() {
        List<OrderType> titles = new ArrayList<>();
        titles.add(new OrderType(0, "全部"));
        titles.add(new OrderType(1, "待付款"));
        titles.add(new OrderType(2, "待发货"));
        titles.add(new OrderType(3, "待收货"));
        titles.add(new OrderType(4, "退货"));
        return titles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
        initPay();
        // An index beyond the last of the five tabs is left to ViewPager to handle.
        int currenttitle = getIntent().getIntExtra("bundle_data", 0);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return orderFragments.get(position);
            }

            @Override
            public int getCount() {
                return orderFragments.size();
            }
        });

        // Tabs exist only once the adapter is set, so the titles are written after setAdapter.
        // Each tab is matched by the type's position in orderTypes.
        for (OrderType type : orderTypes) {
            tabLayout.getTabAt(orderTypes.indexOf(type)).setText(type.getTypeContent());
        }
        // With five fragments the limit is 4, so every page stays loaded next to the current one.
        viewPager.setOffscreenPageLimit(orderFragments.size() - 1);
        viewPager.setCurrentItem(currenttitle);
    }


}
