/*
 * Holds one time and description pair, both defaulting to empty strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class Traces(
        /*时间*/
        var acceptTime: String = "",
        /*描述*/
        var acceptStation: String = ""
) : Serializable
