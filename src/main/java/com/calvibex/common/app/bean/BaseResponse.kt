/*
 * Serializable server reply with a status, a message and a nullable payload.
 */
package com.calvibex.common.app.bean

import java.io.Serializable

data class BaseResponse<out T>(val status: String, val message: String, val data: T?) :
    Serializable
