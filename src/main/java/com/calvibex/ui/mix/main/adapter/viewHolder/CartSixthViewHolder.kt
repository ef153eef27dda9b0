/*
 * Binds a cart section that holds a nested two-column grid of suggested goods built from the
 * bean's subLists. Each bind sets a fresh grid layout manager and a new CartLikeAdapter. Taps on a
 * goods card or on its add-to-cart icon are forwarded to the outer adapter's ViewClickListener
 * together with the matching sub-item.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ShopLikeLayoutBinding
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.adapter.CartLikeAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum

class CartSixthViewHolder(binding: ShopLikeLayoutBinding) : RecyclerView.ViewHolder(binding.root){
    val recyclerView:RecyclerView= binding.mineRecyclerViewOrder
    fun build(item: ShopCartBean,viewClickListener:BaseCartAdapter.ViewClickListener){
        recyclerView.setLayoutManager(GridLayoutManager(itemView.context, 2))
        // Item decorations persist when a recycled holder is rebound, so the divider is added only
        // when none exists; without this check the spacing would grow on every bind.
        if (recyclerView.itemDecorationCount == 0) {
            val recyclerViewGridLayoutDivider = RecyclerViewGridLayoutDivider(
                itemView.context,
                itemView.context.resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                itemView.context.resources.getDimension(R.dimen.dp_5).toInt(),
                true
            )
            recyclerView.addItemDecoration(recyclerViewGridLayoutDivider)
        }
        val adapter = CartLikeAdapter(item.subLists)
        adapter.addChildClickViewIds( R.id.rlGoodsRoot, R.id.ivAddCart)
        // position here is an index within the nested adapter, so it indexes subLists directly and
        // is what the outer listener receives, not this row's own position.
        adapter.setOnItemChildClickListener { _, view,position->
            when (view.id) {
                 R.id.rlGoodsRoot -> {
                     viewClickListener.onViewClickListener(ShopCartEnum.GuessOnClick,position,item.subLists[position])
                }
                R.id.ivAddCart -> {
                    viewClickListener.onViewClickListener(ShopCartEnum.GuessGoodsAddCart,position,item.subLists[position])
                }
            }
        }
        recyclerView.isFocusable = false
        // Nested scrolling is turned off so the inner grid moves with the outer list instead of
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setAdapter(adapter)
    }
}
