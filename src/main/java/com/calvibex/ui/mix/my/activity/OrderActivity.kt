/*
 * Shows the user's orders as five tabbed pages, each an OrderFragment built with index 0 to 4 and
 * labelled by the matching entry in mTitles. initView builds the pages, links the tab strip and
 * pager, and opens the page chosen by the "type" intent extra. The right-hand title text opens
 * HistoricalOrderActivity and records the click with BehaviorUtils and the Sensors tracker.
 */
package com.calvibex.ui.mix.my.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.FragmentAdapter
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityMyOrderBinding
import com.calvibex.ui.mix.my.fragment.OrderFragment
import com.calvibex.ui.mix.my.viewmodel.OrderViewModel

class OrderActivity : BaseVMActivity<ActivityMyOrderBinding,OrderViewModel>(){
    lateinit var mAdapter:FragmentAdapter
    /**
     * Order matters: entry i is the tab label for the fragment built with
     * OrderFragment.newInstance(i).
     */
    private val mTitles = mutableListOf<String>("全部", "待付款", "待发货", "待收货", "待评价")
    private lateinit var fragments :MutableList<Fragment>
    var intExtra=0

    override fun initView() {
        // A missing "type" extra gives 0, so the first tab opens.
        intExtra=intent.getIntExtra("type",0)
        showTitle()
        setTitleStr("我的订单")
        setRightText("历史订单")
        val drawable = ContextCompat.getDrawable(this@OrderActivity, R.mipmap.ic_history_order)
        // setCompoundDrawables uses the drawable's own bounds, so without this 16dp square the
        // icon would not be sized for the text.
        drawable?.setBounds(
            0, 0,
            resources.getDimension(R.dimen.dp_16).toInt(), resources.getDimension(R.dimen.dp_16).toInt()
        )
        getRightText().setCompoundDrawables(drawable, null, null, null)
        getRightText().setCompoundDrawablePadding(resources.getDimension(R.dimen.dp_5).toInt())

        getRightText().setOnClickListener{
            startActivity(Intent(this,HistoricalOrderActivity::class.java))
            BehaviorUtils.clickButton(currentPageURL = "订单列表", currentUnitName = "订单列表", buttonName = "历史订单")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }



        fragments = ArrayList()
        fragments.add(OrderFragment.newInstance(0))
        fragments.add(OrderFragment.newInstance(1))
        fragments.add(OrderFragment.newInstance(2))
        fragments.add(OrderFragment.newInstance(3))
        fragments.add(OrderFragment.newInstance(4))
        mAdapter= FragmentAdapter(supportFragmentManager, mTitles,fragments)
        binding.viewPager.adapter=mAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A limit of 6 is above the four neighbours a five-page pager can have, so every page
        // stays loaded once created.
        binding.viewPager.offscreenPageLimit=6
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
        // For example, type 2 opens the third page; ViewPager clamps values outside 0 to 4 to the
        // nearest page.
        binding.viewPager.currentItem=intExtra
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initData() {
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun observerData() {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }


}
