/*
 * Shows whether notifications are on and links tvOpen to the system notice settings. There is no
 * data to load, so initData and observerData are empty.
 */
package com.calvibex.ui.my.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.my.databinding.ActivityMessageSettingBinding

/**
 * 消息设置: whether the system lets the app notify, and the way to its settings
 */
class MessageSettingActivity : BaseVMActivity<ActivityMessageSettingBinding, BaseViewModel>() {

    override fun setStatueLayout(): StatueLayout? = null

    override fun initView() {
        showTitle()
        setTitleStr("消息设置")
        binding.tvOpen.setOnClickListener(this)
    }

    override fun initData() {}

    override fun observerData() {}

    override fun onResume() {
        super.onResume()
        // Refreshed in onResume, so the text updates after the user returns from the settings.
        binding.tvTips.text = if (CommonTools.isNotificationEnabled(this)) "已开启" else "未开启，去“设置”修改"
    }

    override fun onClick(v: View?) {
        // Only tvOpen opens the settings, but every click is reported to Sensors analytics.
        if (v == binding.tvOpen) CommonTools.intentNotice(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
