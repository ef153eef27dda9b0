/*
 * Serializable request whose single property, osType, is fixed and read-only.
 */
package com.calvibex.common.bean

import java.io.Serializable

class VRequest : Serializable {
    val osType: String = "2"
}
