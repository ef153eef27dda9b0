/*
 * One selectable title in a filter list, starting unselected.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 更多服务--账单采集证书筛选列表
 */
class CollectBillsLevelResponse : Serializable {
    var title: String = ""
    var isSelected: Boolean = false
}
