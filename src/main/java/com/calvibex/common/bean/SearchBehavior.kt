/*
 * Stores a search's type and keyword as read-only properties, both nullable and defaulting to
 * null.
 */
package com.calvibex.common.bean

class SearchBehavior(type: String? = null, keyWord: String? = null) : BaseBehavior() {
    val type = type;
    val keyWord = keyWord;
}
