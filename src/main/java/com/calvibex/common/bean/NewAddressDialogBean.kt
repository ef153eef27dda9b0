/*
 * Serializable dialog option: Int icon, lateinit title to set before reading, selection flag.
 */
package com.calvibex.common.bean

import java.io.Serializable

class NewAddressDialogBean : Serializable {
    var icon: Int = 0
    lateinit var title: String
    var isSelected: Boolean = false
}
