/*
 * Fills one review row per EvaluationListBean with an avatar, name, member badge, star rating,
 * text, a horizontal image strip and an optional service reply. It then fills a follow-up block
 * with its own text, images and reply, plus a label saying how many days later the follow-up was
 * written. Each bind gives both nested image lists a new horizontal layout manager and
 * EvaluationImageAdapter. Every toggled view has its visibility set in both branches, so a
 * recycled row keeps nothing from its previous item.
 */
package com.calvibex.ui.mix.my.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.EvaluationListBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.EvaluationListAdapterLayoutBinding

class EvaluationListAdapter(data: MutableList<EvaluationListBean>) :
    BaseVBQuickAdapter<EvaluationListAdapterLayoutBinding, EvaluationListBean>(data) {
    override fun convert(
        holder: BaseVBViewHolder<EvaluationListAdapterLayoutBinding>,
        item: EvaluationListBean
    ) {
        val ivUserHead = holder.binding.ivUserHead
        val tvUserName = holder.binding.tvUserName
        val ivVip = holder.binding.ivVip
        val ratingBar = holder.binding.ratingBar
        val tvEvaluatedContent = holder.binding.tvEvaluatedContent
        val recyclerPic = holder.binding.recyclerPic
        val llReply = holder.binding.llReply
        val tvReply = holder.binding.tvReply
        val tvTime = holder.binding.tvTime
        ImageUtils.loadCircleImage(context, item.headUrl, ivUserHead, R.mipmap.user_default_logo)
        tvUserName.text = item.name
        // Any level above zero shows the badge, while zero or a negative level hides it.
        if (item.memberLevel > 0) {
            ivVip.visibility = View.VISIBLE
        } else {
            ivVip.visibility = View.GONE
        }

        ratingBar.rating = item.numRatingBar.toFloat()

        // The predicate strips leading and trailing characters with codes up to the space, control
        // characters included, so "\t good \n" becomes "good".
        tvEvaluatedContent.text = item.content.trim { it <= ' ' }
        recyclerPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = EvaluationImageAdapter(item.discussLists)
        recyclerPic.adapter = adapter
        // The reply text and its background are set even when the reply block ends up hidden
        // below.
        tvReply.text = "客服回复: ${item.contentReply.trim { it <= ' ' }}"
        tvReply.background = DrawableUtils.getRadiusDrawable(
            context.resources.getDimension(com.calvibex.common.R.dimen.dp_8),
            ContextCompat.getColor(context, com.calvibex.common.R.color.gray_background)
        )
        // Only a truly empty reply hides the block. A reply made only of spaces is not empty, so
        // the block shows with just the prefix.
        if (item.contentReply.isEmpty()){
            llReply.visibility = View.GONE
        }else{
            llReply.visibility = View.VISIBLE
        }
        tvTime.text = item.time

        val llSecondEvaluated = holder.binding.llSecondEvaluated
        val tvSecondTips = holder.binding.tvSecondTips
        val tvSecondEvaluatedContent = holder.binding.tvSecondEvaluatedContent
        val recyclerSecondPic = holder.binding.recyclerSecondPic
        val llSecondReply = holder.binding.llSecondReply
        val tvSecondReply = holder.binding.tvSecondReply

        // When isReview is false only the container is hidden, and the follow-up views inside it
        // are still bound below.
        if (item.isReview){
            llSecondEvaluated.visibility = View.VISIBLE
        }else{
            llSecondEvaluated.visibility = View.GONE
        }

        // Whole days between the first evaluation and the follow-up
        val time =
            (item.createdTimeReplay - item.createdTime) / (24 * 60 * 60 * 1000)

        // A difference of under one day gives the same-day label; 12 hours is 43,200,000 against
        // the divisor of 86,400,000. A negative difference also lands in this branch.
        if (time < 1) {
            tvSecondTips.text = "用户当天追评"
        } else {
            tvSecondTips.text = "用户${time}天后追评"
        }

        if (item.contentReview.isEmpty()){
            tvSecondEvaluatedContent.visibility = View.GONE
        }else{
            tvSecondEvaluatedContent.visibility = View.VISIBLE
        }
        tvSecondEvaluatedContent.text = item.contentReview.trim { it <= ' ' }
        recyclerSecondPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerSecondPic.adapter = EvaluationImageAdapter(item.discussListsReview)
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the follow-up
        // reply.
        if (TextUtils.isEmpty(item.contentReplyrReview)){
            llSecondReply.visibility = View.GONE
        }else{
            llSecondReply.visibility = View.VISIBLE
        }
        tvSecondReply.text = "客服回复: ${item.contentReplyrReview.trim { it <= ' ' }}"
        tvSecondReply.background = DrawableUtils.getRadiusDrawable(
            context.resources.getDimension(com.calvibex.common.R.dimen.dp_8),
            ContextCompat.getColor(context, com.calvibex.common.R.color.gray_background)
        )
    }
}
