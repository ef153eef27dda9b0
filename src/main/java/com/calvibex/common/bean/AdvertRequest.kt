package com.calvibex.common.bean

import java.io.Serializable

/**
 * 请求参数
 */
data class AdvertRequest (val adType: String = "",
                          val skuId: String = "",
                          val spuId: String = "") : Serializable
