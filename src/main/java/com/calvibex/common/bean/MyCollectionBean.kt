/*
 * Serializable product record that carries main and vice prices with their descriptions, stock,
 * step and limit counts, tags and promotions. The three purchase flags hold the strings "1" or "0"
 * and default to "1", so an unset flag reads as supported. Most text fields are nullable, and
 * their defaults are either an empty string or null, so callers should check both cases.
 */
package com.calvibex.common.bean

import java.io.Serializable

class MyCollectionBean : Serializable {

    /**会员价标签,例如:魔法138,掌读273
     *
     * */
    var memberType: String? = ""

    // 状态 0-有货 1-限购 2-缺货 10-可预约 100-无货
    var lineFlag: String?=""

    // 成本价
    var mainPoint: String? = ""

    // 售价
    var mainPrice: String? = ""

    // 主价描述
    var mainPriceDesc: String? = ""

    var priceTag: String? = ""

    /**商品支持售卖是否支持加入购物车，1支持，0不支持*/
    var addCartFlag: String = "1"

    /**商品支持售卖是否支持退货，1支持，0不支持*/
    var refundFlag: String = "1"

    /**商品支持售卖1次可买多件，1支持，0不支持*/
    var oneBuyMore: String = "1"

    var mainUrl: String? = null

    var promotionList: List<String>? = null

    var skuId: Int = 0

    var skuName: String? = null

    var stepNum: Int = 0

    var stockNum: String? = null

    var supplierNo: String? = null

    var tagList: List<TagList>? = null

    var unitName: String? = null

    // 成本价
    var vicePoint: String? = ""

    // 售价
    var vicePrice: String? = ""

    // 副价描述
    var vicePriceDesc: String? = ""

    /**
     * Unlike the other fields this is a val, so Kotlin code cannot reassign it after construction.
     */
    val balance: Int = 0

    var itemType: Int = 0

    var listStatus: Int = 0

    var limitInitNum: Int = 0

}
