/*
 * Holds a page of product comments. Each Comment may nest a follow-up Comment of the same type, so
 * one row can hold a chain of comments.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 商品评论列表
 */
class CommentListResponse : Serializable {
    var items: List<Comment>? = null

    /**
     * One comment; secondComment is the follow-up comment, of the same shape.
     */
    class Comment : Serializable {
        var nickName: String? = null
        var memberAvatarurl: String? = null
        var memberLevel: Int = 0
        var commentLevel: String? = null
        var commentContent: String? = null
        var replyContent: String? = null
        var createdTime: Long = 0L
        var commentPciList: List<CommentPics>? = null
        /**
         * Null when there is no follow-up comment.
         */
        var secondComment: Comment? = null
        var rate: String? = null //好评率
        var rateNum: String? = null
    }
}
