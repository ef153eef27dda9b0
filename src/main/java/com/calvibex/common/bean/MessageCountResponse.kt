/*
 * Wraps the unread message count, which may be null.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 未读消息数量
 */
class MessageCountResponse : Serializable {
    var msgCount: Int? = null
}
