/*
 * Only wraps the root view of its bound layout for a cart row; it binds no data.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.calvibex.ui.mix.databinding.OrderAdapterItemSevenLayoutBinding

class CartOtherViewHolder(binding: OrderAdapterItemSevenLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {


}
