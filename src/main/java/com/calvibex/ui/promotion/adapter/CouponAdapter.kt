/*
 * Binds each CouponBean to one coupon row. totalNum chooses between single and stacked card
 * backgrounds. The row shows the validity range and a collapsible rule text, and renders the face
 * value as a small unit beside a large amount. Row views are reused, so most views are set in both
 * branches of each check. Expanded state lives in the bean's openClose field, not in the view. The
 * use button hands the coupon's fields to CouponUtils.useCoupon.
 */
package com.calvibex.ui.promotion.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.utils.CouponUtils
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.databinding.ItemCouponListBinding

class CouponAdapter(data: MutableList<CouponBean>) :
    BaseVBQuickAdapter<ItemCouponListBinding, CouponBean>(data) {

    override fun convert(holder: BaseVBViewHolder<ItemCouponListBinding>, item: CouponBean) {
        val llCouponStart: LinearLayout = holder.binding.llCouponStart
        val llCouponEnd: RelativeLayout = holder.binding.llCouponEnd
        val ivCouponBrand: ImageView = holder.binding.ivCouponBrand
        val tvCouponBrand: TextView = holder.binding.tvCouponBrand
        val tvCouponCount: TextView = holder.binding.tvCouponCount
        val tvCouponName: TextView = holder.binding.tvCouponName
        val tvUseTime: TextView = holder.binding.tvUseTime
        val ivExpireTips: ImageView = holder.binding.ivExpireTips
        val tvCouponValue: TextView = holder.binding.tvCouponValue
        val tvThreshold: TextView = holder.binding.tvThreshold
        val llUseRuleBtn: LinearLayout = holder.binding.llUseRuleBtn
        val ivUseRuleBtn: ImageView = holder.binding.ivUseRuleBtn
        val tvUseRule: TextView = holder.binding.tvUseRule
        val tvUse: TextView = holder.binding.tvUse

        // The icon falls back from couponSourceIcon to couponIcon, then to an empty string; the
        // default picture resource is passed along with it.
        ImageUtils.loadImage(context, item.couponSourceIcon?: item.couponIcon?:"", ivCouponBrand, R.mipmap.ic_default_pic)
        tvCouponBrand.text = item.couponSourceName?:""
        // A null totalNum counts as 0. Only two or more copies get the count badge and the
        // multiple backgrounds; 1, 0 or null use the single backgrounds.
        if ((item.totalNum ?: 0) > 1) {
            tvCouponCount.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_7),
                ContextCompat.getColor(context, R.color.dark_background)
            )
            // For example, totalNum 3 shows "3张".
            tvCouponCount.text = "${item.totalNum ?: 0}张"
            tvCouponCount.isVisible = true
            llCouponStart.setBackgroundResource(R.mipmap.ic_coupon_multiple_bg_start)
            llCouponEnd.setBackgroundResource(R.mipmap.ic_coupon_multiple_bg_end)
        } else {
            tvCouponCount.isVisible = false
            llCouponStart.setBackgroundResource(R.mipmap.ic_coupon_single_bg_start)
            llCouponEnd.setBackgroundResource(R.mipmap.ic_coupon_single_bg_end)
        }
        tvCouponName.text =item. couponName?: ""
        // Null times become empty strings, so a coupon with neither time shows " - ".
        tvUseTime.text = "${item.startTime?:""} - ${item.endTime?:""}"
        // Only types 0, 1 and 2 offer the rule expand button; any other type, including null,
        // hides it.
        when (item.couponType) {
            0, 1, 2 -> {
                llUseRuleBtn.isVisible = true
            }

            else -> {
                llUseRuleBtn.isVisible = false
            }
        }
        tvUseRule.text = item.couponRemark?:""
        // openClose is read from the bean, so a row keeps its expanded or collapsed state when it
        // is rebound after scrolling.
        if (item.openClose) { //展开状态
            tvUseRule.isVisible = true
            ivUseRuleBtn.setImageResource(R.mipmap.coupon_up)
        } else if (!item.openClose) { //收起状态
            tvUseRule.isVisible = false
            ivUseRuleBtn.setImageResource(R.mipmap.coupon_down)
        }
        /**
         * 判断是否有快要过期
         */
        if (item.aboutToExpire) {
            ivExpireTips.isVisible = true
        } else {
            ivExpireTips.isGone = true
        }
        val amountTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_22)
        val unitTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_10)
        // Whole amounts drop the decimal: 10.0 becomes the Int 10 and displays "10", while 10.5
        // stays a Double and displays "10.5". The threshold below is handled the same way.
        val couponValue: Any = if (item.couponValue % 1 == 0.0) item.couponValue.toInt() else item.couponValue
        val threshold: Any = if (item.threshold % 1 == 0.0) item.threshold.toInt() else item.threshold
        when (item.couponType) {
            0, 2 -> {
                tvCouponValue.isVisible = true
                tvThreshold.isVisible = true
                // The "¥" at index 0 gets the sp_10 size, and index 1 to the end gets sp_22. For
                // couponValue 10, "¥10" has length 3, so [0,1) is small and [1,3) is large.
                val spannableString = SpannableString("¥${couponValue}")
                spannableString.setSpan(
                    AbsoluteSizeSpan(unitTextSize),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(amountTextSize),
                    1,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvCouponValue.text = spannableString
                tvThreshold.text = "满${threshold}可用"
            }
            1 -> {
                tvCouponValue.isVisible = true
                tvThreshold.isVisible = true
                // Here the unit follows the amount as a two-character suffix. "50积分" has length 4,
                // so [0,2) gets the large size and [2,4) the small one.
                val spannableString = SpannableString("${couponValue}积分")
                spannableString.setSpan(
                    AbsoluteSizeSpan(amountTextSize),
                    0,
                    spannableString.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(unitTextSize),
                    spannableString.length - 2,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvCouponValue.text = spannableString
                tvThreshold.text = "满${threshold}可用"
            }

            // Types 3 to 6 hide both the amount and the threshold. A type outside 0 to 6 sets
            // neither view, so they keep whatever visibility the reused row had before.
            3,4,5,6 -> {
                tvCouponValue.isGone = true
                tvThreshold.isGone = true
            }
        }
        tvUse.background = DrawableUtils.getRadiusDrawable(
            context.resources.getDimension(R.dimen.dp_12),
            ContextCompat.getColor(context, R.color.text_orange)
        )
        // Flipping openClose on the bean and calling notifyDataSetChanged rebinds every row. That
        // reruns the openClose branch above, which shows or hides tvUseRule and swaps the arrow
        // icon.
        ivUseRuleBtn.setOnClickListener {
            item.openClose = !item.openClose
            notifyDataSetChanged()
        }
        // Passes the coupon number, name, type, link target and validity times, with the fixed
        // flags false first and true last.
        tvUse.setOnClickListener {
            CouponUtils.useCoupon(
                false,
                item.couponNo,
                item.couponName,
                item.couponType,
                item.linkType,
                item.linkValue,
                item.startTime,
                item.endTime,
                true
            )
        }
    }
}
