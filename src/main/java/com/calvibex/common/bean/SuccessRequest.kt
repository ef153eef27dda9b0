/*
 * Serializable request holding one order code, empty until assigned.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SuccessRequest : Serializable {
    var orderCode: String = ""
}
