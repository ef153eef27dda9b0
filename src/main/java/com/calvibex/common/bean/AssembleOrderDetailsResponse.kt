/*
 * Holds one order's details as a single serializable value: money amounts as strings or ints,
 * several untyped values, optional customer, address, payment and status fields, and a nested
 * group object and entry list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * The first 23 parameters are read-only with no defaults, so every caller must supply them; the
 * rest are mutable with defaults of null or zero, so they may be omitted and set later. Generated
 * equals, hashCode and copy cover all parameters. With Java serialization, the Any values,
 * GroupObj and list elements must also be serializable at runtime, or writing throws
 * NotSerializableException.
 */
data class AssembleOrderDetailsResponse(
    val cardAmt: String,
    val couponCashAmt: String,
    val couponCreditAmt: Int,
    val couponDeliveryAmt: String,
    val creditExchangeAmt: Int,
    val creditUseAmt: Int,
    val deliveryCode: Any,
    val eventAmt: String,
    val eventCreditGrantAmt: Int,
    val eventResponse: Any,
    val expendResponse: Any,
    val grantResponse: Any,
    val hasPackage: String,
    val invoiceFlag: Int,
    val originDeliveryAmt: String,
    val phoneNo: Any,
    val pickGoodCode: Any,
    val receiveTime: Any,
    val selfCreditGrantAmt: Int,
    val sendTime: Any,
    val totalCreditGrantAmt: Any,
    val totalCreditUsedAmt: Any,
    val waybillList: Any,
    var discountAmt: String ?= null,
    var userCode: String ?= null,
    var orderTime: Long = 0,
    var userLevel: String ?= null,
    var cityName: String ?= null,
    var paymentTime: Long = 0,
    var paymentName: String ?= null,
    var selfFlag: Int = 0,
    var groupCode: String ?= null,
    var realAmt: String ?= null,
    var address: String ?= null,
    var districtName: String ?= null,
    var mobile: String ?= null,
    var userId: Long = 0L,
    var totalAmt: String ?= null,
    var deliveryAmt: String ?= null,
    var paymentCode: String ?= null,
    var orderCode: String ?= null,
    var countryName: String ?= null,
    var provinceName: String ?= null,
    var secondStatus: Int = 0,
    var contacts: String ?= null,
    var lastStatus: Int = 0,
    var status: Int = 0,
    var groupObj: GroupObj ?= null,
    var entryList: List<EntryList> ?= null,
    var commentFlag: Int = 0
) : Serializable
