/*
 * Binds ChooseProduct entries to recharge-denomination cells, each showing a face value, a price
 * line and an optional tag. One adapter-wide isEnable flag picks among three looks: disabled (gray
 * text and gray border), enabled and chosen (white text on an orange fill), or enabled and not
 * chosen (black and orange text on white with an orange border). Taps on cells whose item is not
 * already chosen go to a single position callback registered through setOnClickListener.
 */
package com.calvibex.ui.commodity.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ChooseProduct
import com.calvibex.ui.commodity.R
import com.calvibex.ui.commodity.databinding.ItemRechargeDenominationBinding

class RechargeAdapter(data: MutableList<ChooseProduct>) : BaseVBQuickAdapter<ItemRechargeDenominationBinding, ChooseProduct>(data) {

    /**
     * Read only inside convert, so a new value shows on a cell only when that cell is bound again;
     * the setter does not request a redraw.
     */
    private var isEnable = false

    fun setIsEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    /**
     * Null until setOnClickListener is called; taps before that do nothing.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseVBViewHolder<ItemRechargeDenominationBinding>, item: ChooseProduct) {
        val llParent = holder.binding.llParent
        val tvFaceValue = holder.binding.tvFaceValue
        val tvPrice = holder.binding.tvPrice
        val llTag = holder.binding.llTag
        val tvTag = holder.binding.tvTag
        // INVISIBLE rather than GONE keeps the tag's space, so cells with and without a tag keep
        // the same layout.
        if (item.tagName.isNullOrEmpty()) {
            llTag.visibility = View.INVISIBLE
        } else {
            llTag.visibility = View.VISIBLE
            tvTag.text = item.tagName
        }

        val bigTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_30)
        val smallTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_14)
        // Null parts become empty strings, so when the unit is missing the last digit of the
        // number is the character that gets the small size.
        tvFaceValue.text = "${item.faceShow ?: ""}${item.faceShowCompany ?: ""}"
        // Only the last character is treated as the unit and gets 14sp; everything before it gets
        // 30sp. E.g. face value 100 plus a one-character unit: 0..3 large, 3..4 small. Needs at
        // least one character, since length - 1 is used as an index; empty text gets no spans.
        val faceValueText = SpannableString(tvFaceValue.text)
        if (faceValueText.isNotEmpty()) {
            // 设置数字的大小
            faceValueText.setSpan(AbsoluteSizeSpan(bigTextSize, false), 0, faceValueText.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // 设置单位的大小
            faceValueText.setSpan(
                AbsoluteSizeSpan(smallTextSize, false), faceValueText.length - 1, faceValueText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        tvFaceValue.text = faceValueText

        // Tag and price are joined by one space; the not-chosen branch below relies on this order
        // to split the colors.
        tvPrice.text = "${item.priceTag ?: ""} ${item.unifiedPrice ?: ""}"
        // The chosen flag matters only while enabled; disabled cells look the same whether chosen
        // or not.
        if (isEnable) {
            if (item.choose) {
                tvFaceValue.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                llParent.background = DrawableUtils.getStrokeDrawable(
                    context.resources.getDimension(R.dimen.dp_2),
                    ContextCompat.getColor(context, R.color.text_orange),
                    context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                    ContextCompat.getColor(context, R.color.text_orange)
                )
            } else {
                // Boundary between the black tag and the orange rest. E.g. tag "ab" and price "9"
                // give "ab 9": 0..2 black, 2..4 (space and price) orange. A null tag gives index
                // 0, so the black span is empty and the whole text is orange.
                val index = item.priceTag?.length ?: 0
                tvFaceValue.setTextColor(ContextCompat.getColor(context, R.color.black_title))
                // 价格标签为黑色，价格为橙色
                val spannableString = SpannableString(tvPrice.text)
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_title)),
                    0, index,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), index, spannableString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvPrice.text = spannableString
                llParent.background = DrawableUtils.getStrokeDrawable(
                    context.resources.getDimension(R.dimen.dp_2),
                    ContextCompat.getColor(context, R.color.white),
                    context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                    ContextCompat.getColor(context, R.color.text_orange)
                )
            }
        } else {
            tvFaceValue.setTextColor(ContextCompat.getColor(context, R.color.gray_title))
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_title))
            llParent.background = DrawableUtils.getStrokeDrawable(
                context.resources.getDimension(R.dimen.dp_2),
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen.dp_0_5).toInt(),
                ContextCompat.getColor(context, R.color.gray_line)
            )
        }
        // The listener is set again on every bind, and the position is read at tap time rather
        // than captured at bind time, so it follows later moves of the cell.
        holder.itemView.setOnClickListener {
            if (!item.choose) {
                onItemClickListener?.invoke(holder.bindingAdapterPosition)
            }
        }
    }

    fun setOnClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

}
