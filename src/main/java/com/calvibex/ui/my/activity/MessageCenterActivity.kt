/*
 * initData asks the view model for the tabs, and observerData builds the pager when the result
 * arrives. It adds one MessageCenterFragment per item, created with that item's isActive flag and
 * titled with its name. onResume checks the notification setting each time, so the tip bar updates
 * after the user returns from system settings. The bar's open button goes to the notice settings,
 * and the close icon hides the bar until the next resume.
 */
package com.calvibex.ui.my.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.widget.FragmentAdapter
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.ui.my.databinding.ActivityMessageCenterBinding
import com.calvibex.ui.my.fragment.MessageCenterFragment
import com.calvibex.ui.my.lifecycle.MessageCenterViewModel

/**
 * 消息中心: one MessageCenterFragment per tab the server names
 */
class MessageCenterActivity : BaseVMActivity<ActivityMessageCenterBinding, MessageCenterViewModel>() {

    override fun setStatueLayout(): StatueLayout? = null

    override fun initView() {
        showTitle()
        setTitleStr("消息中心")
        addViewOnClickListeners(this, binding.tvOpen, binding.ivCloseTips)
    }

    override fun initData() {
        mViewModel.getMessageTab()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a bar closed with ivCloseTips comes back until notifications
        // are turned on.
        binding.llTips.visibility = if (CommonTools.isNotificationEnabled(this)) View.GONE else View.VISIBLE
    }

    override fun observerData() {
        mViewModel.messageTabLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // A null data or items gives no tabs, and a tab name that is null becomes an
                    // empty title.
                    val tabs = it.data?.items.orEmpty()
                    val fragments: List<Fragment> = tabs.map { tab -> MessageCenterFragment.newInstance(tab.isActive) }
                    // Titles and fragments are built from the same tabs list, so index i of each
                    // refers to the same tab.
                    binding.viewPager.adapter = FragmentAdapter(supportFragmentManager, tabs.map { tab -> tab.name ?: "" }, fragments)
                    binding.tabLayout.setViewPager(binding.viewPager)
                }
                is BaseResult.Error -> showToast(it.message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvOpen -> CommonTools.intentNotice(this)
            binding.ivCloseTips -> binding.llTips.visibility = View.GONE
        }
        // Reports every click handled here to Sensors analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
