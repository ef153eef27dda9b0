/*
 * Shows the account-and-security screen under a titled toolbar with no status layout, wiring the
 * email row to this activity as its click listener; tapping that row only shows a toast.
 */
package com.calvibex.ui.mix.my.activity.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAccountSecurityBinding

/**
 * @Description: 账号安全
 */
class AccountSecurityActivity :
    BaseVMActivity<ActivityAccountSecurityBinding, BaseViewModel>(),
    View.OnClickListener {

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("账号与安全")
        binding.rlCheckEmail.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun observerData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_check_email -> showToast("请联系在线客服")
        }
        // Runs after the when block for every click, matched or not, so each tap is reported to
        // the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
