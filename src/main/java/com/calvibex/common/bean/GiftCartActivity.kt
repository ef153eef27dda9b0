/*
 * Holds one gift line of a cart: its activity flags, goods, check state, quantity and product
 * code, all Java-serializable.
 */
package com.calvibex.common.bean

import java.io.Serializable

//赠品
class GiftCartActivity : Serializable {
    //活动
    var cartActivity: GiftCartActivity_2? = null
    /**
     * Inner, so each instance is tied to an outer GiftCartActivity.
     */
    inner class GiftCartActivity_2 : Serializable {
        var participatePromotionStatus: Boolean = false//是否不参与活动
        var giftStatus: Boolean = false//是否赠品
        var giveIntegral: String? = null//赠送积分
        var giftBelongToActivity: CartChildBean? = null//所属活动
        var giftBelongToSkuId: String? = null//所属商品
    }


    var cartGoods: CartGoods? = null
    var checked: Int = 0//	勾选状态（0：未勾选，1：已勾选）
    var buyQty: Int = 0//	购买数量	integer
    var productCode: String? = null
}
