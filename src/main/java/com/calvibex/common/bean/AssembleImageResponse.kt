package com.calvibex.common.bean

import java.io.Serializable

/**
 * @property isLeader 团长 0不是，1是
 * @property nickName 昵称
 * @property avatar 头像
 * @property isDefault 是否加载默认图片
 *
 */
data class AssembleImageResponse(
    var isLeader: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var isDefault: Boolean = false
) : Serializable
