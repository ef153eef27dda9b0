/*
 * Binds each goods entry of an order being submitted to a row that shows its picture and bought
 * quantity. The list never shows more than four rows, however much data it holds.
 */
package com.calvibex.ui.mix.shopcart.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.GoodsListResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemOrderSubmitGoodsBinding

class OrderSubmitGoodsAdapter : BaseVBQuickAdapter<ItemOrderSubmitGoodsBinding, GoodsListResponse> {

    constructor(data: MutableList<GoodsListResponse>) : super(data)

    override fun convert(holder: BaseVBViewHolder<ItemOrderSubmitGoodsBinding>, item: GoodsListResponse) {
        // When cartGoods is null the URL is empty, and the call is given the default picture
        // resource for that case.
        val imgUrl = item.cartGoods?.imgUrl ?: ""
        ImageUtils.loadImage(context, imgUrl, holder.binding.ivGoodsPic, R.mipmap.ic_default_pic)
        holder.binding.tvGoodsNum.text = "${item.buyQty}"
    }

    /**
     * Returns the smaller of the data size and four. For example, six entries give four rows and
     * two entries give two.
     */
    override fun getDefItemCount(): Int {
        if (data.size < 4) {
            return data.size
        }
        return 4
    }
}
