/*
 * Holds one page of messages as a nullable list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 消息列表
 */
class MessageCenterResponse : Serializable {
    var items: List<MessageBean>? = null
}
