package com.calvibex.common.bean

import java.io.Serializable

/**
 * 换购商品
 */
class ChangePurchaseResponse : Serializable {
    /**
     * id : null
     * cartId : null
     * activityId : 100000328
     * productCode : 1109100
     * ruleId : 25
     * salePrice : null
     * buyQty : 1
     * checked : null
     * gmtCreate : null
     * giftEntry : null
     * gmtModified : null
     * changePurchaseStatus : null
     * cartActivity : null
     */
    var id: Any? = null
    var cartId: Any? = null
    var activityId: Int = 0
    /**
     * productCode is an Int, while the matching skuNo below holds the same code as a String.
     */
    var productCode: Int = 0
    var ruleId: Int = 0
    /**
     * Null until set, as in the sample, so callers must check before showing a price.
     */
    var salePrice: String? = null
    /**
     * cartGoods is not in the sample above and stays null when absent.
     */
    var cartGoods: CartGoodsBean? = null
    var buyQty: Int = 0
    var checked: Any? = null
    var gmtCreate: Any? = null
    var giftEntry: Any? = null
    var gmtModified: Any? = null
    var changePurchaseStatus: Any? = null
    var cartActivity: Any? = null

    class CartGoodsBean : Serializable {
        /**
         * skuId : 200
         * skuNo : 1109100
         * spuId : 1
         * goodsName : 金龙鱼食用调和玉米油红色装1.8L
         * goodsNumber : 1
         * goodsPrice : 0
         * limitInitNum : 1
         * stepNum : 1
         * unit : 件
         * supplierNo : 900000
         * factoryDirectSale : 远洋直采物流自提
         * limitStartTime : null
         * limitEndTime : null
         * goodsWeight : 1.5
         * goodsTimePrice : null
         * goodsMainPrice : 84.9
         * selfTake : 0
         * areaList : [{"areaCode":"0010","areaName":"华北"},{"areaCode":"0070","areaName":"华南"}]
         * normalPrice : 29.9000
         * vipPrice : 29.9000
         * purchaseLimitation : null
         * onSale : true
         * points : 5
         */
        var skuId = 0
        var skuNo: String? = null
        var spuId = 0
        var goodsName: String? = null
        var goodsNumber = 0
        var goodsPrice: String? = null
        var limitInitNum = 0
        var stepNum = 0
        var imgUrl: String? = null
        var unit: String? = null
        var supplierNo: String? = null
        var commoditySource: String? = null
        var factoryDirectSale: String? = null
        var limitStartTime: Any? = null
        var limitEndTime: Any? = null
        /**
         * Weight and prices stay strings, so values like "29.9000" keep their trailing zeros.
         */
        var goodsWeight: String? = null
        var goodsTimePrice: String? = null
        var goodsMainPrice: String? = null
        /**
         * selfTake is an Int flag here (0 in the sample), unlike the Boolean selfTake on
         * CheckOrderResponse.
         */
        var selfTake = 0
        var normalPrice: String? = null
        var vipPrice: String? = null
        var purchaseLimitation: Any? = null
        /**
         * Defaults to false, so a missing onSale reads as not on sale.
         */
        var onSale = false
        var points = 0
        var areaList: List<AreaListBean>? = null

        class AreaListBean : Serializable {
            /**
             * areaCode : 0010
             * areaName : 华北
             */
            var areaCode: String? = null
            var areaName: String? = null
        }
    }
}
