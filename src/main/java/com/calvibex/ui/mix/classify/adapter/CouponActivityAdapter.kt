/*
 * Renders a mixed list of activity coupons in three row kinds, chosen by the runtime class of each
 * item: an Int becomes a title row, a CouponBean becomes a coupon card, and anything else becomes
 * an empty-state notice. The delegate set up in init maps each item to a view type and each view
 * type to a layout. convert then binds each row by viewType, using a binding made from the
 * holder's view. A coupon card picks its tag, placeholder icon, status badge and button from
 * couponType, totalStatus, collectStatus and userCouponNum. Its button either posts an EventBus
 * event to claim the coupon or passes the coupon's fields to CouponUtils.useCoupon.
 */
package com.calvibex.ui.mix.classify.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.utils.CouponUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AdapterActivityCouponListBinding
import com.calvibex.ui.mix.databinding.AdapterActivityCouponListOtherBinding
import com.calvibex.ui.mix.databinding.AdapterActivityCouponListThreeBinding
import org.greenrobot.eventbus.EventBus

/**
 * 活动优惠券
 * type = 1 标题
 * type = 2 优惠券
 * type = 3 无可领取券提示
 */
class CouponActivityAdapter(list:MutableList<Any>) : BaseDelegateMultiAdapter<Any, BaseViewHolder>(list){
    /**
     * These are the row view types returned by the delegate and matched in convert.
     */
    companion object {
        //标题
        const val ONE = 1
        //优惠券
        const val TWO = 2
        //无可领取券提示
        const val THREE = 3
    }

