package com.calvibex.common.bean

import java.io.Serializable

/**
 * errorType defaults to 0 as in the sample; goodsList reuses ShopAddressResponse items and stays
 * null when absent.
 */
class CheckAddressResponse : Serializable {
    /**
     * errorType : 0
     * errorAddress : null
     * goodsList : [{"buyQuantity":10,"skuName":"进口牛小排","onSale":true,"lowestBuyQuantity":1,"insufficientQuantity":0},{"buyQuantity":1,"skuName":"台湾啤酒 小麦啤黄金台湾啤酒 小麦啤黄金台湾啤酒 小麦啤黄金 【临期】","onSale":true,"lowestBuyQuantity":1,"insufficientQuantity":0}]
     */
    var errorType = 0 //问题类型，错误类型
    var errorAddress: String? = null

    /**
     * buyQuantity : 10
     * skuName : 进口牛小排
     * onSale : true
     * lowestBuyQuantity : 1
     * insufficientQuantity : 0
     */
    var goodsList: List<ShopAddressResponse>? = null
}
