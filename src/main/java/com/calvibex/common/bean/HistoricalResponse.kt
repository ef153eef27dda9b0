/*
 * Wraps an optional Datas payload; Java serialization requires Datas to be Serializable.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class HistoricalResponse(
    val datas: Datas? = null
) : Serializable
