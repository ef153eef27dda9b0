/*
 * Shows a titled screen that loads nothing and observes nothing, and it only reports clicks to the
 * analytics helper.
 */
package com.calvibex.ui.promotion.activity

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.promotion.databinding.ActivityCouponHistoryBinding

class CouponHistoryActivity : BaseVMActivity<ActivityCouponHistoryBinding,BaseViewModel>(){
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("历史记录")
    }

    override fun initData() {

    }

    override fun observerData() {

    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
