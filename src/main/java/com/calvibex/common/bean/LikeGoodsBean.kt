/*
 * Mutable serializable goods card holding sku, stock, price, point, tag and flag fields, each
 * given a default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class LikeGoodsBean : Serializable {
    var icon = 0
    var itemType = 0
    var itemViewType = 0
    var limitInitNum = 0
    var mainUrl: String? = null
    var promotionList: List<String>? = null
    var recommendation = false
    var retrieveId: String? = null
    var skuId =0
    var skuName: String? = null
    var stepNum = 0
    var stockNum: String? = null
    var tagList: List<TagList>? = null
    var title =""
    /**
     * These price and point strings are nullable but start empty rather than null.
     */
    var memberType: String? = ""
    var mainPrice: String? = ""
    var mainPoint: String? = ""
    var vicePrice: String? = ""
    var vicePoint: String? = ""
    var priceTag: String? = ""
    /**
     * The three flags are non-null strings that start as "1".
     */
    var addCartFlag: String = "1"
    var refundFlag: String = "1"
    var oneBuyMore:String= "1"
}
