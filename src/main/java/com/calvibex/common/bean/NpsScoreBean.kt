/*
 * One option text paired with its checked state, which starts unchecked.
 */
package com.calvibex.common.bean

data class NpsScoreBean(
    var isCheck: Boolean = false,
    var option: String = ""
)
