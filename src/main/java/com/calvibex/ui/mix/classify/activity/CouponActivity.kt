/*
 * Shows coupons grouped by category and lets the user claim them. initData asks the view model for
 * the list, and the list observer flattens every category and its coupons into one mixed list
 * shared with the adapter. A claim arrives as an EventBus event carrying a CouponBean. The bean is
 * stored in couponBean and passed to getCoupon. Success reloads the list; error code "511" opens a
 * puzzle dialog whose result retries the claim with the stored bean.
 */
package com.calvibex.ui.mix.classify.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.CouponsListBean
import com.calvibex.common.config.Constants
import com.calvibex.common.widget.captcha.BlockPuzzleDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.CouponActivityAdapter
import com.calvibex.ui.mix.classify.viewmodel.CouponViewModel
import com.calvibex.ui.mix.databinding.ActivityCouponAcBinding

import org.greenrobot.eventbus.Subscribe

/**
 * 优惠券中心
 */
class CouponActivity : BaseVMActivity<ActivityCouponAcBinding, CouponViewModel>() {
    private lateinit var mCouponActivityAdapter: CouponActivityAdapter
    /**
     * Holds category entries, coupon beans and placeholder strings in display order; this same
     * instance is handed to the adapter in initView, so it is refilled in place.
     */
    private lateinit var list: MutableList<Any>
    var page = 1
    /**
     * Last coupon sent for claiming, kept so the puzzle dialog callback can resend it.
     */
    var couponBean: CouponBean? = null
    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun initView() {
        showTitle()
        setTitleStr("领券中心")
        list = arrayListOf()
        addOnClickListeners(this, R.id.ivClick)
        // Only pull-to-refresh is enabled, because the whole list comes from one request.
        binding.commonRefreshLayoutCoupon.setEnableLoadMore(false)

        binding.commonRefreshLayoutCoupon.setOnRefreshListener { initData() }
        binding.commonRecyclerViewCoupon.layoutManager = LinearLayoutManager(this)
        mCouponActivityAdapter = CouponActivityAdapter(list)
        binding.commonRecyclerViewCoupon.adapter = mCouponActivityAdapter

    }

    override fun initData() {
        mViewModel.queryCouponList()
    }

    override fun observerData() {
        mViewModel.couponListLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    hideStatueView()
                    // Cleared first so a refresh or post-claim reload replaces entries instead of
                    // appending.
                    list.clear()
                    binding.commonRefreshLayoutCoupon.finishRefresh()
                    val data = it.data
                    val itemList = data?.items
                    // Example: one item with 3 coupons and one with none gives 6 entries:
                    // category, 3 coupons, category, placeholder.
                    if (!itemList.isNullOrEmpty()) {
                        itemList.forEach {
                            list.add(it.category)
                            val coupons = it.coupons
                            if (coupons.isNullOrEmpty()) {
                                list.add("今日暂无可领取券")
                            } else {
                                list.addAll(coupons)
                            }
                        }
                    }
                    // Every item adds at least two entries, so this is empty only when items is
                    // null or empty.
                    if (list.isEmpty()) {
                        showEmpty(R.mipmap.ic_empty_coupon, "来晚了，暂无可领取的优惠券哦~")
                    } else {
                        mCouponActivityAdapter.notifyDataSetChanged()
                    }
                }
                is BaseResult.Error -> {
                    binding.commonRefreshLayoutCoupon.finishRefresh()
                    showError()
                }
            }
        }
        mViewModel.getCouponLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("领取成功")
                    // Reloads the full list after a successful claim.
                    mViewModel.queryCouponList()
                }
                is BaseResult.Error -> {
                    if (it.code == "511") {
                        val blockPuzzleDialog = BlockPuzzleDialog()
                        blockPuzzleDialog.show(supportFragmentManager, "BlockPuzzleDialog")
                        // The dialog result is passed as an extra argument alongside the stored
                        // couponBean.
                        blockPuzzleDialog.setOnResultsListener {
                            mViewModel.getCoupon(couponBean, it)
                        }
                    } else {
                        showToast(it.message)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClick -> {
                Constants.openActivity("/module_promotion/couponList")
            }
        }
    }

    /**
     * 领取优惠券
     */
    @Subscribe
    fun onEvent(event: BaseEvent<Any>) {
        if (event.type == "couponActivityAdapter") {
            // The cast throws if an event of this type carries something other than a CouponBean.
            couponBean = event.getObject() as CouponBean
            mViewModel.getCoupon(couponBean)
        }
    }

    /**
     * Asks the base class to bind EventBus, which onEvent needs to receive claim events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
