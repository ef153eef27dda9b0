/*
 * Shows a titled list of coupons that arrive in the intent. The adapter wraps the shared usesList.
 * initData fills that list and passes it to the adapter. Because giftCouponAdapter is lateinit,
 * initView must run before initData.
 */
package com.calvibex.ui.mix.shopcart.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.UseListBean
import com.calvibex.ui.mix.databinding.ActivityGiftCouponBinding
import com.calvibex.ui.mix.shopcart.adapter.GiftCouponAdapter

/**
 * 赠品优惠券
 */
class GiftCouponActivity : BaseVMActivity<ActivityGiftCouponBinding, BaseViewModel>() {

    lateinit var giftCouponAdapter: GiftCouponAdapter
    var usesList = arrayListOf<UseListBean>()

    override fun initView() {
        showTitle()
        hideTvLine()
        setTitleStr("优惠券")
        giftCouponAdapter = GiftCouponAdapter(usesList)
        binding.recyclerView.apply {
            adapter = giftCouponAdapter
            layoutManager = LinearLayoutManager(this@GiftCouponActivity)
        }
    }

    override fun initData() {
        // If the "data" extra is missing or is not a list, an empty list is used instead.
        val receive: List<UseListBean> =
            intent.getSerializableExtra("data") as? MutableList<UseListBean> ?: mutableListOf()
        // Clearing first stops a repeated call from duplicating entries.
        usesList.clear()
        usesList.addAll(receive)
        giftCouponAdapter.setList(usesList)
    }

    override fun observerData() {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
