/*
 * Single route callback that fills a postcard with the membership service agreement title and its
 * page URL from URLConfig.
 */
package com.calvibex.ui.mix.shopcart.activity

import com.alibaba.android.arouter.facade.Postcard
import com.calvibex.common.config.URLConfig

internal object VipServiceRoute : (Postcard) -> Unit {
    override fun invoke(openActivity: Postcard) {
        openActivity.withString("h5Title", "会员服务协议")
        openActivity.withString(
            "h5Url",
            URLConfig.VIP_SERVICE_URL
        )
    }
}
