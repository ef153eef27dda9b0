/*
 * Holds one product offered in a repurchase activity, with prices and counts kept as strings and
 * ids as integers, and defines value equality over most of its mutable fields.
 */
package com.calvibex.common.bean

import java.io.Serializable

class RepurchaseBean : Serializable {
    var activityVipPrice: String? = null
    var brandName: String? = null
    var grayBackName: String? = null
    var id = 0
    var limitedNumber = 0
    var limitedTotal = 0
    var orderNo = 0
    var selectStatus = false
    var skuId = 0
    var skuName: String? = null
    var skuNo: String? = null
    var skuTitle: String? = null
    var spuPic: String? = null
    var spuTitleM: String? = null
    var supplierName: String? = null
    var total: String? = null
    var totalUserNumber: String? = null
    var userUsedNumber: String? = null
    var vipPrice: String? = null
    var onSale = false
    var hitStatus = false
    var ruleId = 0
    var activityId = 0
    /**
     * Compares field by field and returns false at the first mismatch; onSale, hitStatus, ruleId
     * and activityId are not compared, so beans that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of a subclass never equals a RepurchaseBean, because the runtime classes
        // must match exactly.
        if (javaClass != other?.javaClass) return false
        other as RepurchaseBean
        if (activityVipPrice != other.activityVipPrice) return false
        if (brandName != other.brandName) return false
        if (grayBackName != other.grayBackName) return false
        if (id != other.id) return false
        if (limitedNumber != other.limitedNumber) return false
        if (limitedTotal != other.limitedTotal) return false
        if (orderNo != other.orderNo) return false
        if (selectStatus != other.selectStatus) return false
        if (skuId != other.skuId) return false
        if (skuName != other.skuName) return false
        if (skuNo != other.skuNo) return false
        if (skuTitle != other.skuTitle) return false
        if (spuPic != other.spuPic) return false
        if (spuTitleM != other.spuTitleM) return false
        if (supplierName != other.supplierName) return false
        if (total != other.total) return false
        if (totalUserNumber != other.totalUserNumber) return false
        if (userUsedNumber != other.userUsedNumber) return false
        if (vipPrice != other.vipPrice) return false

        return true
    }

    /**
     * Folds the same nineteen fields that equals compares, so equal beans always get equal hashes;
     * a bean whose compared field changes after it was put in a hash set or map is then looked up
     * under a different hash.
     */
    override fun hashCode(): Int {
        // Null strings add 0, and each step multiplies the running value by 31 with Int overflow
        // wrapping silently, e.g. a running result of 2 followed by id 5 gives 31*2+5 = 67.
        var result = activityVipPrice?.hashCode() ?: 0
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (grayBackName?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + limitedNumber
        result = 31 * result + limitedTotal
        result = 31 * result + orderNo
        // Boolean.hashCode gives 1231 for true and 1237 for false, so selectStatus always changes
        // the hash.
        result = 31 * result + selectStatus.hashCode()
        result = 31 * result + skuId
        result = 31 * result + (skuName?.hashCode() ?: 0)
        result = 31 * result + (skuNo?.hashCode() ?: 0)
        result = 31 * result + (skuTitle?.hashCode() ?: 0)
        result = 31 * result + (spuPic?.hashCode() ?: 0)
        result = 31 * result + (spuTitleM?.hashCode() ?: 0)
        result = 31 * result + (supplierName?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (totalUserNumber?.hashCode() ?: 0)
        result = 31 * result + (userUsedNumber?.hashCode() ?: 0)
        result = 31 * result + (vipPrice?.hashCode() ?: 0)
        return result
    }


}
