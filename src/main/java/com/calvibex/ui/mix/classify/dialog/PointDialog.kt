/*
 * An activity styled as a bottom-sheet dialog lists point coupons passed in the launching intent's
 * "datas" extra. initView sets window flags, slide-in animation and an adapter over the current
 * list, while initData swaps in a new list and adapter built from the intent. Close targets or the
 * root finish it, and the finish override plays the matching slide-out animation.
 */
package com.calvibex.ui.mix.classify.dialog

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.PointCouponBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.PointAdapter
import com.calvibex.ui.mix.databinding.ActivityPointBinding

class PointDialog : BaseVMActivity<ActivityPointBinding, BaseViewModel>(){

    var lists: MutableList<PointCouponBean> = mutableListOf()
    var adapter:PointAdapter?=null
    override fun initView() {
        immersionBar()

        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setFinishOnTouchOutside(true)

        val decorView = window.decorView

        // Combined with the translucent status flag, this lets content draw behind the status bar.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE//内容延伸到状态栏下方
        decorView.systemUiVisibility = option


        addOnClickListeners(this, R.id.coupon_root)
        binding.couponRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.couponRecyclerView.adapter = PointAdapter(lists)    }

    override fun initData() {
        // A missing extra or one that isn't an ArrayList casts to null, so an empty list is shown
        // instead of throwing.
        lists = intent.getSerializableExtra("datas") as? ArrayList<PointCouponBean> ?: arrayListOf()

        adapter = PointAdapter( lists)

        binding.couponRecyclerView.adapter = adapter
    }

    override fun observerData() {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun onClick(v: View?) {
        when(v?.id){

            // The root counts as a close target, so taps around the content dismiss too.
            R.id.coupon_finish,R.id.coupon_root,R.id.iv_close->{
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so this exit uses the slide-down animation.
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out);
    }
}
