/*
 * Wraps a single string result.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 单值结果
 */
class ValueBean : Serializable {
    var value: String? = null
}
