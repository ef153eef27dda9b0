/*
 * Wraps one activityId, defaulting to empty string rather than null.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class ChangeGroup(
    val activityId: String = ""
):Serializable
