/*
 * Label name with an optional mutable list of attribute strings.
 */
package com.calvibex.common.bean

data class SkuLabels(
    var labelName: String? = "",
    var attributes: MutableList<String>? = null
)
