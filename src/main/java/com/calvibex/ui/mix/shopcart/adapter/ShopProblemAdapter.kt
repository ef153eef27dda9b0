/*
 * Shows cart goods that have a problem, and the problem kind and row size are fixed for the whole
 * adapter by type and styleType. Each bind resizes the row and picture for the style, then loads
 * the image and name. It then writes the content line for the type: off shelf, purchase limit,
 * points price, or a reduced price formatted by GoodsPriceUtils.
 */
package com.calvibex.ui.mix.shopcart.adapter

import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ShopProblemResponse
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AdapterShopProblemBinding

class ShopProblemAdapter : BaseVBQuickAdapter<AdapterShopProblemBinding, ShopProblemResponse> {
    /**
     * Set once in the constructor, this chooses the content line in convert; values other than 1
     * to 4 write no content text.
     */
    val type: Int//1：已下架 2：限购 3：积分系统商品 4：减价商品
    /**
     * 0 selects the large row (dp_100 tall with a dp_75 picture); any other value selects the
     * small row (dp_60 with a dp_40 picture).
     */
    val styleType: Int//0大布局 1：小布局

    constructor(data: MutableList<ShopProblemResponse>, type: Int, styleType: Int) : super(data) {
        this.type = type
        this.styleType = styleType
    }

    override fun convert(holder: BaseVBViewHolder<AdapterShopProblemBinding>, item: ShopProblemResponse) {
        // These casts require the row root to be laid out by RecyclerView and the picture to sit
        // inside a RelativeLayout; otherwise they throw ClassCastException.
        val layoutParams = holder.binding.rlRoot.layoutParams as RecyclerView.LayoutParams
        val imgParams = holder.binding.ivGoodsPic.layoutParams as RelativeLayout.LayoutParams
        if (styleType == 0) {
            // -1 equals MATCH_PARENT, so in both styles the row fills the list width.
            layoutParams.width = -1
            layoutParams.height = context.resources.getDimension(R.dimen.dp_100).toInt()
            imgParams.width = context.resources.getDimension(R.dimen.dp_75).toInt()
            imgParams.height = context.resources.getDimension(R.dimen.dp_75).toInt()
        } else {
            layoutParams.width = -1
            layoutParams.height = context.resources.getDimension(R.dimen.dp_60).toInt()
            imgParams.width = context.resources.getDimension(R.dimen.dp_40).toInt()
            imgParams.height = context.resources.getDimension(R.dimen.dp_40).toInt()
        }
        // Assigning the params back makes each view request a new layout with the changed sizes.
        holder.binding.rlRoot.layoutParams = layoutParams
        holder.binding.ivGoodsPic.layoutParams = imgParams
        val imgUrl = item.imgUrl
        ImageUtils.loadImage(context, imgUrl, holder.binding.ivGoodsPic, R.mipmap.ic_default_pic)
        holder.binding.nameTv.text = item.goodsName ?: ""
        if (type == 1) {
            holder.binding.contentTv.text = "已下架"
        } else if (type == 2) {
            holder.binding.contentTv.text = "限购" + item.limitInitNum + "件"
        } else if (type == 3) {
            // A zero price, written "0.00" or "0", shows only the points. Otherwise both show, so
            // points "100" and price "5" give "100积分+5元".
            if (item.goodsPrice == "0.00" || item.goodsPrice == "0") {
                holder.binding.contentTv.text = item.points + "积分"
            } else {
                holder.binding.contentTv.text = item.points + "积分+" + item.goodsPrice + "元"
            }
        } else if (type == 4) {
            GoodsPriceUtils.setSubPricePoint(
                item.goodsPrice ?: "", item.points,
                holder.binding.contentTv
            )
        }
    }
}
