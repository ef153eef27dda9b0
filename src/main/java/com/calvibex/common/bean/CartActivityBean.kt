/*
 * Holds one cart activity's promotion and price data as a Serializable bean; prices are nullable
 * strings, and effectiveSingleItemActivityCodeList may be null and may also contain null
 * CartChildBean entries.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CartActivityBean : Serializable {
    /**
     * 限时特价标签值
     */
    var discountPrice: String? = null

    /**
     * 生效的单品活动列表
     */
    var effectiveSingleItemActivityCodeList: MutableList<CartChildBean?>? = null

    /**
     * Plain flag, false until set.
     */
    var giftStatus: Boolean = false

    /**
     * 赠送积分
     */
    var giveIntegral: Int = 0

    /**
     * 是否参与活动
     */
    var participatePromotionStatus: Boolean = false

    /**
     * 选中商品的活动下商品总价实际价
     */
    var priceSubtotalAfterPromotion: String? = null

    /**
     * 选中商品的活动下商品总价销售价
     */
    var priceSubtotalBeforePromotion: String? = null

    /**
     * 活动优惠后价格，用于显示
     */
    var salePriceAfterPromotion: String? = null
}
