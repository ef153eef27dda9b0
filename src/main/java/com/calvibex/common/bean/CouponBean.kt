/*
 * Holds one coupon's data as a Kotlin data class that implements java.io.Serializable, so
 * instances can be written through Java object serialization; it has no behaviour beyond the
 * generated equals, hashCode, toString and copy.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Callers must pass aboutToExpire, apportionId, scope, skuIds and userId, because every other
 * property has a default. The var properties, such as openClose and exchangeUrl, can change after
 * construction, and because they take part in the generated equals and hashCode, changing one
 * changes how the instance compares.
 */
data class CouponBean (
        var openClose : Boolean = false,
        val couponType : Int? = null,
        val couponIcon : String? = null,
        val couponName : String? = null,
        val couponNo : String? = null,
        val couponRemark : String? = null,
        val couponValue : Double = 0.0,
        val startTime : String? = null,
        val endTime : String? = null,
        val linkType : Int? = null,
        val linkValue : String? = null,
        val threshold : Double = 0.0,
        val memberType: Int = 0,
        val couponMsg : String? = null,
        var exchangeMethod : Int = 0,
        var exchangeUrl: String = "",
        val exchangeType : Int? = null,
        val exchangeTerm : String? = null,
        var couponNo3rd : String? = null,
        var privateCouponNos : List<String>? = null,
        var couponSource : Int? = null,
        var couponSourceName : String? = null,
        var couponSourceIcon : String? = null,
        var totalNum : Int? = null,
        var status : Int? = null,
        var userCouponNum : Int = 0,
        var collectStatus : Int? = null,
        val totalStatus : Int? = null,
        val forbiddenText : String? = null,
        val aboutToExpire : Boolean,
        val apportionId : Any,
        val scope : Int,
        val skuIds : Any,
        val userId : String
): Serializable
