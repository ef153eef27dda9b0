/*
 * Serializable, mutable holder for order payment results. Money amounts are nullable strings and
 * credit amounts are Int, so totals need parsing. A zero Int may be a real zero or an unset field,
 * and status codes are not defined here.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SuccessResponse:Serializable {
    var discountAmt: String? = null
    var creditExchangeAmt: Int = 0
    var userCode: String? = null
    var userLevel: String? = null
    var eventCreditGrantAmt: Int = 0
    var cardAmt: String? = null
    var couponCashAmt: String? = null
    var paymentTime: Long = 0
    var eventAmt: String? = null
    var paymentName: String? = null
    var selfFlag: Int = 0
    var couponDeliveryAmt: String? = null
    var invoiceFlag: Int = 0
    var realAmt: String? = null
    var creditUseAmt: Int = 0
    var selfCreditGrantAmt: Int = 0
    var totalAmt: String? = null
    var totalCreditGrantAmt: Int = 0
    var couponCreditAmt: Int = 0
    var deliveryAmt: String? = null
    var paymentCode: String? = null
    var orderCode: String? = null
    var originDeliveryAmt: String? = null
    var lastStatus: Int = 0
    var status: Int = 0
}
