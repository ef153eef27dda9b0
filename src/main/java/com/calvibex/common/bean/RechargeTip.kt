package com.calvibex.common.bean

//温馨提醒
data class RechargeTip(
    val tipRemark: String? = null,
    val tipShow: Boolean = false
)
