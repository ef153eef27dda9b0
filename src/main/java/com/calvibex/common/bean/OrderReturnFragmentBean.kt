/*
 * Serializable, mutable record of one order return: status codes, audit details, amounts, tracking
 * data and a nullable entry list.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderReturnFragmentBean : Serializable {
    var returnCode: String?=null
    var returnStatus = 0
    var applicantType = 0
    var auditRemark: String?=null
    var auditTime: String?=null
    var creditGrantAmt = 0
    var creditUseAmt = 0
    var reasonCode: String?=null
    var reasonMessage: String?=null
    var remarks: String?=null
    var trackCode: String?=null
    var trackCompany: String?=null
    var trackNo: String?=null
    /**
     * Unlike the integer amounts above, these strings default to empty rather than null.
     */
    var totalAmt: String? = ""
    var deliveryAmt:String?=""
    var orderCode:String?=""
    var entryList: List<OrderFragmentChildBean>?=null
}
