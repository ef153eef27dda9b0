/*
 * Shows the goods of one order group as a bottom sheet in a translucent activity. The ShopList
 * arrives in the "list_data" intent extra and is passed to OrderDetailAdapter. The sheet slides in
 * from the bottom when initView runs and slides out in the overridden finish. Tapping the close
 * icon, the root area or anywhere outside the window ends the activity.
 */
package com.calvibex.ui.mix.shopcart.dialog

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ShopList
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityOrderDetailDialogBinding
import com.calvibex.ui.mix.shopcart.adapter.OrderDetailAdapter

class OrderDetailDialogActivity : BaseVMActivity<ActivityOrderDetailDialogBinding, BaseViewModel>() {


    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        immersionBar()
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim) //底部进入
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setFinishOnTouchOutside(true) // 外部点击取消

        //布局延伸至状态栏，方便沉浸式
        val decorView = window.decorView
        // Together with the translucent status flag, this lets the content draw under the status
        // bar, so the immersive bar style has room to show.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        addOnClickListeners(this, R.id.close_iv, R.id.root_rl_goods)
        // A missing extra, or one of another type, gives null here, and the list below then starts
        // empty.
        val data = intent.getSerializableExtra("list_data") as? ShopList
            binding.couponRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.couponRecyclerView.adapter = OrderDetailAdapter(data?.goodsList?.toMutableList() ?: arrayListOf())
    }

    override fun initData() {

    }

    override fun observerData() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close_iv, R.id.root_rl_goods -> {
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * The exit animation has to be set after super.finish(). Called earlier, it would not apply to
     * this closing transition, and the default animation would play instead of the bottom slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
    }

}
