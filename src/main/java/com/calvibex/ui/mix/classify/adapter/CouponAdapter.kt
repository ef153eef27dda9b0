/*
 * Binds promotion tags to rows that show the short tag, a VIP badge and the activity title. Only
 * the promotion_12 tag, and only when Constants.online is true, gets an arrow and a click that
 * opens CollectBillsActivity with type "2" and the item's activityId.
 */
package com.calvibex.ui.mix.classify.adapter

import android.content.Intent
import android.view.View
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.TagListResponse
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CouponAdaterItemLayoutBinding
import com.calvibex.ui.mix.main.activity.CollectBillsActivity

class CouponAdapter(data: MutableList<TagListResponse>) : BaseVBQuickAdapter<CouponAdaterItemLayoutBinding,TagListResponse>(
    data
) {

    override fun convert(holder: BaseVBViewHolder<CouponAdaterItemLayoutBinding>, item: TagListResponse) {
        holder.binding.let {
            it.selfSupportTv.text = item.shortTag
            // A vipTagFlag of 1 hides the VIP badge; every other value, including 0, shows it.
            when(item.vipTagFlag) {
                1 -> {
                    it.ivVipTag.visibility = View.GONE
                }
                else -> {
                    it.ivVipTag.visibility = View.VISIBLE
                }
            }

            holder.setText(R.id.title_adapter_coupon, item.activityTitleTag)
            if(Constants.online &&"promotion_12" == item.tagCode){
                it.ivRight.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, CollectBillsActivity::class.java)
                    intent.putExtra("type", "2")
                    intent.putExtra("title","活动商品")
                    intent.putExtra("activityId",item.activityId)
                    context.startActivity(intent)
                }
            }else{
                it.ivRight.visibility = View.GONE
                // Clearing the listener stops a recycled row from keeping the click of a
                // promotion_12 item bound to it earlier.
                holder.itemView.setOnClickListener(null)
            }

        }

    }
}
