package com.calvibex.common.bean

import java.io.Serializable

/**
 * 创建订单: value is the order code
 */
class OrderCoderResponse : Serializable {
    var value: String? = null
}
