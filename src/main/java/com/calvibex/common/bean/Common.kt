/*
 * Holds the shared list of express companies.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 公共数据：快递公司列表
 */
class Common : Serializable {
    var logisticsExpressList: List<ReturnModeResponse>? = null
}
