/*
 * Describes one return company option with its codes, a non-null name, a selection flag and a
 * creation timestamp.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ReturnModeResponse : Serializable {
    var companyCode: String? = null
    var companyCodeSl: String? = null
    var companyName: String = ""
    var id = 0
    var isSelected: Boolean = false
    var createTime: Long = 0L
}
