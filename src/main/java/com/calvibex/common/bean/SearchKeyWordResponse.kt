/*
 * Serializable holder for a nullable list of keyword strings, null until set.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SearchKeyWordResponse: Serializable {
    var associateKey: List<String>? = null
}
