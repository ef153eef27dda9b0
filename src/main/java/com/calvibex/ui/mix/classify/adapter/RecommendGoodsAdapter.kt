/*
 * Binds recommended goods into cells whose square picture is a third of the screen width minus a
 * dp_62 inset, using the same item layout and TagUtils and GoodsPriceUtils helpers as the
 * out-of-stock adapter. A cell with no skuId is hidden but keeps its space, and a sold-out badge
 * shows when the stock balance is zero or less. Unlike OosRecommendGoodsAdapter, it sets no click
 * listener and leaves the item view's own layout params unchanged.
 */
package com.calvibex.ui.mix.classify.adapter

import android.view.View
import android.widget.RelativeLayout
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding

/**
 * 商品adapter
 */
class RecommendGoodsAdapter(data: MutableList<OosRecommendGoods>) :
    BaseVBQuickAdapter<CommonShopItemLayoutOneBinding, OosRecommendGoods>(data) {

    override fun convert(
        holder: BaseVBViewHolder<CommonShopItemLayoutOneBinding>,
        item: OosRecommendGoods
    ) {
        with(holder.binding) {
            val rlGoodsPic = rlGoodsPic
            val ivGoodsPic = ivGoodsPic
            val ivCover = ivCover
            val ivSellOut = ivSellOut
            val tvGoodsTitle = tvGoodsTitle
            val tvGoodsTitleTag = tvGoodsTitleTag
            val llGoodsTag = viewGoodsTag.llGoodsTag
            val tvGoodsTagOne = viewGoodsTag.tvGoodsTagOne
            val tvGoodsTagTwo = viewGoodsTag.tvGoodsTagTwo
            val tvScribePrice = viewGoodsPrice.tvScribePrice
            val tvPriceTag = viewGoodsPrice.tvPriceTag
            val tvMainPrice = viewGoodsPrice.tvMainPrice
            val ivAddCart = viewGoodsPrice.ivAddCart

            //设置view可见性
            val skuId = item.skuId
            // INVISIBLE, unlike GONE, keeps the empty cell's space, so the cells around it stay in
            // place. Both branches set visibility because holders are recycled.
            if (skuId.isNullOrEmpty()) {
                holder.binding.rlGoodsRoot.visibility = View.INVISIBLE
            } else {
                holder.binding.rlGoodsRoot.visibility = View.VISIBLE
            }

            //设置商品列表宽高
            val screenWidth = ScreenUtil.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_62)
            // The float is truncated and then divided as an integer. For example, a 1080 px screen
            // with dp_62 at 186 px gives 894 / 3 = 298 px for both width and height, applied at
            // once without waiting for layout.
            val dimensionPixelSize = screenWidth.toInt().div(3)
            rlGoodsPic.layoutParams = RelativeLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize)

            //商品图片
            ImageUtils.loadImage(context, item.mainUrl, ivGoodsPic, R.mipmap.ic_default_pic)
            //标签
            TagUtils.setTag(
                context,
                tvGoodsTitleTag,
                item.tagList,
                ivCover,
                tvGoodsTitle,
                llGoodsTag,
                tvGoodsTagOne,
                tvGoodsTagTwo,
                item.skuName
            )

            // These two lines run after TagUtils.setTag, so the title tag view always ends up
            // hidden and the title always shows the plain skuName, whatever setTag did to them.
            tvGoodsTitleTag.visibility = View.GONE
            tvGoodsTitle.text = item.skuName
            // Zero and negative balances both count as sold out, and the badge image is set each
            // time it is shown.
            if (item.balance <= 0) {
                ivSellOut.visibility = View.VISIBLE
                ivSellOut.setImageResource(R.mipmap.card_out)
            } else {
                ivSellOut.visibility = View.GONE
            }
            //价格标签
            GoodsPriceUtils.shopListPrice(tvMainPrice,
                item.mainPrice,
                item.mainPoint,
                tvScribePrice,
                item.vicePrice,
                item.vicePoint,
                tvPriceTag,
                item.priceTag)

            if("1" == item.addCartFlag) ivAddCart.visibility = View.VISIBLE else ivAddCart.visibility = View.GONE
        }
    }
}
