/*
 * Result-click event; JSONField keeps ClickNumber's serialized key capitalised as written.
 */
package com.calvibex.common.utils.sensors

import com.alibaba.fastjson.annotation.JSONField

class SearchResultClick(
    val keyWord:String,//搜索结果点击的关键词
    @JSONField(name = "ClickNumber")val ClickNumber:Int,//点击序号
    val commodity_id:String,//商品ID
) : SensorsEvent()
