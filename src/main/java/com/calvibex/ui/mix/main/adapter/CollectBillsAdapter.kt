/*
 * Binds product cards in a two-column grid from CollectBillsResponse items. Each card sets its
 * picture square to half the usable screen width. It then loads the main image and hands the title
 * and tag views to TagUtils. Prices go to GoodsPriceUtils, and the sold-out overlay and cart
 * button are toggled from string flags. Clicks on the card and on the cart button go to one
 * OnItemClickCustomListener, which can be set through the public field or through
 * setOnItemClickCustomListener.
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import android.widget.RelativeLayout
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CollectBillsResponse
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding

class CollectBillsAdapter(data: MutableList<CollectBillsResponse>) :
    BaseVBQuickAdapter<CommonShopItemLayoutOneBinding, CollectBillsResponse>(data) {

    /**
     * May be null, and both click handlers then do nothing.
     */
    var mOnItemClickCustomListener: OnItemClickCustomListener? = null

    override fun convert(
        holder: BaseVBViewHolder<CommonShopItemLayoutOneBinding>,
        item: CollectBillsResponse
    ) {
        val mRlGoodsPic = holder.binding.rlGoodsPic
        val mIvGoodsPic = holder.binding.ivGoodsPic
        val mIvCover = holder.binding.ivCover
        val mIvSellOut = holder.binding.ivSellOut
        val mTvGoodsTitle = holder.binding.tvGoodsTitle
        val mTvGoodsTitleTag = holder.binding.tvGoodsTitleTag
        val mllGoodsTag = holder.binding.viewGoodsTag.llGoodsTag
        val mTvGoodsTagOne = holder.binding.viewGoodsTag.tvGoodsTagOne
        val mTvGoodsTagTwo = holder.binding.viewGoodsTag.tvGoodsTagTwo
        val mTvScribePrice = holder.binding.viewGoodsPrice.tvScribePrice
        val mTvPriceTag = holder.binding.viewGoodsPrice.tvPriceTag
        val mTvMainPrice = holder.binding.viewGoodsPrice.tvMainPrice
        val mIvAddCart = holder.binding.viewGoodsPrice.ivAddCart
        // 设置数据

        val width =
            (ScreenUtil.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_25)) / 2

        // The width is the screen width minus dp_25, halved and truncated. For example, if dp_25
        // resolves to 75 px on a 1080 px screen, width = (1080 - 75) / 2 = 502.5, and the square
        // is 502 by 502 px.
        mRlGoodsPic.layoutParams = RelativeLayout.LayoutParams(width.toInt(), width.toInt())
        ImageUtils.loadImage(
            context,
            item.mainUrl,
            mIvGoodsPic,
            R.mipmap.ic_default_pic,
            false
        )
        // TagUtils receives the title, tag text, cover and tag row views together with
        // item.tagList and item.skuName, and it decides their content.
        TagUtils.setTag(
            context,
            mTvGoodsTitleTag,
            item.tagList,
            mIvCover,
            mTvGoodsTitle,
            mllGoodsTag,
            mTvGoodsTagOne,
            mTvGoodsTagTwo,
            item.skuName
        )


        // This is an exact string match, so only "0" shows the sold-out image; null or any other
        // text hides it.
        if (item.stockNum == "0") {
            mIvSellOut.visibility = View.VISIBLE
            mIvSellOut.setImageResource(R.mipmap.card_out)
        } else {
            mIvSellOut.visibility = View.GONE
        }

        GoodsPriceUtils.shopListPrice(
            mTvMainPrice,
            item.mainPrice,
            item.mainPoint,
            mTvScribePrice,
            item.vicePrice,
            item.vicePoint,
            mTvPriceTag,
            item.priceTag
        )

        // The cart button shows only when addCartFlag equals "1".
        if (item.addCartFlag == "1") {
            mIvAddCart.visibility = View.VISIBLE
        } else {
            mIvAddCart.visibility = View.GONE
        }

        // Listeners are set again on each bind so they capture the current item. The position is
        // read when the click happens, which gives the holder's current position, or
        // RecyclerView.NO_POSITION if it is no longer bound.
        mIvAddCart.setOnClickListener {
            // 添加到购物车
            mOnItemClickCustomListener?.onCartClick(item, holder.bindingAdapterPosition)

        }

        holder.itemView.setOnClickListener {
            mOnItemClickCustomListener?.onItemClickCustom(item, holder.bindingAdapterPosition)

        }

    }

    /**
     * Replaces any earlier listener, and null turns off both callbacks.
     */
    fun setOnItemClickCustomListener(mOnItemClickCustomListener: OnItemClickCustomListener?) {
        this.mOnItemClickCustomListener = mOnItemClickCustomListener
    }

    /**
     * Card clicks and cart-button clicks arrive as separate callbacks, each with the item and its
     * position.
     */
    interface OnItemClickCustomListener {
        fun onItemClickCustom(bean: CollectBillsResponse?, position: Int)

        fun onCartClick(mCategoryListRightBean: CollectBillsResponse?, position: Int)

    }
}
