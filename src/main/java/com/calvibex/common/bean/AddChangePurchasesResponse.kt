/*
 * Serializable response whose lastTime stays 0 until assigned.
 */
package com.calvibex.common.bean

import java.io.Serializable

class AddChangePurchasesResponse : Serializable {
    var lastTime: Long = 0
}
