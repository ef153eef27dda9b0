/*
 * Shows a translucent popup that slides up from the bottom and lists cart items with a problem.
 * The "type" extra picks the warning text and is also passed to the adapter, and the items come
 * from the serialized "data" extra. initView sets up the window and the click handlers, then
 * initData fills in the text and the list. Both buttons post a "RefreshShopCart" event before
 * closing, and finish plays the matching slide-down animation.
 */
package com.calvibex.ui.mix.shopcart.activity

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ShopProblemResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityShopProblemBinding
import com.calvibex.ui.mix.shopcart.adapter.ShopProblemAdapter
import java.util.ArrayList

class ShopProblemActivity : BaseVMActivity<ActivityShopProblemBinding, BaseViewModel>(),
    View.OnClickListener {
    lateinit var spellingListAdapter: ShopProblemAdapter
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun initView() {
        immersionBar()
        // The slide-in from the bottom pairs with the slide-out that finish applies, so the popup
        // enters and leaves from the same edge.
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//需要设置这个 flag 才设置设置透明
        // Lets a touch outside the popup close it, subject to how the platform applies this to the
        // activity's window.
        setFinishOnTouchOutside(true)
        val decorView = window.decorView
        // Lets the content lay out under the status bar, which the translucent flag above leaves
        // see-through.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        addOnClickListeners(this, R.id.iconCloseIv, R.id.goCard)
    }

    override fun initData() {
        // A missing extra defaults to 0, and like any value other than 1 to 3 it leaves the
        // description text as the layout defines it.
        when (intent.getIntExtra("type", 0)) {
            1 -> {//（购物车1:下架/缺货,2:限购/库存,3:积分）
                binding.problemDesTv.text = "温馨提醒：以下商品已下架/缺货，请返回购物车重新选择商品"
            }
            2 -> {//（购物车1:下架/缺货,2:限购/库存,3:积分）
                binding.problemDesTv.text = "温馨提醒：以下商品购买数量超出商品限购或库存数量，请核对购买数量后再加车"
            }
            3 -> {//（购物车1:下架/缺货,2:限购/库存,3:积分）
                binding.problemDesTv.text = "温馨提醒：购买以下商品需要${intent.getStringExtra("points")}积分，您的账号内积分余额不足，请重新选择"
            }
        }
        // A missing extra or a value that is not a list falls back to an empty list, so the
        // adapter never gets null.
        val list = intent.getSerializableExtra("data") as? MutableList<ShopProblemResponse>
                ?: ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        spellingListAdapter =
            ShopProblemAdapter(list, intent.getIntExtra("type", 0), 0)
        binding.recyclerView.adapter = spellingListAdapter
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun observerData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iconCloseIv,R.id.goCard -> {
                // The payload is this activity's toString, and the event is posted before finish
                // so it is sent whether the user closes or goes back to the cart.
                postEventBus("RefreshShopCart", this.toString())
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
    }
}
