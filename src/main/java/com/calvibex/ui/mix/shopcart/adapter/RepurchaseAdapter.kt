/*
 * Renders the 换购 list: each row shows image, name, activity price and vip price, and its selection
 * icon shows whether the item is sold out, eligible and selected. Tapping the icon posts the item
 * on the default EventBus, where a subscriber can handle the selection. Tapping the row records
 * the source, logs a behaviour event and opens goods details by skuId. Rows for items not on sale
 * are hidden, but their listeners and content are still bound.
 */
package com.calvibex.ui.mix.shopcart.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.RepurchaseBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.RepurchaseLayoutFragmentBinding
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：换购专区
 */
class RepurchaseAdapter : BaseVBQuickAdapter<RepurchaseLayoutFragmentBinding, RepurchaseBean> {

    constructor(data: MutableList<RepurchaseBean>) : super(data)

    override fun convert(holder: BaseVBViewHolder<RepurchaseLayoutFragmentBinding>, item: RepurchaseBean) {
        // 这里要注意 有未上架的情况下面布局是隐藏的 看设计图
        if(item.onSale){
            holder.itemView.visibility = View.VISIBLE
            //总购买数>=限制购买数
            val limitedTotal = item.limitedTotal
            val totalUserNumber = item.totalUserNumber?.toInt() ?: 0
            // An item counts as sold out when total is the string "0", limitedTotal is zero or
            // less, or users have already bought up to the limit. For example, limitedTotal 3 with
            // totalUserNumber "3" shows the sold-out mark. A null totalUserNumber counts as 0.
            if (item.total == "0" || limitedTotal <= 0 || (limitedTotal <= totalUserNumber)) {
                holder.binding.sellOut.visibility = View.VISIBLE
                holder.binding.cardSelectedIv.setImageResource(R.mipmap.no_selected)
            }else{
                holder.binding.sellOut.visibility = View.GONE

                // When hitStatus is false, the icon uses the same no_selected image as a sold-out
                // row, but the sold-out mark stays hidden.
                if (item.hitStatus) {
                    // 是否选中
                    if (item.selectStatus) {
                        holder.binding.cardSelectedIv.setImageResource(R.mipmap.project_selected)
                    } else {
                        holder.binding.cardSelectedIv.setImageResource(R.mipmap.card_unselected)
                    }
                } else {
                    holder.binding.cardSelectedIv.setImageResource(R.mipmap.no_selected)
                }
            }
        }else{
            // A row set to GONE here still gets the listeners, image and text bound below.
            holder.itemView.visibility = View.GONE
        }
        // 选中按钮
        holder.binding.cardSelectedIv.setOnClickListener {
            // 未售罄且可换购时通知选中
            if (item.total != "0" && item.onSale && item.hitStatus && item.limitedTotal > 0 &&
                item.limitedTotal > (item.totalUserNumber?.toInt() ?: 0)) {
                // The event is posted only when the item is not shown as sold out by the checks
                // above.
                EventBus.getDefault().post(BaseEvent("RepurchaseAdapter", item))
            }

            // The click is reported to analytics whether or not the event was posted.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 商品详情
        holder.itemView.setOnClickListener {
            // 记录来源
            SharedPreferencesUtils.putSharePrefString("source_details", "换购商品推荐")
            // 商品详情埋点 =浏览记录 =进入商品详情 =购物车/换购商品列表
            BehaviorUtils.goodsClickBehavior(
                "${item.skuId}",
                item.skuName,
                "购物车/换购商品列表",
                position = "${holder.bindingAdapterPosition}"
            )
            // 跳转商品详情
            Constants.openActivity("/module_main/goodsDetails") {
                withString("skuId", "${item.skuId}")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 图片
        ImageUtils.loadImage(context, item.spuPic, holder.binding.cardImageIv,R.mipmap.ic_default_pic)
        // 商品名称
        holder.binding.titleTv.text = item.skuName
        // 价格
        GoodsPriceUtils.setPricePoint(item.activityVipPrice ?: "", "", holder.binding.priceTv)
        // 市场价
        holder.binding.scribeTv.text = "¥${item.vipPrice}"
    }
}
