/*
 * Holds one page of after-sales orders as a nullable list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 售后订单列表
 */
class ReturnOrderResponse : Serializable {
    var items: List<OrderReturnFragmentBean>? = null
}
