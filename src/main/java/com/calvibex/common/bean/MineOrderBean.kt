/*
 * Serializable order entry with Int icon and number; string fields default to empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class MineOrderBean : Serializable {
    var icon: Int = 0
    var number: Int = 0
    var id: String = ""
    var url: String = ""
    var title: String = ""
}
