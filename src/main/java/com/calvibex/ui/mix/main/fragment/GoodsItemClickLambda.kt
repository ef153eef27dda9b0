package com.calvibex.ui.mix.main.fragment

import com.alibaba.android.arouter.facade.Postcard
import com.calvibex.common.bean.Product

//分类页商品item点击，跳转时传入商品skuId
internal class GoodsItemClickLambda(private val item : Any) : Function1<Postcard, Unit> {
    override fun invoke(openActivity: Postcard) {
        // Throws ClassCastException unless item is a Product; a null showSkuId is sent as an empty
        // string.
        openActivity.withString("skuId",(item as Product).showSkuId ?: "")
    }
}
