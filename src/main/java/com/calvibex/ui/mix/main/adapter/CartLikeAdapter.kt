/*
 * Binds recommended goods cards. It sizes the picture container as a square, loads the main image
 * with a placeholder, and hands title tags and price display to TagUtils and GoodsPriceUtils. The
 * add-to-cart icon is shown only when the item's flag is the string "1".
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import android.widget.RelativeLayout

import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding

class CartLikeAdapter(data: MutableList<LikeGoodsBean>) :
    BaseVBQuickAdapter<CommonShopItemLayoutOneBinding, LikeGoodsBean>(data) {

    override fun convert(holder: BaseVBViewHolder<CommonShopItemLayoutOneBinding>, item: LikeGoodsBean) {
        holder.binding.apply {
            // These locals alias the binding's views, including those nested in viewGoodsTag and
            // viewGoodsPrice, so they can be passed to the helper utilities below.
            var rlGoodsPic_ = rlGoodsPic
            var ivGoodsPic_ = ivGoodsPic
            var ivCover_ = ivCover
            var ivSellOut_ = ivSellOut
            var tvGoodsTitle_ = tvGoodsTitle
            var tvGoodsTitleTag_ = tvGoodsTitleTag
            var llGoodsTag_ = viewGoodsTag.llGoodsTag
            var tvGoodsTagOne_ = viewGoodsTag.tvGoodsTagOne
            var tvGoodsTagTwo_ = viewGoodsTag.tvGoodsTagTwo
            var tvScribePrice_ = viewGoodsPrice.tvScribePrice
            var tvPriceTag_ = viewGoodsPrice.tvPriceTag
            var tvMainPrice_ = viewGoodsPrice.tvMainPrice
            var ivAddCart_ = viewGoodsPrice.ivAddCart

            // Width and height use the same expression, so the picture is square. If the screen is
            // 1080 px wide and dp_25 resolves to 75 px, each side is (1080 - 75) / 2 = 502.5,
            // which truncates to 502 px.
            val llLayoutParams_ = RelativeLayout.LayoutParams(
                ((ScreenUtil.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_25)) / 2).toInt(),
                ((ScreenUtil.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_25)) / 2).toInt()
            )
            rlGoodsPic_.layoutParams = llLayoutParams_
            // 商品 logo
            ImageUtils.loadImage(
                context,
                item.mainUrl,
                ivGoodsPic_,
                R.mipmap.ic_default_pic
            )
            //标签
            TagUtils.setTag(
                context,
                tvGoodsTitleTag_,
                item.tagList,
                ivCover_,
                tvGoodsTitle_,
                llGoodsTag_,
                tvGoodsTagOne_,
                tvGoodsTagTwo_,
                item.skuName
            )

            // 商品价格
            GoodsPriceUtils.shopListPrice(
                tvMainPrice_,
                item.mainPrice,
                item.mainPoint,
                tvScribePrice_,
                item.vicePrice,
                item.vicePoint,
                tvPriceTag_,
                item.priceTag
            )

            // Both branches set visibility because holders are reused, so a VISIBLE icon from an
            // earlier item would otherwise remain. Null or any value other than "1" hides the
            // icon.
            if (item.addCartFlag == "1") {
                ivAddCart_.visibility = View.VISIBLE
            } else {
                ivAddCart_.visibility = View.GONE
            }

        }
    }
}
