/*
 * Serializable price record for one SKU, held in SpecificationSKUBean.skuPriceOuts: normal, VIP,
 * timed, market and activity prices with point values, plus main and secondary display prices.
 * Prices and points stay as nullable strings, so nothing is parsed here.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SkuPriceOutBean : Serializable {
    var skuId = 0
    var normalPrice: String? = ""
    var normalPoint: String? = ""
    var vipPrice: String? = ""
    var vipPoint: String? = ""
    var marketPrice: String? = ""
    var activityPrice: String? = ""
    var returnPointsPrice: String? = ""
    var stepNum = 0
    var vipTimePrice: String? = ""
    var vipTimePoint: String? = ""
    var normalTimePrice: String? = ""
    var normalTimePoint: String? = ""
    var limitInitNum = 0
    /**
     * These three default to null, whereas the price strings default to empty.
     */
    var scene: String? = null
    var vipMemberMessage: String? = null
    var vipMemberTitleMessage: String? = null
    var mainPrice //主价格
            : String? = ""
    var mainPoint //主积分
            : String? = ""
    var mainPriceDesc //主价格描述
            : String? = ""
    var vicePrice //副价格
            : String? = ""
    var vicePoint //副积分
            : String? = ""
    var vicePriceDesc //副价格描述
            : String? = ""
    var lineFlag //是否要划线
            : String? = ""
    var honorPrice //荣誉价价格
            : String? = ""
    var diffPrice //vip差价
            : String? = ""
}
