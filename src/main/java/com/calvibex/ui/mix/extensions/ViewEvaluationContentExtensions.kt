/*
 * Fills an evaluation view binding from one AssessmentListOut: the formatted creation time, the
 * comment text, an optional horizontal strip of comment pictures and an optional reply block. A
 * picture tap is passed to the caller's listener with the tapped position and the adapter's
 * picture list.
 */
package com.calvibex.ui.mix.extensions

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.R
import com.calvibex.common.bean.AssessmentListOut
import com.calvibex.common.bean.CommentPics
import com.calvibex.ui.mix.databinding.ViewEvaluationContentBinding
import com.calvibex.ui.mix.my.adapter.CommentPicAdapter

fun ViewEvaluationContentBinding.setData(
    context: Context,
    data: AssessmentListOut,
    onPicItemClickListener: ((position: Int, picList: List<CommentPics>) -> Unit)?,
) {
    // A null createdTime becomes 0L and is still formatted, so the time text is never left blank.
    tvEvaluatedTime.text =
        DateUtils.stampToDate(data.createdTime ?: 0L, "yyyy-MM-dd HH:mm")
    tvEvaluatedContent.text = data.commentContent.orEmpty()
    // A null list and an empty list both hide the picture strip. Only a non-empty list gets a new
    // layout manager and a new adapter on each call.
    data.commentPciList?.let {
        if (it.isNotEmpty()) {
            rvEvaluatedPic.visibility = View.VISIBLE
            rvEvaluatedPic.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CommentPicAdapter(it)
            // The optional listener is checked at tap time, so a null callback makes taps do
            // nothing.
            adapter.setOnItemClickListener { adapter, _, position ->
                onPicItemClickListener?.invoke(position, (adapter as CommentPicAdapter).data)
            }
            rvEvaluatedPic.adapter = adapter
        } else {
            rvEvaluatedPic.visibility = View.GONE
        }
    } ?: run { rvEvaluatedPic.visibility = View.GONE }

    if (data.replyContent.isNullOrEmpty()) {
        llReply.visibility = View.GONE
    } else {
        llReply.visibility = View.VISIBLE
        // The reply block shows only when replyContent has text. A missing replyByName falls back
        // to a fixed default name.
        tvReplyName.text = data.replyByName ?: "示例商城客服"
        tvReplyContent.text = data.replyContent ?: ""
        tvReplyContent.background =
            DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(context, R.color.gray_background),
            )
        tvReplyTime.text = DateUtils.stampToDate(data.replyTime ?: 0L, "yyyy-MM-dd HH:mm")
    }
}
