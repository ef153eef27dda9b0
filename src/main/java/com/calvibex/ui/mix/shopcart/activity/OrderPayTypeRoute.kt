package com.calvibex.ui.mix.shopcart.activity

import com.alibaba.android.arouter.facade.Postcard

// The order code is read from the activity's view model when the route is opened.
internal class OrderPayTypeRoute(
    private val orderCode: () -> String?
) : (Postcard) -> Unit {
    override fun invoke(openActivity: Postcard) {
        openActivity.withString("orderCode", orderCode())
        // The code is read on each call; payType is always 0 here.
        openActivity.withInt("payType", 0)
    }
}
