/*
 * Fills each pre-sale SKU row with its image, name and expected shipping time, and shows empty
 * text for any null field.
 */
package com.calvibex.ui.mix.shopcart.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.PreSaleGoodsSku
import com.calvibex.ui.mix.databinding.ItemPreSaleGoodsBinding

class PreSaleGoodsAdapter : BaseVBQuickAdapter<ItemPreSaleGoodsBinding, PreSaleGoodsSku> {

    constructor(data: MutableList<PreSaleGoodsSku>) : super(data)

    override fun convert(holder: BaseVBViewHolder<ItemPreSaleGoodsBinding>, item: PreSaleGoodsSku) {
        ImageUtils.loadImage(context, item.skuImg ?: "", holder.binding.tvGoodsPic)
        holder.binding.tvGoodsName.text = item.skuName ?: ""
        // When expectTime is null, the label prefix still shows, with nothing after it.
        holder.binding.tvTime.text = "预计发货时间：" + (item.expectTime ?: "")
    }
}
