/*
 * Reads a coupon number and name from the launching intent, asks the view model for that coupon's
 * code data, and draws two CODE128 barcodes from the result: one from codeOfCardNo into ivVipCode,
 * one from code into ivCouponCode, with code also shown as text. Error results only show their
 * message as a toast, and finish() calls the view model's syncManual before the screen closes.
 */
package com.calvibex.ui.promotion.activity

import android.view.View

import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.databinding.ActivityCouponExchangeCodeBinding
import com.calvibex.ui.promotion.lifecycle.CouponExchangeCodeViewModel

/**
 *兑换码
 */
class CouponExchangeCodeActivity :BaseVMActivity<ActivityCouponExchangeCodeBinding,CouponExchangeCodeViewModel>() {
    override fun setStatueLayout(): StatueLayout? {
        return null
    }
    private var couponNo3rd = ""
    private var couponName = ""

    override fun initView() {
        showTitle()
        hideTvLine()
        setTitleStr("兑换码")
        // Missing extras become empty strings, so getCouponBarCode and the name view get "" rather
        // than null.
        couponNo3rd = intent.getStringExtra("couponNo3rd") ?: ""
        couponName = intent.getStringExtra("couponName") ?: ""
        binding.tvCouponName.text = couponName

    }

    override fun initData() {
        mViewModel.getCouponBarCode(couponNo3rd)
    }

    override fun observerData() {
        mViewModel.codeLiveData.observe(this){
            when (it) {
                is BaseResult.Success -> {
                    // A null data object or null fields become empty strings, and those are still
                    // passed to buildBitmap.
                    val code = it.data?.code ?: ""
                    val codeOfCardNo = it.data?.codeOfCardNo ?: ""
                    // Both bitmaps use the same two dimension resources, read in pixels and
                    // truncated by toInt.
                    val cardNoBitmap = ScanUtil.buildBitmap(
                        codeOfCardNo,
                        HmsScan.CODE128_SCAN_TYPE,
                        resources.getDimension(R.dimen.dp_320).toInt(),
                        resources.getDimension(R.dimen.dp_130).toInt(),
                        null
                    )
                    binding.ivVipCode.setImageBitmap(cardNoBitmap)
                    val couponCodeBitmap = ScanUtil.buildBitmap(
                        code,
                        HmsScan.CODE128_SCAN_TYPE,
                        resources.getDimension(R.dimen.dp_320).toInt(),
                        resources.getDimension(R.dimen.dp_130).toInt(),
                        null
                    )
                    binding.ivCouponCode.setImageBitmap(couponCodeBitmap)
                    binding.tvCouponCode.text = code

                }
                is BaseResult.Error -> showToast(it.message)
            }
        }
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun finish() {
        // Runs before super.finish on every close that goes through this override.
        mViewModel.syncManual()
        super.finish()
    }



}
