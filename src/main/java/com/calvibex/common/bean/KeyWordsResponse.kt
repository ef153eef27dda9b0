/*
 * Immutable response listing keyword items; the list is null when absent.
 */
package com.calvibex.common.bean

data class KeyWordsResponse (
    val items : List<KeyWordsBean>? = null
)
