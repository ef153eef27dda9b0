/*
 * Serializable mutable holder for one SKU's goods data: ids, name, image, string prices, buy
 * counts, limits and stock; every property has a default, so an instance can be created empty and
 * set field by field.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ShopProblemResponse : Serializable {

    var skuId: Int = 0
    var skuNo: String? = null
    var spuId: Int = 0
    var goodsName: String? = null
    var imgUrl: String? = null
    var goodsPrice: String? = null
    var stepNum: Int = 0
    var limitInitNum: Int = 0
    var newBuyQty: Int = 0
    var oldBuyQty: Int = 0
    var purchaseLimitation: Int = 0   // 商品限购数量
    var goodsNumber: Int = 0 //库存
    var goodsWeight:String?=null                            //商品重量
    var onSale:Boolean = false                              //是否售罄
    var normalPrice:String? = null
    var vipPrice : String? = null
    var commoditySource :String? = null /*商品来源*/
    var factoryDirectSale :String? = null /*0 :false  1: true 是否厂商直供*/
    var supplierNo :String? = null
    /**
     * Non-null, unlike the other price strings; empty until set.
     */
    var points: String = ""
}
