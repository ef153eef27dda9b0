/*
 * Groups an order's goods lines, its OrderList summary and state name.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class OrderInfo(
    val order_goods: List<OrderGoods>?=null,
    val order_list: OrderList?=null,
    val order_state_name: String?=null
) : Serializable
