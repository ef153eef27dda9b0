/*
 * Binds each favourited goods entry to a shop item card and wires its click actions. For every
 * row, convert sizes the picture area to a square and loads the image, title tags, sold-out badge
 * and prices. It also attaches a handler for the add-cart button and one for the whole row. The
 * add-cart handler reads onAddCartClickListener only when tapped, so setOnAddCartClickListener can
 * be called before or after rows are bound. Until it is set, add-cart taps only report the click.
 */
package com.calvibex.ui.mix.my.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.MyCollectionBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.MyCollect
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding

class MyCollectionAdapter(data: MutableList<MyCollectionBean>) :
    BaseVBQuickAdapter<CommonShopItemLayoutOneBinding, MyCollectionBean>(data) {

    /**
     * Null until setOnAddCartClickListener runs; invoked with the row's picture view and its
     * layout position.
     */
    private var onAddCartClickListener: ((ImageView, Int) -> Unit)? = null

    override fun convert(
        holder: BaseVBViewHolder<CommonShopItemLayoutOneBinding>,
        item: MyCollectionBean
    ) {
        val rlGoodsPic = holder.binding.rlGoodsPic
        val ivGoodsPic = holder.binding.ivGoodsPic
        val ivCover = holder.binding.ivCover
        val ivSellOut = holder.binding.ivSellOut
        val tvGoodsTitle = holder.binding.tvGoodsTitle
        val tvGoodsTitleTag = holder.binding.tvGoodsTitleTag
        val llGoodsTag = holder.binding.viewGoodsTag.llGoodsTag
        val tvGoodsTagOne = holder.binding.viewGoodsTag.tvGoodsTagOne
        val tvGoodsTagTwo = holder.binding.viewGoodsTag.tvGoodsTagTwo
        val tvScribePrice = holder.binding.viewGoodsPrice.tvScribePrice
        val tvPriceTag = holder.binding.viewGoodsPrice.tvPriceTag
        val tvMainPrice = holder.binding.viewGoodsPrice.tvMainPrice
        val ivAddCart = holder.binding.viewGoodsPrice.ivAddCart

        // Two cards per row, split from the screen width after the dp_25 spacing is removed. For
        // example, a 1080 px screen with dp_25 resolving to 75 px gives (1080 - 75) / 2 = 502.5,
        // truncated to a 502 px square.
        val width: Float =
            (ScreenUtil.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_25)) / 2
        val layoutParams = RelativeLayout.LayoutParams(width.toInt(), width.toInt())
        rlGoodsPic.layoutParams = layoutParams

        ImageUtils.loadImage(
            context,
            item.mainUrl,
            ivGoodsPic,
            R.mipmap.ic_default_pic,
            false
        )
        TagUtils.setTag(
            context, tvGoodsTitleTag, item.tagList, ivCover, tvGoodsTitle, llGoodsTag,
            tvGoodsTagOne, tvGoodsTagTwo, item.skuName
        )

        // Delisted status is checked before balance, so a delisted item with zero balance shows
        // the off-the-shelf badge. The else branch hides the badge so a recycled view does not
        // keep a previous row's badge.
        when {
            // 上下架状态 2: 下架
            item.listStatus == 2 -> {
                ivSellOut.setImageResource(R.mipmap.off_the_shelf)
                ivSellOut.visibility = View.VISIBLE
            }
            // 余额不大于0
            item.balance <= 0 -> {
                ivSellOut.setImageResource(R.mipmap.card_out)
                ivSellOut.visibility = View.VISIBLE
            }
            else -> {
                ivSellOut.visibility = View.GONE
            }
        }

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

        // Only the exact string "1" shows the button; null or any other value hides it.
        if (item.addCartFlag == "1") {
            ivAddCart.visibility = View.VISIBLE
        } else {
            ivAddCart.visibility = View.GONE
        }

        ivAddCart.setOnClickListener {
            // layoutPosition is read at tap time, not captured at bind time, so it reflects the
            // row's current position.
            onAddCartClickListener?.invoke(ivGoodsPic, holder.layoutPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.itemView.setOnClickListener {
            // The skuId is passed as a string extra named skuId to the goods detail route.
            Constants.openActivity("/module_main/goodsDetails") { postcard ->
                postcard.withString("skuId", item.skuId.toString())
            }
            //  埋点-商品点击行为
            BehaviorUtils.goodsClickBehavior(
                item.skuId.toString(),
                item.skuName,
                "收藏商品列表",
                null,
                null,
                null,
                (holder.bindingAdapterPosition).toString()
            )

            //  埋点-商品点击行为
            BehaviorUtils.clickButton(
                item.skuId.toString(),
                "个人中心",
                "收藏商品列表",
                "商品点击"
            )

            // Overwritten with the same label on every row click.
            SharedPreferencesUtils.putSharePrefString("source_details", "我的收藏商品");

            // A null skuName becomes an empty string here, while the behaviour calls above receive
            // it unchanged.
            SensorsUtils.clickTrack(
                SensorsEnum.my_collect.setValue(
                    MyCollect("点击已收藏的商品", item.skuId.toString(), item.skuName ?: "")
                )
            )
            // Reports the tap to the analytics SDK after navigation and tracking calls have been
            // issued.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Replaces any previously set listener; every bound row uses the latest one on its next tap.
     */
    fun setOnAddCartClickListener(onAddCartClickListener: (ImageView, Int) -> Unit) {
        this.onAddCartClickListener = onAddCartClickListener
    }
}
