/*
 * Holds the product data for one cart entry, reached through CartExchangeChildBean.cartGoods, with
 * prices, weight and flags mostly kept as nullable strings and counts as Int.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CartGoods : Serializable {
    /**
     * 商品信息标签
     */
    var tagList: MutableList<GoodsTagBean>? = null

    /**
     * 是否厂家直销
     */
    var factoryDirectSale: String? = null

    /**
     * 禁用优惠券提示文案
     */
    var forbiddenCouponText: String? = null

    /**
     * 主销售单位每斤价格
     */
    var goodsMainPrice: String? = null

    /**
     * 商品名称
     */
    var goodsName: String? = null

    /**
     * 商品数量
     */
    var goodsNumber: Int = 0

    /**
     * 商品购物车销售单价
     */
    var goodsPrice: String? = null

    /**
     * 商品购物车总销售单价
     */
    var goodsTimePrice: String? = null

    /**
     * 商品总重量（kg）
     */
    var goodsWeight: String? = null

    /**
     * 商品主图
     */
    var imgUrl: String? = null

    /**
     * Stored as a string like limitStartTime, so comparisons need parsing first.
     */
    var limitEndTime: String? = null

    var limitInitNum: Int = 0

    var limitStartTime: String? = null

    /**
     * 商品原始单价（优惠前）
     */
    var normalPrice: String? = null

    /**
     * 商品是否上架
     */
    var onSale: Boolean = false

    /**
     * 是否自提
     */
    var selfTake: String? = null

    /**
     * SKU编码
     */
    var skuNo: String? = null

    /**
     * SPU_ID主键
     */
    var spuId: String? = null

    var stepNum: Int = 0

    var unit: String? = null

    /**
     * vip价格
     */
    var vipPrice: String? = null

    /**
     * SKU_ID主键
     */
    var skuId: String? = null

    /**
     * 运营商编码
     */
    var supplierNo: String? = null

    /**
     * 商品来源
     */
    var commoditySource: String? = null

    /**
     * Starts as an empty string rather than null, like the other main and vice price and point
     * fields below, yet stays nullable, so both empty and null must be handled.
     */
    var mainPrice: String? = ""

    var mainPriceDesc: String? = ""

    var mainPoint: String? = ""

    var vicePrice: String? = ""

    var vicePoint: String? = ""

    var vicePriceDesc: String? = ""

    /**
     * Int points, separate from the string mainPoint and vicePoint fields.
     */
    var points: Int = 0
}
