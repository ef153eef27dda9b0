/*
 * Fills order or service entry rows with a title and an icon. When the count is positive, it also
 * shows a red rounded badge placed against the icon's top and end edges. The constructor's type
 * picks one of two badge offsets, and any other value leaves the margins at zero.
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.MineOrderBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.MineAdaterOrderLayoutBinding

class MineServiceAdapter(
    data: MutableList<MineOrderBean>,
    val type: Int
) : BaseVBQuickAdapter<MineAdaterOrderLayoutBinding, MineOrderBean>(
    data
) {
    override fun convert(
        holder: BaseVBViewHolder<MineAdaterOrderLayoutBinding>,
        item: MineOrderBean
    ) {
        holder.setText(R.id.card_ticket_tv, item.title)
        val ivIcon = holder.binding.cardTicketIv
        val tvNum = holder.binding.mineOrderNum
        ivIcon.setImageResource(item.icon)
        if (item.number > 0) {
            tvNum.visibility = View.VISIBLE
            tvNum.background =
                DrawableUtils.getRadiusDrawable(context.resources.getDimension(R.dimen.dp_7), ContextCompat.getColor(context,R.color.text_red))
            // The displayed count is capped: 150 shows "99+" and 99 shows "99".
            if (item.number > 99) {
                tvNum.text = "99+"
            } else {
                tvNum.text = item.number.toString()
            }
            // New params are built on each bind, so offsets from an earlier row never pile up when
            // a recycled holder is rebound. The height is fixed at dp_14 and the width wraps the
            // text.
            val linearParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.resources.getDimension(R.dimen.dp_14).toInt()
                )
            linearParams.addRule(RelativeLayout.ALIGN_TOP, R.id.card_ticket_iv)
            linearParams.addRule(RelativeLayout.END_OF, R.id.card_ticket_iv)
            // Type 0 moves the badge dp_6 toward the start and dp_6 up so it overlaps the icon's
            // corner. Both margins start at 0, so each ends at -dp_6.
            when (type) {
                0 -> {
                    linearParams.marginStart =
                        linearParams.marginStart - context.resources.getDimension(R.dimen.dp_6)
                            .toInt()
                    linearParams.topMargin =
                        linearParams.topMargin - context.resources.getDimension(R.dimen.dp_6)
                            .toInt()
                }

                // Type 1 moves the badge further toward the start (dp_18) but pushes it down by
                // dp_16 rather than up.
                1 -> {
                    linearParams.marginStart =
                        linearParams.marginStart - context.resources.getDimension(R.dimen.dp_18)
                            .toInt()
                    linearParams.topMargin =
                        context.resources.getDimension(R.dimen.dp_16)
                            .toInt()
                }
            }

            tvNum.layoutParams = linearParams
        } else {
            // A zero or negative count hides the badge, so a recycled row doesn't keep a badge
            // from an earlier item.
            tvNum.visibility = View.GONE
        }

    }

}
