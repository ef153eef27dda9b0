package com.calvibex.common.bean

import java.io.Serializable

/**
 * 广告
 */
class AdvertBean : Serializable {

    // 广告样式
    var adStyle = 0
    // 点击图片跳转链接
    var linkUrl: String? = null
    // 标签名称
    var content: String? = null
    // 展示秒数
    var showSeconds = 0L
    // 是否已更换过广告页面
    var isChange = false

}
