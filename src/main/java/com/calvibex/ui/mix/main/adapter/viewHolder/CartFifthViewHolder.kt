/*
 * Renders the empty-cart row with a fixed message and image, plus up to two buttons whose labels
 * come from the bean. Taps go to the adapter's ViewClickListener with an EmptyLeft or EmptyRight
 * tag, the bound position and the item, so the adapter decides what each button does.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.GoodsAdapterItemOneLayoutBinding
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum

class CartFifthViewHolder(binding: GoodsAdapterItemOneLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val no_order: ImageView = binding.mineRecyclerIvOrder

    val adapter_order_tv: TextView = binding.adapterOrderTv

    val cardAvRl: RelativeLayout = binding.cardAvRl

    val leftCard: TextView = binding.leftCard

    val rightCard: TextView = binding.rightCard

    fun build(
        position: Int,
        item: ShopCartBean,
        viewClickListener: BaseCartAdapter.ViewClickListener
    ) {
        // The message and image never change; only the button labels depend on the item.
        adapter_order_tv.text = "购物车空空如也\n来挑几件好货吧"
        no_order.setImageResource(R.mipmap.ic_empty_shop_cart)
        cardAvRl.visibility = View.VISIBLE
        // A null or empty label hides its button with GONE. A non-empty label sets it back to
        // VISIBLE, which also restores a button that an earlier bind of this holder had hidden.
        if (TextUtils.isEmpty(item.leftTitleF)) {
            leftCard.visibility = View.GONE
        } else {
            leftCard.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item.rightTitleF)) {
            rightCard.visibility = View.GONE
        } else {
            rightCard.visibility = View.VISIBLE
        }
        leftCard.text = item.leftTitleF
        rightCard.text = item.rightTitleF
        // Listeners are attached even to hidden buttons, but a GONE view receives no taps.
        leftCard.setOnClickListener {
            viewClickListener.onViewClickListener(ShopCartEnum.EmptyLeft, position, item)
        }
        rightCard.setOnClickListener {
            viewClickListener.onViewClickListener(ShopCartEnum.EmptyRight, position, item)
        }
    }
}
