/*
 * Holds one page of group-order details as a nullable list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 组团订单列表
 */
class AssembleOrderResponse : Serializable {
    var items: List<AssembleOrderDetailsResponse>? = null
}
