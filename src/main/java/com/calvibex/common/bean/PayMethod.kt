package com.calvibex.common.bean

/**
 * 支付方式
 * @property methodName String? 支付方式名称
 * @property paymentCode String 支付方式代码
 * @property img String? 支付方式图片
 * @property explain String? 支付方式说明
 * @property tags List<String>? 支付方式标签
 * @property isDefault Int? 0 表示否，1表示是
 */
data class PayMethod(
    var explain: String? = null, //支付方式说明
    var img: String? = null, //支付方式图片
    var isDefault: Int? = null, //0 表示否，1表示是
    var methodName: String? =  null,
    var paymentCode: String = "0", //支付方式代码
    var tags: MutableList<String>? = null,//支付方式标签
)
