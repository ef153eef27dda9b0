/*
 * Carries a suggestion whose contexts are required; weight starts at zero.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class Suggest(
    val contexts: Any,
    var weight: Int = 0,
    var input: List<String>? = null
): Serializable
