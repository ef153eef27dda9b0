/*
 * Serializable coupon record whose choose and received flags can change while all other fields
 * stay fixed.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument instance can be built.
 */
data class ChooseCoupon(var choose: Boolean = false, val enable: Boolean = false
                    ,val couponName:String?=null,val couponNo:String?=null
                    ,val couponValue:String?=null,val endTime:String?=null
                    ,val startTime:String?=null,val threshold:String?=null
                    ,val totalNum:Int?=null,var received:Boolean=false) : Serializable
