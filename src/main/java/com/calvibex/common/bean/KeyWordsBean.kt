/*
 * Immutable item wrapping an optional search box, null when absent.
 */
package com.calvibex.common.bean

data class KeyWordsBean(
    val searchBox: SearchBox? = null
)
