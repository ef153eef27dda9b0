/*
 * Binds out-of-stock recommendation goods into cards that are each a third of the screen width
 * minus a side inset, with a square picture, tags, price and an add-to-cart icon. Each convert
 * call builds fresh layout params for the item view, so a recycled view never keeps a margin from
 * its previous position. Tapping a card writes a source marker to shared preferences, opens the
 * goods detail route with the skuId, and then reports the click through BehaviorUtils and the
 * Sensors SDK.
 */
package com.calvibex.ui.mix.classify.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.utils.SharedPreferencesUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding

/**
 * 描述：缺货推荐adapter
 */
class OosRecommendGoodsAdapter(val list: MutableList<OosRecommendGoods>) :
    BaseVBQuickAdapter<CommonShopItemLayoutOneBinding, OosRecommendGoods>(list) {

    override fun convert(
        holder: BaseVBViewHolder<CommonShopItemLayoutOneBinding>,
        item: OosRecommendGoods
    ) {
        with(
            holder.binding
        ) {
            val rlGoodsPic = rlGoodsPic
            val ivGoodsPic = ivGoodsPic
            val ivCover = ivCover
            val tvGoodsTitle = tvGoodsTitle
            val tvGoodsTitleTag = tvGoodsTitleTag

            val llGoodsTag = viewGoodsTag.llGoodsTag
            val tvGoodsTagOne = viewGoodsTag.tvGoodsTagOne
            val tvGoodsTagTwo = viewGoodsTag.tvGoodsTagTwo

            val tvScribePrice = viewGoodsPrice.tvScribePrice
            val tvPriceTag = viewGoodsPrice.tvPriceTag
            val tvMainPrice = viewGoodsPrice.tvMainPrice
            val ivAddCart = viewGoodsPrice.ivAddCart

            //设置商品列表宽高
            val screenWidth = ScreenUtil.getScreenWidth(holder.itemView.context) -
                    holder.itemView.resources.getDimension(R.dimen.dp_20)
            // Each card is a third of the width left after subtracting dp_20, and its height wraps
            // the content. For example, a 1080 px screen with dp_20 at 60 px gives (1080 - 60) / 3
            // = 340 px.
            val dimensionPixelSize =
                FrameLayout.LayoutParams(
                    screenWidth.div(3).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // Every card except the last gets an end margin. The LayoutParams object is new on
            // every bind, so marginEnd starts at 0, and a recycled view moved to the last slot
            // loses the margin it had before.
            if (holder.layoutPosition != list.size - 1) {
                dimensionPixelSize.marginEnd =
                    holder.itemView.resources.getDimension(R.dimen.dp_5).toInt()
            }
            holder.itemView.layoutParams = dimensionPixelSize

            // This is posted so it runs after layout, when rlGoodsPic has a measured width. The
            // height is then set to that same width, which makes the picture square; run at once,
            // the width could still be 0.
            rlGoodsPic.post {
                //设置图片大小
                rlGoodsPic.layoutParams =
                    RelativeLayout.LayoutParams(rlGoodsPic.width, rlGoodsPic.width)
            }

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

            //价格标签
            GoodsPriceUtils.shopListPrice(
                tvMainPrice,
                item.mainPrice,
                item.mainPoint,
                tvScribePrice,
                item.vicePrice,
                item.vicePoint,
                tvPriceTag,
                item.priceTag
            )

            //加入购物车标签
            if (item.addCartFlag == "1") ivAddCart.visibility = View.VISIBLE else ivAddCart.visibility = View.GONE

            // A null skuId goes to the detail route as an empty string but is passed to
            // BehaviorUtils as it is. The current binding position is sent as text, and view
            // tracking runs last.
            holder.itemView.setOnClickListener { view ->
                //记录商品来源
                SharedPreferencesUtils.putSharePrefString("source_details", "相似商品")
                Constants.openActivity("/module_main/goodsDetails") {
                    withString("skuId", item.skuId.orEmpty())
                }
                BehaviorUtils.goodsClickBehavior(
                    item.skuId,
                    item.skuName,
                    "商品详情页/缺货推荐",
                    null,
                    null,
                    null,
                    holder.bindingAdapterPosition.toString(),
                    null
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
