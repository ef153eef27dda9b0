/*
 * Serializable holder of two flags, an item type and text fields; every string defaults to empty
 * rather than null.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderDetailsInfoBean : Serializable {

    var isTop: Boolean = false
    var isBottom: Boolean = false
    var itemType: Int = 0

    var title: String = ""
    var titleRight: String = ""
    var leftText: String = ""
    var rightText: String = ""
    var rightColor: String = ""
    var rightContent: String = ""

    var righData: String = ""

}
