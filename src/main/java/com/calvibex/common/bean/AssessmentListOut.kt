/*
 * Holds one review entry: its text, rating levels, pictures, author, reply and the SKU/SPU it
 * concerns. Every property has a default, so an instance can be built from any subset of
 * arguments. Properties typed Any? accept a value of any type.
 */
package com.calvibex.common.bean

/**
 * secondComment nests another AssessmentListOut, so one entry can carry a follow-up review.
 * isDefault is the only property that cannot be null; it falls back to 0.
 */
data class AssessmentListOut(
    val commentContent: String? = null,
    val commentLevel: String? = null,
    val commentPciList: List<CommentPics>? = null,
    val commentPics: Any? = null,
    val commentTime: Any? = null,
    val createdTime: Long? = null,
    val id: Int? = null,
    val isChecked: String? = null,
    val isDefault: Int = 0,
    val isReplied: Any? = null,
    val logisticsLevel: String? = null,
    val memberAvatarurl: Any? = null,
    val memberId: Long? = null,
    val memberLevel: Int? = null,
    val nickName: String? = null,
    val orderId: String? = null,
    val originId: Any? = null,
    val rate: Any? = null,
    val rateNum: Any? = null,
    val replyById: Any? = null,
    val replyByName: String? = null,
    val replyContent: String? = null,
    val replyTime: Long? = null,
    val secondComment: AssessmentListOut? = null,
    val skuId: Int? = null,
    val skuName: String? = null,
    val spuId: Int? = null,
    val stickyFlag: Int? = null,
    val totalNo: Any? = null
)
