/*
 * Search event: keyword, whether results returned, and exposure-condition flag.
 */
package com.calvibex.common.utils.sensors

class SearchRequest(
    val keyWord: String,//检索关键字
    val hasResult: Boolean,//是否有返回
    val commodityShow: Boolean,//是否满足商品曝光条件
) : SensorsEvent()
