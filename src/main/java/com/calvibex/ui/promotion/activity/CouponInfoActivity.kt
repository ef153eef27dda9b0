/*
 * Shows one coupon's details and routes its use button. onResume asks the view model for details
 * every time the screen resumes. The observer hands each successful result to parseData, which
 * stores it in myCoupon. Type 3 shows the coupon name, while types 4 to 6 show a list of coupon
 * numbers. The icon, validity period, count and rules are filled in for every type. onClick reads
 * myCoupon, couponType and exchangeMethod to open the code screen, an H5 page, the cart or a tips
 * dialog.
 */
package com.calvibex.ui.promotion.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.CouponNoRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.adapter.CouponNoAdapter
import com.calvibex.ui.promotion.databinding.ActivityCouponInfoBinding
import com.calvibex.ui.promotion.lifecycle.CouponInfoViewModel

/**
 * 卡券详情
 */
class CouponInfoActivity : BaseVMActivity<ActivityCouponInfoBinding, CouponInfoViewModel>() {
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    /**
     * Built over the same list instance, so parseData changes list in place and then only notifies
     * the adapter.
     */
    lateinit var couponNoAdapter: CouponNoAdapter
    private var myCoupon: CouponBean? = null
    var couponNo = ""
    var startTime = ""
    var endTime = ""
    val list: MutableList<String> = ArrayList()
    /**
     * The request uses the current couponNo, startTime and endTime fields, which start as "" until
     * initView copies the intent extras into them.
     */
    override fun onResume() {
        mViewModel.couponDetail(CouponNoRequest(couponNo, startTime, endTime))
        super.onResume()
    }

    override fun initView() {
        immersionBar()
        ImmersionBar.with(this)
            .titleBarMarginTop(binding.titleLayout)
            .init()
        binding.ivBack.setOnClickListener(this)
        binding.tvUse.setOnClickListener(this)
        binding.llGoodsInfo.setOnClickListener(this)
        binding.llInfo.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_10), ContextCompat.getColor(this, R.color.white)
        )
        // Missing extras become "", and that empty value is then sent in the detail request.
        couponNo = intent.getStringExtra("couponNo") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""

        couponNoAdapter = CouponNoAdapter(list)
        binding.recyclerView.adapter = couponNoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

    }

    override fun initData() {

    }

    override fun observerData() {
        mViewModel.couponLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    it.data?.let { coupon -> parseData(coupon) }
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
    }

    fun parseData(data: CouponBean) {
        myCoupon = data
        // Types outside 3 to 6 leave visibility and button text unchanged, but the shared fields
        // below are still filled in.
        when (myCoupon?.couponType) {
            3 -> {
                binding.tvCouponName.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.tvCouponName.setText(data.couponName ?: "")
                binding.tvUse.text = "立即使用"
            }
            4, 5, 6 -> {
                binding.tvCouponName.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvUse.text = "立即兑换"
                // The list is cleared first because every resume delivers a new result, and
                // refilling without clearing would repeat numbers.
                if (list.isNotEmpty()) {
                    list.clear()
                }
                data.privateCouponNos?.let { list.addAll(it) }
                // A null or empty privateCouponNos falls back to one entry. For example, null
                // numbers with couponNo3rd "X" give one row "X", and if both are null the one row
                // is "".
                if (list.isEmpty()) {
                    list.add(data.couponNo3rd ?: "")
                }
                couponNoAdapter.notifyDataSetChanged()
            }
        }
        binding.ivCouponBrand.let {
            ImageUtils.loadImage(
                this, data.couponIcon,
                it, R.mipmap.ic_default_coupon)
        }
        // Null dates become empty, so when both are null the text is just "-".
        binding.tvUseTime.text = "${data.startTime ?: ""}-${data.endTime ?: ""}"
        // A null totalNum leaves only the unit character.
        binding.tvCouponCount.text = "${data.totalNum ?: ""}张"
        binding.tvUseRule.let { it.setText(data.couponRemark ?: "") }


    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.tvUse -> {
                // On a fast repeat tap the click is still reported, but nothing opens.
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // Before any successful result, myCoupon is null, no branch matches, and only the
                // tracking at the end runs.
                when(myCoupon?.couponType){
                    3 -> {
                        Constants.openActivity("/module_promotion/couponExchangeCode") {
                            withString("couponNo3rd", myCoupon?.couponNo3rd ?: "")
                            withString("couponName", myCoupon?.couponName ?: "")
                        }
                    }
                    4,5,6->{
                        // With exchangeMethod 0, exchangeUrl is opened as an H5 page. With any
                        // other value, it is shown as the dialog's message text. In both cases a
                        // null or empty URL opens the cart instead.
                        if(myCoupon?.exchangeMethod == 0) {
                            if (myCoupon?.exchangeUrl.isNullOrEmpty()) {
                                Constants.openActivity("/module_main/cart")
                                // Tracked before the early return so the click is still reported
                                // once.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                return
                            }
                            Constants.openActivity("/module_main/h5") {
                                withString("h5Url", myCoupon?.exchangeUrl)
                            }
                        }else {
                            if (myCoupon?.exchangeUrl.isNullOrEmpty()) {
                                Constants.openActivity("/module_main/cart")
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                return
                            }
                            // The dialog closes itself from its own yes-button listener.
                            val tipsDialog = TipsDialog(this)
                            tipsDialog.setTitle("提示")
                                .setMessage(myCoupon?.exchangeUrl ?: "")
                                .setOnYesClickListener("知道了") {
                                    tipsDialog.dismiss()
                                }.show()
                        }
                    }
                }
            }
            // No action is taken here, so this tap is only reported by the tracking call below.
            binding.llGoodsInfo -> {

            }
        }
        // Every path that does not return early reports the click here exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
