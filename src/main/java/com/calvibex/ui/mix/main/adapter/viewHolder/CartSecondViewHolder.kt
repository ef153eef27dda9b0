/*
 * Wraps a cart row layout whose build method is empty, so the row shows only its static layout.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.calvibex.ui.mix.databinding.ShopAdapterCartTwoLayoutBinding

class CartSecondViewHolder(binding: ShopAdapterCartTwoLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun build() {
    }

}
