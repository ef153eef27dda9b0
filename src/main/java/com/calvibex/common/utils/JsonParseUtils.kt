package com.calvibex.common.utils

import org.json.JSONObject

/**
 * Reads the status and message of a server envelope {status, message, data}. Text that is not a
 * JSON object gives a null code and an empty message.
 */
class JsonParseUtils private constructor(json: String) {

    private val jsonObject: JSONObject? = try {
        JSONObject(json)
    } catch (e: Exception) {
        null
    }

    fun parseCode(): String? = jsonObject?.optString("status", null)

    fun parseMsg(): String = jsonObject?.optString("message") ?: ""

    companion object {
        fun get(json: String) = JsonParseUtils(json)
    }
}
