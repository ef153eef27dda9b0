package com.calvibex.common.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * 价格显示: a price in money and/or points reads "¥12.90", "100积分" or "¥12.90+100积分"; a point
 * value of "0" counts as none.
 */
object GoodsPriceUtils {

    private fun priceText(price: String?, point: String?): String {
        val parts = mutableListOf<String>()
        if (!price.isNullOrEmpty()) parts.add("¥$price")
        if (!point.isNullOrEmpty() && point != "0") parts.add("${point}积分")
        return parts.joinToString("+")
    }

    /**
     * 主价格: the numbers at [bigSize] px and "¥", decimals and "积分" at [smallSize] px, the
     * numbers bold when [bold].
     */
    fun setPricePoint(
        price: String,
        point: String,
        tv: TextView,
        bold: Boolean = false,
        bigSize: Int = tv.textSize.toInt(),
        smallSize: Int = tv.textSize.toInt() * 2 / 3
    ) {
        val text = priceText(price, point)
        val span = SpannableString(text)
        span.setSpan(AbsoluteSizeSpan(smallSize), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each whole number: the yuan before the decimal point and the points.
        Regex("\\d+").findAll(text).filter { it.range.first == 0 || text[it.range.first - 1] != '.' }
            .forEach {
                span.setSpan(AbsoluteSizeSpan(bigSize), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) span.setSpan(StyleSpan(Typeface.BOLD), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        tv.text = span
    }

    /**
     * 副价格 (划线价 and the like), as plain text.
     */
    fun setSubPricePoint(price: String, point: String, tv: TextView) {
        tv.text = priceText(price, point)
    }

    /**
     * 商品列表价格: the main price, the second price (hidden when there is none) and the price tag
     * (hidden when empty).
     */
    fun shopListPrice(
        tvMainPrice: TextView,
        mainPrice: String?,
        mainPoint: String?,
        tvScribePrice: TextView,
        vicePrice: String?,
        vicePoint: String?,
        tvPriceTag: TextView,
        priceTag: String?,
        bold: Boolean = false
    ) {
        setPricePoint(mainPrice ?: "", mainPoint ?: "", tvMainPrice, bold)
        val vice = priceText(vicePrice, vicePoint)
        tvScribePrice.visibility = if (vice.isEmpty()) View.GONE else View.VISIBLE
        tvScribePrice.text = vice
        tvPriceTag.visibility = if (priceTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvPriceTag.text = priceTag ?: ""
    }
}
