/*
 * Serializable mutable item whose four lateinit strings throw if read before they are set.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderDetailDialogBean: Serializable {
    var id = 0
    lateinit var url: String
    lateinit var title: String
    lateinit var subtitle: String
    lateinit var integral: String
    var price: String = ""
    var price_integral: String = ""
    var number: Int = 0
    var isSelf = false
}
