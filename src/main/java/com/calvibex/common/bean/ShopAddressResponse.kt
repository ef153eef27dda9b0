/*
 * Holds one product's prices, purchase-quantity rules, source and deliverable and undeliverable
 * areas for the product-detail address popup. It is a mutable Serializable bean whose fields start
 * as null, 0 or false until they are filled.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * @Desc - 商品详情地址弹框
 */
class ShopAddressResponse : Serializable {

    var normalPrice: String? = null     //原价
    var vipPrice: String? = null        //会员价
    var goodsPrice: String? = null
    var skuNo: String? = null           //商品编号
    var purchaseLimitation = 0          //限购
    var limitInitNum = 0                //起售数量
    var stepNum = 0                     //加减步进
    var factoryDirectSale: String? = null //是否厂家直发
    var commoditySource: String? = null      //厂家信息／来源
    var cartEntryId = 0                 //加入购物车必须的入参
    var goodsNumber = 0                 //商品数量
    var points = 0                      //积分
    var spuId = 0
    var skuId = 0
    var goodsName: String? = null
    var supplierNo: String? = null
    var imgUrl: String? = null
    var goodsWeight: String? = null
    /**
     * Both area lists use the inner AreaList type. Each AreaList keeps a reference to this
     * response, so serializing one also serializes its enclosing object.
     */
    var areaList: List<AreaList>? = null //可配送区域
    var unDeliveredAreaList: List<AreaList>? = null //不可配送区域

    var onSale: Boolean = false //是否在售

    //可配送区域
    inner class AreaList: Serializable {
        var areaName: String? = null    //区域名称
        var areaCode: String? = null    //编号
    }
}
