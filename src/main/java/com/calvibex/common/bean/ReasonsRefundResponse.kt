/*
 * Mutable refund-reason entry holding its text and an isSelected flag that starts false.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ReasonsRefundResponse : Serializable {
    var isSelected: Boolean = false
    var content: String = ""
}
