/*
 * Binds claimable coupons to list rows in three steps that share the couponTag view. It first
 * styles the tag for VIP or normal members, then sets the tag text and the title from couponType.
 * Last, it picks the status badge and the claim or use button from totalStatus, collectStatus and
 * userCouponNum. tvBtn.tag records 0 for claim and 1 for use; no click handler is set here.
 */
package com.calvibex.ui.mix.classify.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.GetCouponAdapterLayoutBinding

class GetCouponAdapter(data: MutableList<CouponBean>) :
    BaseVBQuickAdapter<GetCouponAdapterLayoutBinding,CouponBean>(data){
    override fun convert(holder: BaseVBViewHolder<GetCouponAdapterLayoutBinding>, item: CouponBean) {
        val context = holder.itemView.context
        with(holder.binding){
            // A memberType of 1 marks a VIP coupon. The flag is also passed to TagUtils so the
            // title is built for the VIP tag style.
            val isVip = item.memberType == 1
            if (isVip){
                var drawableLeft: Drawable? =
                    ContextCompat.getDrawable(context, R.mipmap.ic_vip_flag)
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // are first set to its minimum size.
                drawableLeft?.setBounds(
                    0,
                    0,
                    drawableLeft.minimumWidth,
                    drawableLeft.minimumHeight
                )
                couponTag.setCompoundDrawables(drawableLeft, null, null, null)
                couponTag.setTextColor(Color.parseColor("#EFD19C"))
                couponTag.background = DrawableUtils.getRadiusDrawable(context.resources.getDimension(R.dimen.dp_8), Color.parseColor("#432000"))
            }else{
                // Non-VIP rows reset the icon, text colour and background, so a recycled VIP row
                // does not keep them.
                couponTag.setCompoundDrawables(null, null,null,null)
                couponTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                couponTag.background = DrawableUtils.getRadiusDrawable(context.resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(context, R.color.text_orange))
            }
            // Only types 0, 1 and 2 show a tag. Other types, including 3, hide it and show the
            // plain name, with null becoming empty text.
            when(item.couponType){
                0 ->{
                    couponTag.text = "代金券"
                    couponTag.visibility = View.VISIBLE
                    adapterGetItemTitle.text = TagUtils.getSpannableString(context, item.couponName ?: "", couponTag, isVip)
                }
                1 ->{
                    couponTag.text = "积分券"
                    couponTag.visibility = View.VISIBLE
                    adapterGetItemTitle.text = TagUtils.getSpannableString(context, item.couponName ?: "", couponTag, isVip)
                }
                2 ->{
                    couponTag.text = "邮费券"
                    couponTag.visibility = View.VISIBLE
                    adapterGetItemTitle.text = TagUtils.getSpannableString(context, item.couponName ?: "", couponTag, isVip)
                }
                else ->{
                    couponTag.visibility = View.GONE
                    adapterGetItemTitle.text = item.couponName ?: ""
                }
            }
            // With totalStatus 0, have_received shows only when userCouponNum is above 0. Any
            // other totalStatus shows ic_loot_all.
            when(item.totalStatus){
                0 -> {
                    if (item.userCouponNum > 0){
                        haveReceived.setImageResource(R.mipmap.have_received)
                        haveReceived.visibility = View.VISIBLE
                    }else{
                        haveReceived.visibility = View.GONE
                    }
                }

                else ->{
                    haveReceived.setImageResource(R.mipmap.ic_loot_all)
                    haveReceived.visibility = View.VISIBLE
                }
            }
            // Claim is enabled when both statuses are 0. Otherwise the button offers use if the
            // user holds a coupon, and failing that it is a disabled claim with grey text. For
            // example, totalStatus 0, collectStatus 1 and userCouponNum 0 give a disabled 立即领取.
            if (item.totalStatus == 0 && item.collectStatus == 0){
                tvBtn.text = "立即领取"
                tvBtn.tag = 0
                tvBtn.isEnabled = true
                tvBtn.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            } else if (item.userCouponNum > 0) {
                tvBtn.text = "立即使用"
                tvBtn.tag = 1
                tvBtn.isEnabled = true
                tvBtn.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            } else {
                tvBtn.text = "立即领取"
                tvBtn.tag = 0
                tvBtn.isEnabled = false
                tvBtn.setTextColor(ContextCompat.getColor(context, R.color.gray_title))
            }
        }
    }

}
