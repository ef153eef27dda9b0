/*
 * Serializable holder of three nullable strings, all null until assigned.
 */
package com.calvibex.common.bean

import java.io.Serializable

class VResponse : Serializable {
    var packageUrl: String? = null
    var upgradeWay: String? = null
    var version: String? = null
}
