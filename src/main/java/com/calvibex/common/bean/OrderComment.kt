package com.calvibex.common.bean

/*订单详情列表*/
data class OrderComment(
    val assessmentListOut: AssessmentListOut? = null,
    val couponNo: Any? = null,
    val imgPath: String? = null,
    val price: String? = null,
    val priceName: Any? = null,//权利金名称
    val productName: String? = null,
    val quantity: Int? = null,
    val saleMode: String? = null,
    val skuId: Int? = null,
    val totalWeight: String? = null,
    val type: String? = null,
    val weight: String? = null,
    val createOrderTime: String? = null,
)
