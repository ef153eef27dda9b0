/*
 * Login result event: method, quick-login flag, success flag and failure reason.
 */
package com.calvibex.common.utils.sensors

class LoginSuccess(
    val login_method: String, //登录方式
    val quick_Login: Boolean, //是否为快捷登录
    val is_success: Boolean, //是否成功
    val fail_reason: String, //失败原因
) : SensorsEvent()
