/*
 * Helpers for an order-info row binding: setters for the title, subtitle and content, a getter for
 * the trimmed content, and three styles for the content view. showContentPadding,
 * showDrawContentPadding and hideContentPadding each set padding, text size, compound drawables
 * and background together, so the last one called decides the look. The line and arrow helpers
 * change only their own views.
 */
package com.calvibex.ui.mix.extensions

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ViewOrderInfoLayoutBinding

fun ViewOrderInfoLayoutBinding.setTitle(title: String?) {
    tvTitle.text = title.orEmpty()
}

fun ViewOrderInfoLayoutBinding.setSubTitle(subTitle: String?) {
    // The subtitle is made visible on every call, so a null subTitle still leaves the view visible
    // with empty text.
    tvSubtitle.visibility = View.VISIBLE
    tvSubtitle.text = subTitle.orEmpty()
}

fun ViewOrderInfoLayoutBinding.setContent(content: String?) {
    tvContent.text = content.orEmpty()
}

/**
 * Leading and trailing whitespace is trimmed, so content shown as " 12 " reads back as "12".
 */
fun ViewOrderInfoLayoutBinding.getContent(): String {
    return tvContent.text.toString().trim()
}

/**
 * color is a color resource id resolved through the view's context, not an ARGB value.
 */
fun ViewOrderInfoLayoutBinding.setContentTextColor(color: Int) {
    tvContent.setTextColor(ContextCompat.getColor(tvContent.context, color))
}

fun ViewOrderInfoLayoutBinding.showContentPadding() {
    val context = tvContent.context
    // getDimension returns pixels as a float, and toInt() drops the fraction.
    val paddingHorizontal = context.resources.getDimension(R.dimen.dp_4).toInt()
    val paddingVertical = context.resources.getDimension(R.dimen.dp_2).toInt()
    tvContent.setPadding(
        paddingHorizontal,
        paddingVertical,
        paddingHorizontal,
        paddingVertical
    )
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_11))
    // Clearing compound drawables removes any icon left by showDrawContentPadding.
    tvContent.setCompoundDrawables(null, null, null, null)
    tvContent.background = DrawableUtils.getRadiusDrawable(
        context.resources.getDimension(R.dimen.dp_2),
        ContextCompat.getColor(context, R.color.text_orange)
    )
}

fun ViewOrderInfoLayoutBinding.showDrawContentPadding() {
    val context = tvContent.context
    val paddingHorizontal = context.resources.getDimension(R.dimen.dp_4).toInt()
    val paddingVertical = context.resources.getDimension(R.dimen.dp_2).toInt()
    // Only the right padding is set. The left, top and bottom padding are zero.
    tvContent.setPadding(
        0,
        0,
        paddingHorizontal,
        0
    )
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_11))
    val drawableRight: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_vip_icon)
    // Bounds must be set before setCompoundDrawables can draw the icon. A missing drawable stays
    // null and nothing is drawn. The icon goes in the left position.
    drawableRight?.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
    tvContent.setCompoundDrawables(drawableRight, null, null, null)
    // The gap between the icon and the text equals the horizontal padding.
    tvContent.compoundDrawablePadding = paddingHorizontal
    tvContent.background = DrawableUtils.getRadiusDrawable(
        context.resources.getDimension(R.dimen.dp_2),
        ContextCompat.getColor(context, R.color.color_FFF4E8)
    )
}

fun ViewOrderInfoLayoutBinding.hideContentPadding() {
    val context = tvContent.context
    tvContent.setPadding(
        0,
        0,
        0,
        0,
    )
    // Restores the sp_14 text size, no icon and a white background with the dp_0 radius.
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_14))
    tvContent.setCompoundDrawables(null, null, null, null)
    tvContent.background = DrawableUtils.getRadiusDrawable(
        context.resources.getDimension(R.dimen.dp_0),
        ContextCompat.getColor(context, R.color.white)
    )
}

fun ViewOrderInfoLayoutBinding.hideLine() {
    viewLine.visibility = View.GONE
}

fun ViewOrderInfoLayoutBinding.showLine() {
    viewLine.visibility = View.VISIBLE
}

fun ViewOrderInfoLayoutBinding.hideArrow() {
    // INVISIBLE keeps the arrow's space in the layout, unlike the GONE used by hideLine.
    ivArrow.visibility = View.INVISIBLE
}
