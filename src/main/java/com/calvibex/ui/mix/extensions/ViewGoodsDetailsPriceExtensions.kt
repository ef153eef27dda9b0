/*
 * Writes a goods-detail price block into its binding in this order: an optional main tag, the main
 * price and point through GoodsPriceUtils, the sub tag, and then either the sub price row or
 * tvScribePrice, chosen by lineFlag. It ends with an optional unit label.
 */
package com.calvibex.ui.mix.extensions

import android.graphics.Color
import android.view.View
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ViewGoodsDetailsPriceBinding

/**
 * 商品详情价格部分扩展类
 */
fun ViewGoodsDetailsPriceBinding.setGoodsPrice(
    mainPrice: String? = "",
    mainPoint: String? = "",
    mainDesc: String? = "",
    subPrice: String? = "",
    subPoint: String? = "",
    subDesc: String? = "",
    unitStr: String = "",
    lineFlag: String? = ""
) {
    // A null or empty mainDesc hides the main tag. The tag's text is set only when the tag is
    // shown.
    if (mainDesc.isNullOrEmpty()) {
        tvMainTag.visibility = View.GONE
    } else {
        tvMainTag.visibility = View.VISIBLE
        tvMainTag.text = mainDesc
    }
    GoodsPriceUtils.setPricePoint(
        mainPrice ?: "",
        mainPoint ?: "",
        tvMainPrice,
        false,
        tvMainPrice.context.resources.getDimensionPixelSize(R.dimen.sp_23),
        tvMainPrice.context.resources.getDimensionPixelSize(R.dimen.sp_15),
    )

    tvSubTag.text = subDesc ?: ""


    // Only a lineFlag of exactly "0" can show the sub price row. Any other value, including null
    // or the default "", hides that row and fills tvScribePrice through setSubPricePoint. For
    // example, lineFlag "1" with subPrice "99" fills tvScribePrice, not tvSubPrice.
    if (lineFlag=="0"){
        tvScribePrice.visibility = View.GONE
        // With lineFlag "0", the row is hidden only when subPrice and subPoint are both null or
        // empty. One non-empty value is enough to show it.
        if (subPrice.isNullOrEmpty() && subPoint.isNullOrEmpty()) {
            rlSubPrice.visibility = View.GONE
        } else {
            rlSubPrice.visibility = View.VISIBLE
            tvSubPrice.setTextColor(Color.parseColor("#ffffff"))
            GoodsPriceUtils.setPricePoint(
                subPrice ?: "",
                subPoint ?: "",
                tvSubPrice,
                false,
                tvSubPrice.context.resources.getDimensionPixelSize(R.dimen.sp_18),
                tvSubPrice.context.resources.getDimensionPixelSize(R.dimen.sp_13),
            )
        }
    }else{
        tvScribePrice.visibility = View.VISIBLE
        rlSubPrice.visibility = View.GONE
        GoodsPriceUtils.setSubPricePoint(
            subPrice ?: "",
            subPoint ?: "",
            tvScribePrice
        )
    }
    // unitStr is non-null, so only an empty string hides the unit label.
    if (unitStr.isNotEmpty()) {
        tvUnit.visibility = View.VISIBLE
        tvUnit.text = unitStr
    } else {
        tvUnit.visibility = View.GONE
    }
}
