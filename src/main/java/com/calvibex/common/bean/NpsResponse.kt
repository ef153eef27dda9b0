package com.calvibex.common.bean

/**
 * Both properties are non-null vals and cannot be reassigned after construction.
 */
data class NpsResponse(
    val npsFlag: String, // 问卷开关 NPS + CSAT
    val optionList: List<String>
)
