/*
 * Mutable, serializable record of one promotion offer's price, limit, point cost, stock share and
 * timing.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * activityPrice stays a raw string such as "200,300", so callers must split it on commas; numeric
 * fields start at zero.
 */
class PromotionProductDto : Serializable {
    /**
     * 活动id
     */
    var activityId: Int = 0

    /**
     * 下单后生成的sku名称
     */
    var skuTitle: String? = null

    /**
     * 活动价  多个以逗号分隔如：200,300
     */
    var activityPrice: String? = null

    /**
     * 限购数量
     */
    var limitedTotal: Int = 0

    /**
     * 消耗积分
     */
    var giftPointValue: String? = null

    /**
     * 递增基数
     */
    var stepNum: Int = 0

    /**
     * 结束时间戳
     */
    var endTime: Long = 0

    /**
     * 系统时间戳 用于倒计时
     */
    var sysTime: Long = 0

    /**
     * 已领取占比（1%-100%）
     */
    var percentStock: String? = null
}
