/*
 * Immutable serializable request that carries an activity id, a rule id and a page position.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class ChangePageRequest @JvmOverloads constructor(
    val activityId: Int? = null,
    val pageSize: Int = 20,
    val pageIndex: String = "1",
    val ruleId: Int? = null,
    val isInCart: Boolean = false
) : Serializable
