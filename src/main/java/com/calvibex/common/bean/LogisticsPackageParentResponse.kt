/*
 * Serializable wrapper around a nullable, mutable list of packages.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 包裹列表
 */
class LogisticsPackageParentResponse : Serializable{

    var items: MutableList<LogisticsPackageResponse>? = null
}
