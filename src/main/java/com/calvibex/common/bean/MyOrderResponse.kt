/*
 * Holds one page of orders as a nullable list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 订单列表
 */
class MyOrderResponse : Serializable {
    var items: List<OrderFragmentBean>? = null
}
