/*
 * Fills an ARouter Postcard with a fixed title and the given VIP URL.
 */
package com.calvibex.ui.mix.classify.activity

import com.alibaba.android.arouter.facade.Postcard

/**
 * 去升级VIP
 */
class VipUpgradeRoute(private val vipUrl: String):Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withString("h5Title", "会员权益")
        postcard.withString("h5Url", vipUrl)
    }
}
