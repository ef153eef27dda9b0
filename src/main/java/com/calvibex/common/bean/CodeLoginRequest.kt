/*
 * Login request with mobile number, verification channel and code, each null by default.
 */
package com.calvibex.common.bean

data class CodeLoginRequest(
    val mobileNo: String? = null,
    val verifyChannel:Int? = null,
    val verificationCode: String? = null
)
