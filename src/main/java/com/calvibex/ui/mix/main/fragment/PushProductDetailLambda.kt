/*
 * Puts skuId into an ARouter Postcard as a string extra named "skuId".
 */
package com.calvibex.ui.mix.main.fragment

import com.alibaba.android.arouter.facade.Postcard

//跳转商品详情，传入skuId
internal class PushProductDetailLambda(private val skuId:String?) : Function1<Postcard,Unit>{
    override fun invoke(openActivity: Postcard) {
        // A null skuId is sent as an empty string.
        openActivity.withString("skuId",skuId ?: "")
    }

}
