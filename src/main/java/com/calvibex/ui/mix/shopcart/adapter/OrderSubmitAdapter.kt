/*
 * Renders one card per shop in the order submission list, each with a logo, name, optional tip, a
 * horizontal strip of its goods, a goods count and up to two service lines. The productType set
 * from outside applies to every card and decides whether the shop header and tip appear, so it
 * must be set before rows bind or be followed by a refresh. Tapping the goods area opens a detail
 * activity that is given the whole shop bean.
 */
package com.calvibex.ui.mix.shopcart.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ShopList
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemOrderSubmitBinding
import com.calvibex.ui.mix.shopcart.dialog.OrderDetailDialogActivity
import java.io.Serializable

class OrderSubmitAdapter(data: MutableList<ShopList>) : BaseVBQuickAdapter<ItemOrderSubmitBinding, ShopList>(data) {
    /**
     * Null until setProductType is called; only the value 1 shows the header and the tip.
     */
    private var productType: Int? = null

    fun setProductType(productType: Int?) {
        this.productType = productType
    }

    override fun convert(holder: BaseVBViewHolder<ItemOrderSubmitBinding>, bean: ShopList) {
        val llTop = holder.binding.llTop
        val ivShopLogo = holder.binding.ivShopLogo
        val tvShopName = holder.binding.tvShopName
        val tvOrderTips = holder.binding.tvOrderTips
        val recyclerView = holder.binding.recyclerView
        val tvGoodsNum = holder.binding.tvGoodsNum
        val rlService = holder.binding.rlService
        val tvServiceOne = holder.binding.tvServiceOne
        val tvServiceTwo = holder.binding.tvServiceTwo
        if (productType != 1) {
            llTop.visibility = View.GONE
            tvOrderTips.visibility = View.GONE
        } else {
            llTop.visibility = View.VISIBLE
            tvOrderTips.visibility = View.VISIBLE
        }
        // Elvis binds tighter than ==, so a null name becomes "" and gets the o_tag logo; only an
        // exact match on this shop name gets z_tag.
        if (bean.shopName ?: "" == "甄会选") {
            ivShopLogo.setImageResource(R.mipmap.z_tag)
        } else {
            ivShopLogo.setImageResource(R.mipmap.o_tag)
        }
        tvShopName.text = bean.shopName ?: ""
        tvOrderTips.text = bean.shopDesc ?: ""
        // A new nested adapter and horizontal layout manager are created on each bind; the goods
        // list is copied into a mutable list, or an empty list is used when it is null.
        val adapter = OrderSubmitGoodsAdapter(bean.goodsList?.toMutableList() ?: ArrayList())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        tvGoodsNum.text = "共${bean.goodsTotalNumber}件"
        val service = bean.service
        // A null or empty service list hides the whole block; with three or more entries only the
        // first two are shown.
        if (service.isNullOrEmpty()) {
            rlService.visibility = View.GONE
        } else {
            rlService.visibility = View.VISIBLE
            if (service.size > 1) {
                tvServiceOne.visibility = View.VISIBLE
                tvServiceTwo.visibility = View.VISIBLE
                tvServiceOne.text = service[0]
                tvServiceTwo.text = service[1]
            } else {
                tvServiceOne.visibility = View.VISIBLE
                tvServiceTwo.visibility = View.GONE
                tvServiceOne.text = service[0]
                tvServiceTwo.text = ""
            }
        }
        // Fast repeated taps are filtered by ClickEventUtils, but the analytics tracking call
        // still runs for every tap.
        holder.binding.rlOrderGoods.setOnClickListener { view ->
            if (!ClickEventUtils.isFastDoubleClick()) {
                context.startActivity(Intent(context, OrderDetailDialogActivity::class.java).apply {
                    // The cast requires ShopList to be Serializable at runtime; the bean is passed
                    // under the key list_data.
                    putExtra("list_data", bean as Serializable)
                })
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
