/*
 * Shows claimable coupons, and a promotion list when one is passed in, inside an activity styled
 * as a bottom sheet that slides in and out. initView reads skuId, explain and the serialized
 * promotion list from the intent and sets up both lists. initData then queries coupons through the
 * view model, choosing the call by whether skuId is empty. Two observers refill the shared
 * couponList from results of different shapes, and a third handles claim results. couponBean
 * remembers the coupon last tapped, so a claim rejected with code "511" can be retried with the
 * verification from BlockPuzzleDialog.
 */
package com.calvibex.ui.mix.classify.dialog

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.TagListResponse
import com.calvibex.common.bean.SkuIdRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.CouponUtils
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.captcha.BlockPuzzleDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.CouponAdapter
import com.calvibex.ui.mix.classify.adapter.GetCouponAdapter
import com.calvibex.ui.mix.classify.viewmodel.GetCouponViewModel
import com.calvibex.ui.mix.databinding.ActivityGetCouponBinding

/**
 * 可领取优惠券弹框
 */

class GetCouponActivity : BaseVMActivity<ActivityGetCouponBinding, GetCouponViewModel>() {

    var adapter: GetCouponAdapter?=null

    //可领取的优惠券列表
    var couponList = mutableListOf<CouponBean>()

    //商品id（如果有就是商品可领取优惠券，如果没有就是我的可领取优惠券）
    var skuId = ""

    //优惠说明
    var explain = ""

    /**
     * Set on each button tap and reused by the captcha retry in observerData, so the retry claims
     * the same coupon.
     */
    var couponBean: CouponBean? = null

    override fun initView() {
        // Slides in on entry; finish mirrors this with the slide-out.
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim);//弹入动画

        // A translucent status bar plus the fullscreen and stable layout flags let the sheet's
        // content lay out behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Touching outside the window closes it, as a dialog would.
        setFinishOnTouchOutside(true)
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        immersionBar()

        addViewOnClickListeners(this, binding.closeIv, binding.dialogView)

        // A missing extra becomes an empty string, which selects the account-wide coupon mode here
        // and in initData.
        skuId = intent.getStringExtra("skuId") ?: ""

        //skuId为空说明是我的可领取优惠券
        if (skuId.isEmpty()) {
            binding.llCoupon.visibility =View.GONE
            binding.couponTitle.text = "领取优惠券"
        } else {
            binding.llCoupon.visibility =View.VISIBLE
            binding.couponTitle.text = "优惠促销"
        }

        explain = intent.getStringExtra("explain") ?: ""
        // Non-empty text is shown wrapped in full-width parentheses; for example, "abc" appears as
        // "（abc）".
        if (explain.length > 0) {
            binding.tvDiscountExplain.visibility = View.VISIBLE
            binding.tvDiscountExplain.text = "（$explain）"
        }else{
            binding.tvDiscountExplain.visibility = View.GONE
        }

        //初始化优惠券适配器
        adapter = GetCouponAdapter(couponList)
        binding.recyclerCoupon.layoutManager = LinearLayoutManager(this)
        binding.recyclerCoupon.adapter = adapter
        adapter?.addChildClickViewIds(R.id.tv_btn)
        adapter?.setOnItemChildClickListener { _, view, position ->
            //双重点击事件过滤
            if (ClickEventUtils.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }

            when (view.id) {
                R.id.tv_btn -> {
                    // When Constants.online is false, a tap records a login-visit event and opens
                    // the login screen instead of claiming or using the coupon.
                    if (Constants.online) {
                        couponBean = couponList[position]
                        // The button's tag picks the action: 0 claims through the view model, 1
                        // opens the coupon through CouponUtils.useCoupon, and any other tag does
                        // nothing.
                        when (view.tag) {
                            0 -> { //领取
                                couponBean?.let {
                                    mViewModel.getCoupon(it)
                                }
                            }
                            1 -> { //去使用
                                couponBean?.let {
                                    CouponUtils.useCoupon(
                                        true, it.couponNo, it.couponName, it.couponType,
                                        it.linkType, it.linkValue, it.startTime, it.endTime, false
                                    )
                                }
                            }
                        }
                    } else {
                        SensorsUtils.clickTrack(
                            SensorsEnum.loginvisit.setValue(
                                LoginVisit(
                                    LoginVisit.LoginVisitEnum.GoodsDetail.value
                                )
                            )
                        )
                        Constants.loginActivity(this)
                    }
                }
            }
        }

