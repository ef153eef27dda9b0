/*
 * Shows each comment picture's URL as an image, falling back to a default drawable.
 */
package com.calvibex.ui.mix.my.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CommentPics
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemGoodsCommentPicBinding

/**
 * The list is copied, so later changes to the caller's list don't reach this adapter.
 */
class CommentPicAdapter(list: List<CommentPics>) :
    BaseVBQuickAdapter<ItemGoodsCommentPicBinding, CommentPics>(list.toMutableList()) {
    override fun convert(holder: BaseVBViewHolder<ItemGoodsCommentPicBinding>, item: CommentPics) {
        holder.binding.tvCommentPic.apply {
            ImageUtils.loadImage(holder.itemView.context, item.imgUrl, this, R.mipmap.ic_default_head)
        }
    }
}
