/*
 * Serializable page of orders: a nullable list of OrderInfo plus a total kept as text.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class Datas(
    val list: List<OrderInfo>? = null,
    val total: String? = null
): Serializable
