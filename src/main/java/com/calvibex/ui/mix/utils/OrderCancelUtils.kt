package com.calvibex.ui.mix.utils

import android.content.Context
import com.calvibex.common.bean.OrderCancelBean
import com.calvibex.common.widget.TipsDialog

/**
 * The result of cancelling a paid order: the refund it brings, or why the cancel failed.
 */
object OrderCancelUtils {

    fun showCancelDialog(
        context: Context,
        isSuccess: Boolean,
        type: Int?,
        bean: OrderCancelBean? = null,
        message: String? = null
    ) {
        val dialog = TipsDialog(context)
        dialog.setTitle(if (isSuccess) "取消成功" else "取消失败")
            .setMessage(if (isSuccess) "订单已取消，¥${bean?.totalAmt ?: "0.00"}将原路退回" else message ?: "")
            .setOnYesClickListener("我知道了") { dialog.dismiss() }.show()
    }
}
