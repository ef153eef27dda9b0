/*
 * Binds one group-buy product per list row: image, name, group size and type, struck-through
 * original price, group price and a status button. The price shows as points or as currency
 * depending on the payment choice. The button state is chosen from start time and remaining stock.
 * Tapping the row opens the product detail screen for that SKU and activity.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.Intent
import android.graphics.Paint
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.BigDecimalUtil
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.BargainResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AdapterBargainBinding
import com.calvibex.ui.mix.my.activity.active.AssembleGoodsDetailsActivity

class BargainAdapter(data: MutableList<BargainResponse>) :
    BaseVBQuickAdapter<AdapterBargainBinding, BargainResponse>(data) {


    override fun convert(
        holder: BaseVBViewHolder<AdapterBargainBinding>,
        item: BargainResponse
    ) {
        with(holder.binding) {
            ImageUtils.loadImage(
                context,
                item.spuPic,
                adapterActivityCouponListOtherIv,
                R.mipmap.ic_default_pic
            )
            rightTitle.text = item.skuName ?: ""
            // Units already sold are total stock minus remaining stock, e.g. 100 stocked with 37
            // left shows 63.
            rightImmediateUse.text = "已团" + (item.assembleStock - item.assembleRestStock) + "件"
            adapterActivityCouponListOtherTime.text = "${item.assembleFinishedMembers}人团"
            // Group type "0" gets the new-member label; any other value, including null, gets the
            // all-members label.
            tvGroupType.text = if (item.assembleType == "0") "新人团" else "全民团"

            // Adds strike-through and anti-alias, keeping the other paint flags.
            adaPrice.apply {
                // strike-through for the original price
                this.paint.flags = this.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                // The paint flags set above persist on the recycled view, so every row shows this
                // original price struck through.
                text = "¥" + BigDecimalUtil.formatToNumber(item.normalPrice)

            }
            // Payment choice 0 shows the raw price with the points suffix and no number
            // formatting; any other value shows a formatted currency price.
            if (item.assemblePaymentChoose == 0) {
                adapterActivityCouponListOtherReceiveImmediately.text = "${item.assemblePrice}积分"
            } else {
                adapterActivityCouponListOtherReceiveImmediately.text =
                    "¥" + BigDecimalUtil.formatToNumber(item.assemblePrice)
            }

            when {
                // Checked first, so an activity that has not started yet shows the upcoming label
                // even when stock remains; current time comes from the item, not the device clock.
                item.assembleActivityStartTime - item.currentTime > 0 -> {
                    rightImmediateClick.text = "即将开团"
                    rightImmediateClick.setBackgroundResource(R.drawable.shape_assemble_third)
                }
                // Reached only for a started activity with stock left; remaining stock of zero or
                // less falls to the sold-out branch.
                item.assembleRestStock > 0 -> {
                    if (item.assembleRestStock > 0) {
                        rightImmediateClick.text = "去开团"
                        rightImmediateClick.setBackgroundResource(R.drawable.shape_assemble_first)
                    } else {
                        rightImmediateClick.text = "已抢光"
                        rightImmediateClick.setBackgroundResource(R.drawable.shape_assemble_second)
                    }
                }
                else -> {
                    rightImmediateClick.text = "已抢光"
                    rightImmediateClick.setBackgroundResource(R.drawable.shape_assemble_second)
                }
            }
            // The detail screen receives the SKU id and the activity id as separate extras.
            holder.itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AssembleGoodsDetailsActivity::class.java
                    ).putExtra("skuId", item.skuId)
                        .putExtra("activityId", item.id)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