        //促销列表
        val promotionList = intent.getSerializableExtra("datas") as? MutableList<TagListResponse> ?: mutableListOf()
        // A missing or non-list "datas" extra yields an empty list, which hides the promotion
        // header and list below.
        binding.recyclerPromotion.layoutManager = LinearLayoutManager(this)
        val promotionAdapter = CouponAdapter(promotionList)
        binding.recyclerPromotion.adapter = promotionAdapter
        if (promotionList.isNullOrEmpty()) {
            binding.tvPromotion.visibility = View.GONE
            binding.recyclerPromotion.visibility = View.GONE
        } else {
            binding.tvPromotion.visibility = View.VISIBLE
            binding.recyclerPromotion.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Reads the skuId set in initView, so it relies on initView running first. An empty skuId
        // queries the user's claimable coupons; otherwise it queries those for that SKU.
        if (skuId.isEmpty()) {
            mViewModel.queryCouponList()
        } else {
            mViewModel.queryList(SkuIdRequest(skuId))
        }
    }

    override fun observerData() {
        //可领取的优惠券
        mViewModel.couponListLiveData.observe(this) {
            if (it is BaseResult.Success) {
                val data = it.data
                val items: List<CouponBean>? = data?.items
                // Clearing first makes each result replace the list rather than append to it,
                // which matters because a successful claim triggers a reload.
                couponList.clear()
                items?.let { datas -> couponList.addAll(datas) }
                adapter?.notifyDataSetChanged()

                // The coupon header and list are hidden together when nothing is claimable.
                if (couponList.isEmpty()) {
                    binding.llCoupon.visibility = View.GONE
                    binding.recyclerCoupon.visibility = View.GONE
                } else {
                    binding.llCoupon.visibility = View.VISIBLE
                    binding.recyclerCoupon.visibility = View.VISIBLE
                }
            } else if (it is BaseResult.Error) {
                showToast(it.message)
            }
        }

        //我的优惠券
        mViewModel.cartCouponListLiveData.observe(this) {
            if (it is BaseResult.Success) {
                couponList.clear()
                val data = it.data
                val couponsList = data?.items
                if (couponsList.isNullOrEmpty()) {
                    couponList.clear()
                } else {
                    // The loop variable shadows the field, hence this.couponList. Each group's
                    // coupons are flattened in order: groups with 2 and 3 coupons give 5 rows, and
                    // a group with null coupons adds nothing.
                    for (couponList in couponsList) {
                        couponList.coupons?.let { coupons ->
                            this.couponList.addAll(coupons)
                        }
                    }
                }

                adapter?.notifyDataSetChanged()

                // Only the list is toggled here; llCoupon keeps the visibility that initView gave
                // it.
                if (couponList.isEmpty()) {
                    binding.recyclerCoupon.visibility = View.GONE
                } else {
                    binding.recyclerCoupon.visibility = View.VISIBLE
                }
            } else if (it is BaseResult.Error) {
                showToast(it.message)
            }
        }

        //领取优惠券
        mViewModel.getCouponLiveData.observe(this) {
            if (it is BaseResult.Success) {
                // Re-running initData reloads the list, so it shows the data as it stands after
                // the claim.
                initData()
                showToast("领取成功")
            } else if (it is BaseResult.Error) {
                val code = it.code
                // On code "511" no error toast is shown. Instead a puzzle captcha opens, and its
                // result is passed to a new claim for the remembered couponBean.
                if (code == "511") {
                    val dialog = BlockPuzzleDialog()
                    dialog.show(supportFragmentManager, "BlockPuzzleDialog")
                    dialog.setOnResultsListener { captchaVerification ->
                        mViewModel.getCoupon(couponBean, captchaVerification)
                    }
                } else {
                    showToast(it.message)
                }
            }
        }
    }


    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    /**
     * The close icon and the backdrop view both dismiss the sheet; every click, handled or not, is
     * then reported to Sensors.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.closeIv, binding.dialogView -> {
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Overridden so that dismissal through finish() plays the slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)

    }
}
