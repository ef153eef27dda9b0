/*
 * Serializable, mutable holder of one order promotion's fields; strings start null, rangeType
 * zero, status false.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderOtherViewBean: Serializable {
    var rangeType: Int = 0
    var promotionType: String?=null
    var activityName:String?=null
    var activityCode:String?=null
    var promotionPrice: String?=null
    var status:Boolean=false
}
