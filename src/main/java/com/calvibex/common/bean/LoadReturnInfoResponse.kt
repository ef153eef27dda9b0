/*
 * Serializable return detail: amounts, status, reason, tracking and audit data for one return,
 * with per-product rows in entryList and strings in imgList. Every reference field starts null, so
 * readers must handle missing values.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 退货详情
 */
class LoadReturnInfoResponse : Serializable {
    var creditUseAmt: Int = 0
    var returnStatus: Int = 0
    var creditGrantAmt: Int = 0
    var returnCode: String? = null
    var totalAmt: String? = null
    var deliveryAmt: String? = null
    var applicantType: Int = 0
    var orderCode: String? = null
    var reasonCode: String? = null
    var reasonMessage: String? = null
    var remarks: String? = null
    var trackCode: String? = null
    var trackCompany: String? = null
    var trackNo: String? = null
    var auditTime: String? = null
    var gmtCreate: Long = 0
    var auditRemark: String? = null
    var entryList: List<EntryList>? = null
    var imgList: List<String>? = null


    /**
     * Inner class, so each row belongs to an enclosing LoadReturnInfoResponse instance.
     */
    inner class EntryList : Serializable {

        var productCode: String? = null
        var totalAmt: String? = null
        var returnQty: Int = 0
        var price: String? = null
        var imgPath: String? = null
        var productName: String? = null
    }
}
