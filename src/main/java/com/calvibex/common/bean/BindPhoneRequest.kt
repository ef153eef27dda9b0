/*
 * Immutable phone-binding request; mobile number, code, openId and unionId are required, while
 * only verifyChannel may be null.
 */
package com.calvibex.common.bean

data class BindPhoneRequest(
        /**
         * 电话号码
         */
        val mobileNo: String,

        /**
         * 验证码
         */
        val verificationCode: String,

        /**
         * 验证类型
         */
        val verifyChannel: Int? = null,

        val openId: String,

        val unionId: String
)
