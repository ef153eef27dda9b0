/*
 * Immutable request bundling four required, non-null string fields.
 */
package com.calvibex.common.bean

data class UserInfoLoginRequest(
        val mobileNo: String, val birthday: String, val gender: String, val name: String
)
