/*
 * Shows a dialog listing cart items that block checkout, with a message and button set chosen by
 * an integer type passed through the fragment arguments. The companion factory packs the type, an
 * optional points string and the item list into a Bundle, and initView reads them back to
 * configure the views and fill the list adapter. Clicks pass through a fast-double-click guard,
 * then reach optional callbacks that the caller attaches with chained setters before the dialog is
 * shown.
 */
package com.calvibex.ui.mix.shopcart.dialog

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ShopProblemResponse
import com.calvibex.ui.mix.databinding.DialogShopProblemBinding
import com.calvibex.ui.mix.shopcart.adapter.ShopProblemAdapter

import java.io.Serializable

class ShopProblemDialog : BaseVMDialogFragment<DialogShopProblemBinding, BaseViewModel>() {

    /**
     * Each callback stays null until its setter is called; a null close callback makes the close
     * icon dismiss the dialog itself.
     */
    private var onCloseClickListener: (() -> Unit)? = null
    private var onButtonOneClickListener: (() -> Unit)? = null
    private var onButtonTwoClickListener: (() -> Unit)? = null

    companion object {
        private const val TYPE = "type"
        private const val POINTS = "points"
        private const val LIST = "list"
        /**
         * A null list stays null after the Serializable cast, and initView later replaces it with
         * an empty list.
         */
        fun newInstance(
            type: Int,
            points: String? = null,
            list: List<ShopProblemResponse>?
        ): ShopProblemDialog {
            val dialog = ShopProblemDialog()
            val bundle = Bundle().apply {
                putInt(TYPE, type)
                putString(POINTS, points)
                putSerializable(LIST, list as Serializable?)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun observerData() {
    }

    override fun initData() {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        // These defaults only survive when arguments is null, since a present Bundle returns 0
        // from getInt for a missing key.
        var type = 1
        var points = ""
        var shops: MutableList<ShopProblemResponse>? = null
        (arguments?.getInt(TYPE))?.let {
            type = it
        }
        (arguments?.getString(POINTS))?.let {
            points = it
        }
        val list = arguments?.getSerializable(LIST)
        (list as? MutableList<ShopProblemResponse>)?.let {
            shops = it
        }
        // This guarantees a non-null list, so the non-null assertion when building the adapter
        // cannot fail.
        if (shops == null) shops = mutableListOf()
        binding.ivClose.setOnClickListener(this)
        binding.tvButtonOne.setOnClickListener(this)
        binding.tvButtonTwo.setOnClickListener(this)
        // Types 1 to 3 show a single return button, and type 4 shows two buttons with the spacer
        // between them; any other type leaves the layout's own visibility and text.
        when (type) {
            1, 2, 3 -> {
                binding.tvButtonOne.visibility = View.GONE
                binding.space.visibility = View.GONE
                binding.tvButtonTwo.visibility = View.VISIBLE
                binding.tvButtonTwo.text = "返回购物车"
            }
            4 -> {
                binding.tvButtonOne.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
                binding.tvButtonTwo.visibility = View.VISIBLE
                binding.tvButtonOne.text = "返回"
                binding.tvButtonTwo.text = "继续结算"
            }
        }
        // Only type 3 interpolates points, which is an empty string when the caller passed none.
        when (type) {
            1 -> {
                binding.tvContent.text = "温馨提醒：以下商品已下架/缺货，请返回购物车重新选择商品"
            }
            2 -> {
                binding.tvContent.text = "温馨提醒：以下商品购买数量超出商品限购或库存数量，请核对购买数量后再加车"
            }
            3 -> {
                binding.tvContent.text ="温馨提醒：购买以下商品需要${points}积分，您的账号内积分余额不足，请重新选择"
            }
            4 -> {
                binding.tvContent.text = "您购买商品的促销活动发生变化，已为您恢复商品原价。"
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = ShopProblemAdapter(shops!!, type, 1)
        binding.recyclerView.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivClose -> {
                // A rapid repeat tap on any of the three views is ignored here.
                if (ClickEventUtils.isFastDoubleClick().not()) {
                   if (onCloseClickListener==null){
                       dismiss()
                   }else{
                       // With a close callback set, the dialog does not dismiss itself, so the
                       // callback must do it if needed.
                       onCloseClickListener?.invoke()
                   }
                }
            }
            binding.tvButtonOne -> {
                if (ClickEventUtils.isFastDoubleClick().not()) {
                    // Neither button dismisses the dialog, and with no callback set a tap does
                    // nothing.
                    onButtonOneClickListener?.invoke()
                }
            }
            binding.tvButtonTwo -> {
                if (ClickEventUtils.isFastDoubleClick().not()) {
                    onButtonTwoClickListener?.invoke()
                }
            }
        }
        // Tracking runs for every click, including ones the double-click guard ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Setters return the dialog so calls can chain after newInstance; they only take effect for
     * clicks made after they run.
     */
    fun setOnCloseClickListener(onCloseClickListener: () -> Unit): ShopProblemDialog {
        this.onCloseClickListener = onCloseClickListener
        return this
    }

    fun setOnButtonOneClickListener(onButtonOneClickListener: () -> Unit): ShopProblemDialog {
        this.onButtonOneClickListener = onButtonOneClickListener
        return this
    }

    fun setOnButtonTwoClickListener(onButtonTwoClickListener: () -> Unit): ShopProblemDialog {
        this.onButtonTwoClickListener = onButtonTwoClickListener
        return this
    }
}
