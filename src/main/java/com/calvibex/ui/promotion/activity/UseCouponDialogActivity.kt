/*
 * Bottom-sheet style screen that lets the user pick one coupon from the list passed in the intent
 * extra "couponList". The list is shown through UseCouponDialogAdapter. Tapping an entry's check
 * toggles it, keeps at most one ChooseCoupon chosen, posts the entry on the "RechargeCoupons"
 * event and closes the screen. The slide-in animation is set in initView and the slide-out in
 * finish.
 */
package com.calvibex.ui.promotion.activity

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ChooseCoupon
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.adapter.UseCouponDialogAdapter
import com.calvibex.ui.promotion.databinding.ActivityUseCouponDialogBinding

class UseCouponDialogActivity : BaseVMActivity<ActivityUseCouponDialogBinding, BaseViewModel>() {

    lateinit var useCouponDialogAdapter: UseCouponDialogAdapter
    /**
     * May hold ChooseCoupon entries alongside other items; only ChooseCoupon entries react to a
     * check tap.
     */
    lateinit var list:List<Any>


    override fun initView() {
        immersionBar()
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setFinishOnTouchOutside(true)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        binding.ivClose.setOnClickListener(this)
        binding.dialogView.setOnClickListener(this)
        val couponList = intent.getSerializableExtra("couponList")
        // A missing or non-list extra falls back to an empty list, so the adapter always receives
        // a list.
        list = (couponList as? MutableList<Any>) ?: mutableListOf()
        useCouponDialogAdapter = UseCouponDialogAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = useCouponDialogAdapter
        useCouponDialogAdapter.setOnCheckClickListener {
            val item = list[it]
            if (item is ChooseCoupon) {
                // Tapping an already chosen coupon clears it, so the posted item carries choose =
                // false. Otherwise every other entry is cleared first, so exactly one stays
                // chosen.
                if (item.choose) {
                    item.choose = false
                } else {
                    list.forEach { other ->
                        if (other is ChooseCoupon) {
                            other.choose = false
                        }
                    }
                    item.choose = true
                }
                useCouponDialogAdapter.notifyDataSetChanged()
                postEventBus("RechargeCoupons", item)
                finish()
            }

        }
    }

    override fun initData() {


    }

    override fun setStatueLayout(): StatueLayout? = null

    override fun observerData() {

    }

    override fun onClick(v: View?) {
        // Tapping the close icon or dialogView closes the screen; the click is still tracked
        // afterwards.
        if (v == binding.ivClose || v == binding.dialogView) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun finish() {
        // The exit animation is set here after super.finish(), so every close path, including the
        // check tap, slides down.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
    }
}
