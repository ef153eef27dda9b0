/*
 * Renders one label chip per item in a list of mixed types, and styles it by the item's runtime
 * class. TagListResponse items show activityTag and switch style on memberIconFlag. CouponBean
 * items show couponMsg and switch style on memberType. Each styled branch resets background,
 * padding, icon and text colour so a recycled view holds nothing from its last item. An item of
 * any other type leaves the view as it was last bound.
 */
package com.calvibex.ui.mix.classify.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.TagListResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.LabelAdapterItemBinding

class LabelAdapter(data: MutableList<Any>) : BaseVBQuickAdapter<LabelAdapterItemBinding, Any>(data) {


    override fun convert(holder: BaseVBViewHolder<LabelAdapterItemBinding>, item: Any) {
        val tvContent: TextView = holder.binding.tvContent
        // The dp_4 size in pixels serves as horizontal padding, as the icon gap and as a corner
        // dimension in the backgrounds.
        val padding = context.resources.getDimension(R.dimen.dp_4).toInt()
        // Smart casts make model and bean typed; any other item type falls through both checks and
        // changes nothing.
        if (item is TagListResponse) {
            val model = item
            tvContent.text = model.activityTag ?: ""
            // A flag of 1 gets the brown outline with the member icon; any other value gets the
            // plain orange style.
            if (model.memberIconFlag == 1) {
                tvContent.background = DrawableUtils.getStrokeDrawable(
                    context.resources.getDimension(R.dimen.dp_4),
                    ContextCompat.getColor(context, R.color.white),
                    context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                    Color.parseColor("#86492B")
                )
                // The left padding is zero because the icon occupies the left side; the gap comes
                // from compoundDrawablePadding.
                tvContent.setPadding(0, 0, padding, 0)
                val drawable =
                    ContextCompat.getDrawable(context, R.mipmap.ic_discount_semicircle_vip)
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first. If the resource lookup returns null, no bounds are set and
                // the chip gets no icon.
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                tvContent.setCompoundDrawables(drawable, null, null, null)
                tvContent.compoundDrawablePadding = padding
                tvContent.setTextColor(Color.parseColor("#86492B"))
            } else {
                tvContent.background = DrawableUtils.getStrokeDrawable(
                    context.resources.getDimension(R.dimen.dp_4),
                    ContextCompat.getColor(context, R.color.white),
                    context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                    ContextCompat.getColor(context, R.color.text_orange)
                )
                tvContent.setPadding(padding, 0, padding, 0)
                // Clears any icon left by a member-styled item that used this view before.
                tvContent.setCompoundDrawables(null, null, null, null)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            }
        } else if (item is CouponBean) {
            val bean = item
            tvContent.text = bean.couponMsg ?: ""
            // Only memberType 0 gets the orange style with the plain semicircle icon. Any other
            // value, for example 1, gets the hex colour with ic_discount_semicircle_vip.
            if (bean.memberType == 0) {
                tvContent.background = DrawableUtils.getStrokeDrawable(
                    context.resources.getDimension(R.dimen.dp_4),
                    ContextCompat.getColor(context, R.color.white),
                    context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                    ContextCompat.getColor(context, R.color.text_orange)
                )
                // Unlike the non-member tag branch, both coupon branches always show an icon, so
                // both use zero left padding.
                tvContent.setPadding(0, 0, padding, 0)
                val drawable =
                    ContextCompat.getDrawable(context, R.mipmap.ic_discount_semicircle)
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                tvContent.setCompoundDrawables(drawable, null, null, null)
                tvContent.compoundDrawablePadding = padding
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            } else {
                tvContent.background = DrawableUtils.getStrokeDrawable(
                    context.resources.getDimension(R.dimen.dp_4),
                    ContextCompat.getColor(context, R.color.white),
                    context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                    Color.parseColor("#86492B")
                )
                // Matches the member tag style above, so member tags and member coupons look the
                // same.
                tvContent.setPadding(0, 0, padding, 0)
                val drawable =
                    ContextCompat.getDrawable(context, R.mipmap.ic_discount_semicircle_vip)
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                tvContent.setCompoundDrawables(drawable, null, null, null)
                tvContent.compoundDrawablePadding = padding
                tvContent.setTextColor(Color.parseColor("#86492B"))
            }
        }
    }
}
