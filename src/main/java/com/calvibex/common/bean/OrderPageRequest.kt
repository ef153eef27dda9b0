/*
 * Serializable, mutable set of order-page request fields; every property is nullable, so any can
 * be left unset.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderPageRequest : Serializable {
    var addressId: String?=null
    var skuId: String?=null
    var skuNum: Int?=null
    /**
     * These flags default to the string "0", while couponPackageChecked defaults to the integer 0.
     */
    var memberChecked: String? = "0"
    var pointId:String?= null
    var pointChecked:String?="0"
    var cashId:String?= null
    var couponPackageChecked: Int? = 0;
    var prepaidCardChecked:String?="0"
    var rechargeAccount:String?=null
    var isTouchUserBehavior:Int?=null
    var postageId:String?=null

}
