/*
 * Request with optional score, chosen option text and free feedback, all null by default.
 */
package com.calvibex.common.bean

data class NpsCreateRequest(
    var score: Int? = null,
    var optionContent: String? = null,
    var feedback: String? = null
)