    init {
        setMultiTypeDelegate(object: BaseMultiTypeDelegate<Any>(){
            // The type comes from the item's class, not its value. For example, an Int 0 still
            // becomes a title row, and any other object, such as a String, falls to THREE.
            override fun getItemType(data: List<Any>, position: Int): Int {
                return when(data[position]){
                    is Int -> ONE
                    is CouponBean -> TWO
                    else -> THREE
                }
            }
        })
        // Registers the layout inflated for each of the three types; getItemType returns only
        // these values.
        getMultiTypeDelegate()?.addItemType(ONE, R.layout.adapter_activity_coupon_list)
            ?.addItemType(TWO, R.layout.adapter_activity_coupon_list_other)
            ?.addItemType(THREE, R.layout.adapter_activity_coupon_list_three)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val context = helper.itemView.context
        when (helper.itemViewType) {
            ONE ->{
                val binding = AdapterActivityCouponListBinding.bind(helper.itemView)
                // The title item is a count. A count of 0 hides couponView and shows the
                // robbed_today image; any other count shows category_selection with couponView
                // visible.
                val count = item as Int
                with(binding){
                    if (count == 0){
                        couponView.visibility = View.GONE
                        ivCouponTitle.setImageResource(R.mipmap.robbed_today)
                    }else{
                        ivCouponTitle.setImageResource(R.mipmap.category_selection)
                        couponView.visibility = View.VISIBLE
                    }
                }
            }
            TWO ->{
                val binding = AdapterActivityCouponListOtherBinding.bind(helper.itemView)
                with(binding){
                    val data = item as CouponBean
                    // This is the placeholder used when couponType matches no case.
                    var placeIcon = R.mipmap.ic_coupon_exchange
                    // Types 0 to 3 show a text tag and build the title through TagUtils together
                    // with that tag view. Any other type hides the tag and shows the plain name,
                    // and a null name becomes empty text.
                    when(data.couponType){
                        1 ->{
                            placeIcon = R.mipmap.ic_coupon_points
                            tvTag.text = "积分券"
                            tvTag.visibility = View.VISIBLE
                            tvCouponTitle.text = TagUtils.getSpannableString(context, data.couponName ?: "", tvTag)
                        }
                        2 ->{
                            placeIcon = R.mipmap.ic_coupon_postage
                            tvTag.text = "邮费券"
                            tvTag.visibility = View.VISIBLE
                            tvCouponTitle.text = TagUtils.getSpannableString(context, data.couponName ?: "", tvTag)
                        }
                        3 ->{
                            placeIcon = R.mipmap.ic_coupon_exchange
                            tvTag.text = "集团内其他品牌券"
                            tvTag.visibility = View.VISIBLE
                            tvCouponTitle.text = TagUtils.getSpannableString(context, data.couponName ?: "", tvTag)
                        }
                        0 ->{
                            placeIcon = R.mipmap.ic_coupon_allowance
                            tvTag.text = "代金券"
                            tvTag.visibility = View.VISIBLE
                            tvCouponTitle.text = TagUtils.getSpannableString(context, data.couponName ?: "", tvTag)
                        }
                        else ->{
                            tvTag.visibility = View.GONE
                            tvCouponTitle.text = data.couponName ?: ""
                        }
                    }
                    ImageUtils.loadImage(context, data.couponIcon, ivCouponPic, placeIcon)
                    // With totalStatus 0, the received badge shows only if the user holds at least
                    // one coupon. Any other totalStatus shows the loot-all badge.
                    when(data.totalStatus){
                        0 -> {
                            if (data.userCouponNum > 0){
                                ivReceiveStatus.setImageResource(R.mipmap.have_received)
                                ivReceiveStatus.visibility = View.VISIBLE
                            }else{
                                ivReceiveStatus.visibility = View.GONE
                            }
                        }

                        else ->{
                            ivReceiveStatus.setImageResource(R.mipmap.ic_loot_all)
                            ivReceiveStatus.visibility = View.VISIBLE
                        }
                    }
                    // Both backgrounds use a 12dp corner radius; only the colour differs.
                    val drawableGray = DrawableUtils.getRadiusDrawable(context.resources.getDimension(R.dimen.dp_12), ContextCompat.getColor(context, R.color.dark_background))
                    val drawableRed = DrawableUtils.getRadiusDrawable(context.resources.getDimension(R.dimen.dp_12), ContextCompat.getColor(context, R.color.text_orange))
                    // The coupon can be claimed when totalStatus and collectStatus are both 0.
                    // Otherwise it can be used if the user holds one: totalStatus 1 with
                    // userCouponNum 2 gives 立即使用 with tag 1. Failing both, the button is a
                    // disabled grey claim button. The tag stores the action that the click
                    // listener reads later.
                    if (data.totalStatus == 0 && data.collectStatus == 0){
                        tvBtn.text = "立即领取"
                        tvBtn.tag = 0
                        tvBtn.isEnabled = true
                        tvBtn.background = drawableRed
                    } else if (data.userCouponNum > 0) {
                        tvBtn.text = "立即使用"
                        tvBtn.tag = 1
                        tvBtn.isEnabled = true
                        tvBtn.background = drawableRed
                    } else {
                        tvBtn.text = "立即领取"
                        tvBtn.tag = 0
                        tvBtn.isEnabled = false
                        tvBtn.background = drawableGray
                    }
                    // Tag 0 posts a BaseEvent keyed couponActivityAdapter for an EventBus
                    // subscriber to handle the claim. Tag 1 uses the coupon directly.
                    tvBtn.setOnClickListener {
                        if (tvBtn.tag == 0){
                            EventBus.getDefault().post(BaseEvent<CouponBean>("couponActivityAdapter", data))
                        }else{
                            CouponUtils.useCoupon(false, data.couponNo, data.couponName, data.couponType,
                                data.linkType, data.linkValue, data.startTime, data.endTime, false)
                        }
                    }
                }
            }
            THREE ->{
                val binding = AdapterActivityCouponListThreeBinding.bind(helper.itemView)
                with(binding){
                    // Empty-state rows carry no data, so the text is fixed.
                    tvEmpty.text = "今日暂无可领取券"
                }
            }
        }
    }
}
