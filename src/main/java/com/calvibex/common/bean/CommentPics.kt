package com.calvibex.common.bean

/**
 * 商品评论图片
 * @param imgUrl 地址
 *
 */
data class CommentPics(val imgUrl: String?)
