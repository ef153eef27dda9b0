/*
 * Hosts a group-buy screen with two toggle buttons that switch between two panels: a container
 * holding one AssembleFragment, and an order panel with a tab bar over a four-page pager of
 * GroupOrderFragment lists. initView builds both panels once, and the click handlers and the event
 * handler only swap button styles, panel visibility and the title. Receiving a "go_assemble_list"
 * event switches back to the first panel, just as clickBtn1 does.
 */
package com.calvibex.ui.mix.my.activity.active

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.FragmentAdapter
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityCenterBinding
import com.calvibex.ui.mix.my.fragment.active.AssembleFragment
import com.calvibex.ui.mix.my.fragment.assemble.GroupOrderFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityCenterActivity : BaseVMActivity<ActivityCenterBinding, BaseViewModel>() {

    private var mFragments = arrayListOf<Fragment>()
    /**
     * Titles are matched to pager pages by position, so this list must keep the same order and
     * length as mFragments.
     */
    private val mTitles = mutableListOf("全部", "拼团中", "拼成功", "已失效")
    override fun observerData() {
    }

    override fun initView() {
        showTitle()
        setTitleStr("拼团")
        addOnClickListeners(
            this,
            R.id.collageHomePage,
            R.id.myPuzzle
        )
        // On recreation the fragment manager restores the earlier AssembleFragment, so adding only
        // when the container is empty avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container,  AssembleFragment())
                .commit()
        }
        // Each page gets its own index, 0 to 3, matching the title at the same position in
        // mTitles.
        mFragments.add(GroupOrderFragment.newInstance(0))
        mFragments.add(GroupOrderFragment.newInstance(1))
        mFragments.add(GroupOrderFragment.newInstance(2))
        mFragments.add(GroupOrderFragment.newInstance(3))
        val mAdapter = FragmentAdapter(supportFragmentManager, mTitles, mFragments)
        binding.rightViewPager.adapter = mAdapter
        binding.rightTabLayout.setupWithViewPager(binding.rightViewPager)
        // With four pages the limit is 4, so every page stays alive while the user swipes between
        // tabs.
        binding.rightViewPager.offscreenPageLimit = mFragments.size
        binding.rightViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.rightTabLayout
            )
        )
        binding.rightTabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(
            binding.rightViewPager
        ))
    }

    override fun initData() {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The handler runs on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent<Any?>) {
        // Any other event type is ignored.
        when (event.type) {
            "go_assemble_list" -> {
                // Applies the same styling and visibility as clickBtn1, but leaves the title
                // unchanged.
                binding.collageHomePage.setBackgroundResource(R.drawable.assemble_bg)
                binding.collageHomePage.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.myPuzzle.setBackgroundResource(R.drawable.address_default_bg)
                binding.myPuzzle.setTextColor(Color.parseColor("#ff8300"))
                binding.fragmentContainer.visibility = View.VISIBLE
                binding.orderRl.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.collageHomePage -> {
                clickBtn1()
            }
            R.id.myPuzzle -> {
                clickBtn2()
            }
        }
        // This runs after the switch for every click, including ids that match neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun clickBtn1(){
        binding.collageHomePage.setBackgroundResource(R.drawable.assemble_bg)
        binding.collageHomePage.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.myPuzzle.setBackgroundResource(R.drawable.address_default_bg)
        binding.myPuzzle.setTextColor(Color.parseColor("#ff8300"))
        binding.fragmentContainer.visibility = View.VISIBLE
        binding.orderRl.visibility = View.GONE
        setTitleStr("拼团")
    }

    /**
     * Mirror of clickBtn1: highlights the second button, shows the order panel, hides the
     * container and sets its own title.
     */
    private fun clickBtn2(){
        binding.myPuzzle.setBackgroundResource(R.drawable.assemble_bg)
        binding.myPuzzle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.collageHomePage.setBackgroundResource(R.drawable.address_default_bg)
        binding.collageHomePage.setTextColor(Color.parseColor("#ff8300"))
        binding.orderRl.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        setTitleStr("团购订单")
    }
}
