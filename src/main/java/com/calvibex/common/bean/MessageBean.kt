package com.calvibex.common.bean

import java.io.Serializable

/**
 * 消息; messageSort: 0/1 交易物流, 2 促销, 3/4 商品; linkType: 0 活动页, 1 商品, 2 H5
 */
class MessageBean : Serializable {
    var messageSort: Int? = null
    var messageType: String? = null
    var messageTitle: String? = null
    var messageContent: String? = null
    var createTime: Long = 0L
    var lastShowTime: String? = null
    var activityPhotos: String? = null
    var linkType: Int? = null
    var linkValue: String? = null
    var validityStatus: Int? = null //1 有效
}
