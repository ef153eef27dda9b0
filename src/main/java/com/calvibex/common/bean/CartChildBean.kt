/*
 * Describes one activity that sits in CartActivityBean's effectiveSingleItemActivityCodeList, with
 * its name, tags, timing and nested exchange-purchase products of type CartExchangeChildBean. Time
 * appears twice: start, end and systemTime as nullable Long values, and validStartDt, validEndDt
 * and systemTimeDt as strings, with nothing here keeping the two forms in step.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Implements Serializable, and so does CartExchangeChildBean, which it nests.
 */
class CartChildBean : Serializable {
    /**
     * 活动code
     */
    var activityCode: String? = null

    /**
     * 活动id
     */
    var activityId: String? = null

    /**
     * 活动名称
     */
    var activityName: String? = null

    /**
     * 换购商品列表
     */
    var changePurchaseProducts: MutableList<CartExchangeChildBean>? = null

    /**
     * 组合id
     */
    var combinationId: String? = null

    /**
     * 结束时间
     */
    var end: Long? = null

    /**
     * 运费差额
     */
    var postagePriceDifferences: String? = null

    /**
     * 限时价折扣百分比
     */
    var priceDesc: String? = null

    /**
     * 优惠描述标签
     */
    var promotionTag: String? = null

    /**
     * 优惠规则描述
     */
    var promotionType: String? = null

    /**
     * 生效范围
     */
    var rangeType: Int = 0

    /**
     * 开始时间
     */
    var start: Long? = null

    /**
     * 选中为true
     */
    var status: Boolean = false

    /**
     * 系统时间戳
     */
    var systemTime: Long? = null

    /**
     * 系统时间
     */
    var systemTimeDt: String? = null

    /**
     * 时间描述
     */
    var timeDesc: String? = null

    /**
     * 是否是限时特卖
     */
    var timeSale: Boolean = false

    /**
     * 限时特卖状态
     */
    var timeSaleStatus: Int = 0

    /**
     * 活动结束时间
     */
    var validEndDt: String? = null

    /**
     * 活动开始时间
     */
    var validStartDt: String? = null
}
