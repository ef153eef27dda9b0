/*
 * Fills a route postcard with share data and product details from the activity and its view model.
 * A null ShareResponse leaves every share string empty instead of skipping it.
 */
package com.calvibex.ui.mix.classify.activity

import com.alibaba.android.arouter.facade.Postcard
import com.calvibex.common.bean.ShareResponse

class ShowPopupRoute(
    private val data: ShareResponse?,
    private val activity: CommodityDetailsActivity
) : (Postcard) -> Unit {
    override fun invoke(openActivity: Postcard) {
        openActivity.withString("sharedUrl", data?.sharedUrl.orEmpty())
        openActivity.withString("sharedTitle", data?.sharedTitle.orEmpty())
        openActivity.withString("sharedPic", data?.sharedPic.orEmpty())
        // The value comes from sharedAdvertising if present, then sharedAdvertisin, and an empty
        // string otherwise.
        openActivity.withString(
            "sharedAdvertising",
            data?.sharedAdvertising ?: data?.sharedAdvertisin.orEmpty()
        )
        // displayPage is always this fixed string.
        openActivity.withString("displayPage", "商品详情页")
        openActivity.withString("skuId", activity.skuId)
        openActivity.withString("defaultTitle", activity.mViewModel.defaultTitle)
        // The price strings are parsed to floats, and a null or unparseable price becomes 0f.
        openActivity.withFloat("vicePrice", activity.mViewModel.vicePrice?.toFloatOrNull() ?: 0f)
        openActivity.withFloat("mainPrice", activity.mViewModel.mainPrice?.toFloatOrNull() ?: 0f)
    }
}
