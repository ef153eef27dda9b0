/*
 * Serializable holder of three nullable String fields, each null until assigned.
 */
package com.calvibex.common.bean

import java.io.Serializable

class PointCouponBean :Serializable{
    var giveIntegralNum :String ?= null
    var serviceName :String ?= null
    var tagName :String ?= null
}
