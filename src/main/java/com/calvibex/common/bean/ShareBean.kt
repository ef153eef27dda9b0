/*
 * Holds a share channel's icon as an Int and its title text.
 */
package com.calvibex.common.bean

/**
 * 分享渠道
 */
class ShareBean {
    var icon: Int = 0
    var title: String = ""
}
