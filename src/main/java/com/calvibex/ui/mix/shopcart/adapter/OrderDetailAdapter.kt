/*
 * Binds one goods line of an order to a row showing name, image, price with points, a
 * coupon-restriction note and quantity. Name, image, points and note come from the nested
 * cartGoods object, while the sale price and quantity come from the outer bean. The nullable
 * fields passed on here fall back to an empty string.
 */
package com.calvibex.ui.mix.shopcart.adapter

import android.graphics.Color
import android.view.View
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.GoodsListResponse
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.OrderDetailAdaterItemLayoutBinding

class OrderDetailAdapter(data: MutableList<GoodsListResponse>)
    : BaseVBQuickAdapter<OrderDetailAdaterItemLayoutBinding, GoodsListResponse>(data) {
    override fun convert(holder: BaseVBViewHolder<OrderDetailAdaterItemLayoutBinding>, bean: GoodsListResponse) {
        val ivGoodsPic = holder.binding.ivGoodsPic
        val tvGoodsName = holder.binding.tvGoodsName
        val tvGoodsPrice = holder.binding.tvGoodsPrice
        val tvDiscountExplain = holder.binding.tvDiscountExplain
        val tvGoodNum = holder.binding.tvGoodNum
        bean?.let {
            val cartGoods = it.cartGoods
            tvGoodsName.text = cartGoods?.goodsName ?: ""
            // A missing image URL is passed as an empty string, with R.mipmap.ic_default_pic given
            // as the default picture argument.
            ImageUtils.loadImage(context,cartGoods?.imgUrl ?: "",ivGoodsPic,R.mipmap.ic_default_pic,false)
            // Sale price and main points are handed together to GoodsPriceUtils, which writes the
            // combined price into tvGoodsPrice.
            GoodsPriceUtils.setPricePoint(it.salePrice ?: "",cartGoods?.mainPoint ?: "",tvGoodsPrice)
            // The note is shown only for non-empty text; a null cartGoods also counts as empty and
            // hides it.
            if(cartGoods?.forbiddenCouponText.isNullOrEmpty()) {
                tvDiscountExplain.visibility = View.GONE
            } else {
                tvDiscountExplain.visibility = View.VISIBLE
                tvDiscountExplain.text = cartGoods?.forbiddenCouponText ?: ""
                tvDiscountExplain.background = DrawableUtils.getRadiusDrawable(
                    context.resources.getDimension(R.dimen.dp_2),
                    Color.parseColor("#fffff7f0")
                )
            }
            // Quantity label, e.g. buyQty 2 shows "x2".
            tvGoodNum.text = "x${it.buyQty}"
        }
    }
}
