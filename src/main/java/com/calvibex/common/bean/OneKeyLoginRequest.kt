/*
 * Login request carrying a single loginToken, which is null unless a token is given.
 */
package com.calvibex.common.bean

data class OneKeyLoginRequest(
    val loginToken: String? = null

)
