package com.calvibex.ui.mix.shopcart.activity

import com.alibaba.android.arouter.facade.Postcard
import com.calvibex.common.enums.OrderEnum

// The order code is read from the activity's view model when the route is opened.
internal class OrderPayRoute(
    private val orderCode: () -> String?
) : (Postcard) -> Unit {
    override fun invoke(openActivity: Postcard) {
        openActivity.withSerializable(
            "orderType",
            OrderEnum.NORMAL_ORDER
        )
        // orderCode() is called each time the route opens, so it gives the current value, which
        // may be null.
        openActivity.withString("orderCode", orderCode())
        openActivity.withBoolean("isFirstPay", true)
    }
}
