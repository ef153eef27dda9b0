/*
 * Models one cart line from a goods list: line and cart ids, quantity, check state and timestamps,
 * plus nested goods details and promotion results. The goods and promotion classes are inner, so
 * each instance is tied to an outer GoodsListResponse and is serialized along with it.
 */
package com.calvibex.common.bean

import java.io.Serializable

class GoodsListResponse : Serializable {
    var cartActivity: CartActivityBean? = null
    var cartGoods: CartGoods? = null
    var salePrice: String? = ""// 龙珠活动
    var id: Int = 0
    var cartId: Int = 0
    var buyQty: Int = 0 //	购买数量	integer
    var productCode: Int = 0
    var checked: Int = 0//勾选状态（0：未勾选，1：已勾选）
    var gmtCreate: Long = 0//	商品创建时间	integer(int64)
    var gmtModified: Long = 0//	商品更新时间	integer(int64)

    /**
     * Goods details for the line; prices are kept as strings and need parsing before arithmetic,
     * while counts such as stepNum and limitInitNum are integers defaulting to 0.
     */
    inner class CartGoods : Serializable {
        var skuId: Int = 0
        var spuId: Int = 0
        var goodsName: String = ""
        var imgUrl: String? = null
        var goodsNumber: Int = 0
        var normalPrice: String? = ""
        var vipPrice: String? = ""
        var points: String = "" //首页右上角
        var discountPrices: String = ""
        var stepNum: Int = 0
        var onSale: Boolean = false
        var postage: Boolean = false
        var pionts: Boolean = false
        var moneyOff: String? = null
        var limitInitNum: Int = 0
        var factoryDirectSale: String = ""
        var discount: String = ""
        val forbiddenCouponText: String? = null //不计算优惠券金额提示文本
        var givePoints: Int = 0 //赠送积分
        var commoditySource: String? = null // 商品类型（1994：YHJ商城，6936:传音商城，1912:同城生活）
        var goodsWeight: String = ""
        var goodsPrice: String = ""
        var mainPoint: String = ""
    }

    /**
     * Promotion result for the line; the totals and discount are strings that default to empty
     * rather than null.
     */
    inner class CartActivityBean : Serializable {

        var participatePromotionStatus: Boolean = false//是否不参与活动
        var giftStatus: Boolean = false//是否赠品
        var giveIntegral: Int = 0//赠送积分
        var priceSubtotalBeforePromotion: String? = ""//促销活动前总价
        var priceSubtotalAfterPromotion: String? = ""//促销活动后总价
        var discountPrice: String? = ""//优惠金额
        var salePriceAfterPromotion: String? = ""//促销活动后商品总价
        /**
         * Null when unset; each entry names one single-item activity and whether it was applied.
         */
        var effectiveSingleItemActivityCodeList: List<EffectiveSingleItemActivityCodeList>? = null


        inner class EffectiveSingleItemActivityCodeList : Serializable {
            var promotionType: String? = null //促销类型(10=龙珠商品,20=优惠券,30=买赠活动,40=兑换券,50=限时折扣,60=限量购,70=会员价,80=主推活动堆叠,90=赠送赠品,100=折上折)
            var activityName: String? = null//活动名称
            var status: Boolean = false//活动状态（true=执行优惠，false=不执行优惠）
            var activityCode: String? = null//活动编码
        }
    }
}
