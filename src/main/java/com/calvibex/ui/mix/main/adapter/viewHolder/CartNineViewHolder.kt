/*
 * Binds a row listing exchange-purchase products in a horizontal list. Each bind builds a fresh
 * CartSevenAdapter over item.changePurchaseProducts. Taps on R.id.ivAddCart go to the cart
 * adapter's listener as ChangeGoodsAddCart, together with the tapped product. The extra view is
 * shown only while Constants.isVip is true.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.NineLayoutBinding
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.adapter.CartSevenAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum

class CartNineViewHolder(binding: NineLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val exchange_recycler_view = binding.exchangeRecyclerView
    val view=binding.view

    fun build(
        item: ShopCartBean,
        viewClickListener: BaseCartAdapter.ViewClickListener
    ) {
        val data = item.changePurchaseProducts
        // A new adapter is created on every bind and replaces the one set on the recycler last
        // time.
        val adapter = CartSevenAdapter(data)
        adapter.addChildClickViewIds(R.id.ivAddCart)
        // position here is the index in the inner product list, not in the outer cart list, and it
        // selects the product passed to the listener.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivAddCart) {
                viewClickListener.onViewClickListener(
                    type = ShopCartEnum.ChangeGoodsAddCart,
                    position = position,
                    data = item.changePurchaseProducts[position]
                )

            }
        }
        exchange_recycler_view.layoutManager = LinearLayoutManager(
            exchange_recycler_view.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        exchange_recycler_view.adapter = adapter

        if(Constants.isVip){
            view.visibility=View.VISIBLE
        }else{
            view.visibility=View.GONE
        }
    }
}
