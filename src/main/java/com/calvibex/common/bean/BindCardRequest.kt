package com.calvibex.common.bean

/**
 * 绑卡请求体
 * @property cardNo 卡号
 * @property pwd 密码
 */
data class BindCardRequest(
        val cardNo: String,
        val pwd: String? = null
)
