package com.calvibex.common.bean

/**
 * Flags hold YES or NO as text; the empty default is neither.
 */
data class TokenResponse(
    val token: String = "",  //Token
    val isUserInfoCompleted: String = "",  //是否完善用户信息 YES 是 NO 否
    val mobileNo: String = "",  //手机号
    val isRegister: String = "",  //是否注册 YES 是 NO 否
    val openId: String = "",
    val unionId: String = "",
    val memberDetail: UserDetailResponse? = null //登录接口中的用户信息
)
