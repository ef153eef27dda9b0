/*
 * Serializable record of one SKU's specification data: ids, stock balance, names, status codes,
 * supplier, tag and promotion lists and SkuPriceOutBean prices; its lists default to null.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SpecificationSKUBean : Serializable {
    var id = 0
    var balance = 0
    var deliverDate: String? = null
    var erpCode: String? = null
    var isColection: String? = null
    var listStatus: String? = null
    var skuExplain: String? = null
    var skuName: String? = null
    var skuNo: String? = null
    var status = 0
    var weight: String? = null
    var showStatus = 0
    var specsIns: MutableList<SpecsIns>? = null
    var tagList: List<TagListResponse>? = null
    var promotionList: List<TagListResponse>? = null
    var skuPriceOuts: List<SkuPriceOutBean>? = null
    var supplierId = 0
    var supplierName: String? = null
    var serviceTagList: MutableList<String>? = null
    var memberType: String? = ""

    /**
     * Inner class: each instance references its outer SpecificationSKUBean and can only be created
     * through one.
     */
    inner class SpecsIns : Serializable {
        var k: String? = null
        var kId = 0
        var v: String? = null
        var vId = 0
    }
}
