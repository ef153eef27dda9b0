/*
 * Binds product cards for a keyword-driven results list, filling each card's picture, tags, price
 * and stock state from a GoodsBean. The adapter keeps the search keyword so both click paths can
 * report it. A cart-icon click goes to an optional callback registered from outside. A card click
 * records two analytics events, stores a source string in shared preferences, then opens the
 * goods-details route with the SKU id.
 */
package com.calvibex.ui.mix.classify.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.ScribeTextView
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.GoodsBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.SearchResultClick
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding

/**
 * The keyword passed here goes unchanged into every click report for the cards this adapter binds.
 */
class GoodListAdapter(list: MutableList<GoodsBean>,keyWord:String) :
    BaseVBQuickAdapter<CommonShopItemLayoutOneBinding, GoodsBean>(list) {


    val keyWord = keyWord
    val list = list

    /**
     * Views are recycled, so each visibility below is set in both branches; a view left unset
     * would keep its state from a previously bound item.
     */
    override fun convert(holder: BaseVBViewHolder<CommonShopItemLayoutOneBinding>, item: GoodsBean) {


        val rlGoodsPic: RelativeLayout = holder.binding.rlGoodsPic
        val ivGoodsPic: ImageView = holder.binding.ivGoodsPic
        val ivCover: ImageView = holder.binding.ivCover
        val ivSellOut: ImageView = holder.binding.ivSellOut
        val tvGoodsTitle: TextView = holder.binding.tvGoodsTitle
        val tvGoodsTitleTag: TextView = holder.binding.tvGoodsTitleTag
        val llGoodsTag: LinearLayout = holder.binding.viewGoodsTag.llGoodsTag
        val tvGoodsTagOne: TextView = holder.binding.viewGoodsTag.tvGoodsTagOne
        val tvGoodsTagTwo: TextView = holder.binding.viewGoodsTag.tvGoodsTagTwo
        val tvRecommendTag: TextView = holder.binding.tvRecommendTag
        val tvScribePrice: ScribeTextView = holder.binding.viewGoodsPrice.tvScribePrice
        val tvPriceTag: TextView = holder.binding.viewGoodsPrice.tvPriceTag
        val tvMainPrice: TextView = holder.binding.viewGoodsPrice.tvMainPrice
        val ivAddCart: ImageView = holder.binding.viewGoodsPrice.ivAddCart

        //商品主图
        val width: Float =
            (ScreenUtil.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_25)) / 2
        // Forces a square picture box. Example: a 1080px screen with dp_25 at 75px gives (1080 -
        // 75) / 2 = 502.5, truncated to 502 x 502.
        rlGoodsPic.layoutParams = RelativeLayout.LayoutParams(width.toInt(), width.toInt())
        //加载商品主图
        ImageUtils.loadImage(context, item.masterPicUrl, ivGoodsPic, R.mipmap.ic_default_pic)
        //是否是推荐标签
        if (item.recommended) {
            tvRecommendTag.visibility = View.VISIBLE
            // The background is built from the dp_2 and dp_0_5 sizes with the white and
            // text_orange colours; the same call is rebuilt on every bind.
            tvRecommendTag.background = DrawableUtils.getStrokeDrawable(
                context.resources.getDimension(R.dimen.dp_2),
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                ContextCompat.getColor(context, R.color.text_orange)
            )
        } else tvRecommendTag.visibility = View.GONE


        // TagUtils receives the title, cover, tag row and subtitle views together and decides
        // their content from the item's tag list.
        TagUtils.setTag(
            context, tvGoodsTitleTag,
            item.tagList, ivCover, tvGoodsTitle, llGoodsTag, tvGoodsTagOne,
            tvGoodsTagTwo, item.subTitle
        )


        val inventoryStatus = item.inventoryStatus
        //售罄状态：2
        if (inventoryStatus == 2) {
            ivSellOut.setImageResource(R.mipmap.card_out)
            ivSellOut.visibility = View.VISIBLE
            // A sold-out card never shows the cart icon, whatever addCartFlag holds.
            ivAddCart.visibility = View.GONE
        } else {
            ivSellOut.visibility = View.GONE


            // Only the exact string "1" shows the icon; null or any other value hides it.
            if (item.addCartFlag == "1") {
                ivAddCart.visibility = View.VISIBLE
            } else ivAddCart.visibility = View.GONE

        }



        GoodsPriceUtils.shopListPrice(
            tvMainPrice, item.mainPrice,
            item.mainPoint, tvScribePrice, item.vicePrice, item.vicePoint, tvPriceTag, item.priceTag
        )


        //加入购物车

        ivAddCart.setOnClickListener {
            //双击控制
            if (!ClickEventUtils.isFastDoubleClick()) {
                // Does nothing if no listener is set. Passes the picture view and the holder's
                // layout position to the callback.
                onAddCartClickListener?.invoke(ivGoodsPic, holder.layoutPosition)
            }
        }

        holder.itemView.setOnClickListener {
            // A null SKU id or subtitle is sent as an empty string. The position is
            // bindingAdapterPosition, while the analytics event below uses layoutPosition.
            BehaviorUtils.goodsClickBehavior(
                item.showSkuId ?: "",
                item.subTitle ?: "",
                "搜索结果页",
                null, null, null,
                holder.bindingAdapterPosition.toString(),
                keyWord
            )


            SensorsUtils.clickTrack(setValue(SensorsEnum.searchResultClick,
                SearchResultClick(keyWord,holder.layoutPosition, item.showSkuId.toString())))

            //页面来源以及埋点统计（商品详情）
            SharedPreferencesUtils.putSharePrefString("source_details", "搜索结果")
            // The shared-preferences write above runs first, so the source value is already stored
            // before navigation starts.
            Constants.openActivity("/module_main/goodsDetails") {
                //商品skuid
                it.withString("skuId", item.showSkuId.toString())
            }

        }
    }

    /**
     * Stays null until setOnAddCartClickListener is called; cart clicks made before that are
     * ignored.
     */
    private var onAddCartClickListener: ((view: ImageView, position: Int) -> Unit)? = null

    /**
     * 加入购物车
     */
    fun setOnAddCartClickListener(onAddCartClickListener: (ImageView, Int) -> Unit) {
        this.onAddCartClickListener = onAddCartClickListener
    }
}
