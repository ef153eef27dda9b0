package com.calvibex.common.bean

//运营商信息
data class RechargePhone(
    //电话
    val phone: String? = null,
    //归属地
    val placeOfAttribution: String? = null,
    //运营商
    val serviceProvider: String? = null,
    val enable: Boolean? = null,
    val errorMessage: String? = null
)
