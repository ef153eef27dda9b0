/*
 * Serializable request carrying InnerData items; deleteBefore defaults to false when omitted.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class AddChangePurchasesRequest(val items: List<InnerData>, val deleteBefore: Boolean = false):Serializable
