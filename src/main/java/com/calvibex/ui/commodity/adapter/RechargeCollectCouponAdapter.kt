/*
 * Binds ChooseCoupon entries to coupon cells on a left-to-right orange gradient with 5dp corners,
 * showing amount, threshold, name and validity period, plus a received marker once the coupon has
 * been taken.
 */
package com.calvibex.ui.commodity.adapter

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.R
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ChooseCoupon
import com.calvibex.ui.commodity.databinding.ItemRechargeCollectCouponBinding

class RechargeCollectCouponAdapter(data: MutableList<ChooseCoupon>) : BaseVBQuickAdapter<ItemRechargeCollectCouponBinding, ChooseCoupon>(data) {

    override fun convert(holder: BaseVBViewHolder<ItemRechargeCollectCouponBinding>, item: ChooseCoupon) {
        holder.binding.root.background = DrawableUtils.getRadiusGradientsDrawable(
            context.resources.getDimension(R.dimen.dp_5),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(context, R.color.color_FFA95F),
            ContextCompat.getColor(context, R.color.color_FF7031)
        )
        val valueTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_18)
        val signTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_11)
        // The currency sign is the first character, so 0..1 gets 11sp and the amount after it gets
        // 18sp; e.g. "¥20" splits into "¥" and "20". A null value leaves only "¥" and an empty
        // second span.
        val couponValueText = SpannableString("¥${item.couponValue ?: ""}")
        // 设置符号和数字的大小
        couponValueText.setSpan(AbsoluteSizeSpan(signTextSize, false), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        couponValueText.setSpan(AbsoluteSizeSpan(valueTextSize, false), 1, couponValueText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        holder.binding.tvCouponValue.text = couponValueText
        holder.binding.tvThreshold.text = item.threshold ?: ""
        holder.binding.tvCouponName.text = item.couponName ?: ""
        // Reads "有效期：start-end"; when either date is missing the dash still appears.
        holder.binding.tvUseTime.text = "有效期：${item.startTime ?: ""}-${item.endTime ?: ""}"
        // Both branches are set because cells are recycled; GONE removes the marker from the
        // layout instead of only hiding it.
        if (item.received) {
            holder.binding.ivReceived.visibility = View.VISIBLE
        } else {
            holder.binding.ivReceived.visibility = View.GONE
        }
    }

}
