/*
 * Serializable request carrying one order code, empty by default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class LoadLogisticsInfoRequest : Serializable{
    var orderCode: String = ""
}
