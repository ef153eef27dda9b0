/*
 * Renders a mixed list of gift coupons in which each bean's itemType picks either a coupon card
 * layout or a section header layout. The init block registers a delegate that reads itemType for
 * each position, and maps type 0 to the body layout and type 1 to the head layout. convert then
 * branches on the holder's view type and binds the matching view binding to the recycled item
 * view. Body rows set colors, backgrounds, the quantity badge, validity text, threshold and a
 * size-styled value string from the bean on each bind. Header rows split the title into two size
 * and color styles around a full-width parenthesis.
 */
package com.calvibex.ui.mix.shopcart.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.bean.UseListBean
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemGiftCouponBodyBinding
import com.calvibex.ui.mix.databinding.ItemGiftCouponHeadBinding

/**
 * Takes the list it displays as its constructor argument; layouts are registered here only for
 * item types 0 and 1.
 */
class GiftCouponAdapter(data: MutableList<UseListBean>) : BaseDelegateMultiAdapter<UseListBean, BaseViewHolder>(data) {
    /**
     * View-type keys used both by the delegate registration and by the branch in convert, so they
     * must match the itemType values the beans carry.
     */
    private var ZERO = 0
    private val ONE = 1

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<UseListBean>() {
            // The type comes straight from the bean, so the data source decides whether a row is a
            // header or a coupon card.
            override fun getItemType(data: List<UseListBean>, position: Int): Int {
                return data[position].itemType
            }

        })
        getMultiTypeDelegate()?.addItemType(ZERO, R.layout.item_gift_coupon_body)?.addItemType(ONE, R.layout.item_gift_coupon_head)
    }

    override fun convert(holder: BaseViewHolder, item: UseListBean) {
        var viewType = holder.itemViewType
        if(viewType == ZERO) {
            // The binding is rebuilt from the recycled item view on every bind, so colors,
            // backgrounds, text and visibility are set again on each pass rather than kept from an
            // earlier item.
            val itemGiftCouponBodyBinding = ItemGiftCouponBodyBinding.bind(holder.itemView)
            val tvNum = itemGiftCouponBodyBinding.tvNum
            val tvCouponName = itemGiftCouponBodyBinding.tvCouponName
            val tvCouponTime = itemGiftCouponBodyBinding.tvCouponTime
            val llLine = itemGiftCouponBodyBinding.llLine
            val tvCouponValue = itemGiftCouponBodyBinding.tvCouponValue
            val tvThreshold = itemGiftCouponBodyBinding.tvThreshold
            itemGiftCouponBodyBinding.root.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_5),
                ContextCompat.getColor(context, R.color.white)
            )
            tvCouponName.setTextColor(ContextCompat.getColor(context,R.color.black_title))
            tvCouponTime.setTextColor(ContextCompat.getColor(context,R.color.gray_title))
            tvCouponValue.setTextColor(ContextCompat.getColor(context,R.color.text_orange))
            tvThreshold.setTextColor(ContextCompat.getColor(context,R.color.black_content))
            tvNum.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_10),
                Color.parseColor("#55000000")
            )
            // useNum is compared as a string: exactly "1" hides the count badge and shows the
            // plain name, while any other value, such as "3", shows "3张" and hands the badge view
            // to TagUtils together with the name to build the name text.
            if(item.useNum == "1") {
                tvNum.visibility = View.GONE
                tvCouponName.text = "${item.couponName ?: ""}"
            } else {
                tvNum.visibility = View.VISIBLE
                tvNum.text = "${item.useNum}张"
                tvCouponName.text = TagUtils.getSpannableString(
                    context,
                    item.couponName ?: "",
                    tvNum
                )
            }
            // exchangeType 1 shows a relative term, so exchangeTerm 7 gives 领取后7天内有效 (valid within
            // 7 days of receipt); every other type shows the start and end validity joined by a
            // hyphen, and only the start value is checked for null.
            when (item.exchangeType) {
                1 -> if (item.exchangeTerm != null) {
                    tvCouponTime.visibility = View.VISIBLE
                    tvCouponTime.text = "领取后${item.exchangeTerm ?: ""}天内有效"
                } else {
                    tvCouponTime.visibility = View.GONE
                }
                else -> if (item.suseValidity != null) {
                    tvCouponTime.visibility = View.VISIBLE
                    tvCouponTime.text = item.suseValidity + "-" + item.euseValidity
                } else {
                    tvCouponTime.visibility = View.GONE
                }
            }
            // The couponType branch below runs after this check and sets the threshold visibility
            // again for types 0 to 6.
            if(item.thresholdText != null) {
                tvThreshold.text = item.thresholdText
                tvThreshold.visibility = View.VISIBLE
            } else {
                tvThreshold.visibility = View.GONE
            }
            // Pixel sizes for the large and small parts of the value text; the spans below are
            // built with dip set to false, so these values are taken as raw pixels.
            var large = context.resources.getDimensionPixelSize(R.dimen.sp_24)
            var small = context.resources.getDimensionPixelSize(R.dimen.sp_10)
            // Reset to visible on each bind because types 3 to 6 hide the divider and the holder
            // may be reused for another coupon.
            llLine.visibility = View.VISIBLE
            when (item.couponType) {
                "0" -> {
                    tvCouponValue.visibility = View.VISIBLE
                    tvThreshold.visibility = View.VISIBLE
                    // Small currency sign, large amount: couponValue "50" gives "¥50", with index
                    // 0 to 1 small and 1 to 3 large.
                    var spannableString = SpannableString("¥" + item.couponValue)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(small, false),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(large, false),
                        1,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvCouponValue.text = spannableString
                }
                //积分
                "1" -> {
                    tvCouponValue.visibility = View.VISIBLE
                    tvThreshold.visibility = View.VISIBLE
                    // Large points value, small two-character suffix: couponValue "100" gives
                    // "100积分" of length 5, so 0 to 3 is large and 3 to 5 is small.
                    var spannableString = SpannableString("${item.couponValue}积分")
                    spannableString.setSpan(
                        AbsoluteSizeSpan(large, false),
                        0,
                        spannableString.length - 2,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(small, false),
                        spannableString.length - 2,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvCouponValue.text = spannableString
                }
                "2" -> {
                    tvCouponValue.visibility = View.VISIBLE
                    tvThreshold.visibility = View.VISIBLE
                    // Same styling as type 0, with a small currency sign followed by a large
                    // amount.
                    var spannableString = SpannableString("¥" + item.couponValue)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(small, false),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(large, false),
                        1,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvCouponValue.text = spannableString
                }
                "3", "4", "5", "6" -> {
                    // These types show no amount, so the value, the threshold and the divider line
                    // are all hidden.
                    tvCouponValue.visibility = View.GONE
                    tvThreshold.visibility = View.GONE
                    llLine.visibility = View.GONE
                }
            }
        } else if(viewType == ONE) {
            val itemGiftCouponHeadBinding = ItemGiftCouponHeadBinding.bind(holder.itemView)
            val tvTitle = itemGiftCouponHeadBinding.tvTitle
            var large = context.resources.getDimensionPixelSize(R.dimen.sp_15)
            var small = context.resources.getDimensionPixelSize(R.dimen.sp_12)
            var content = item.title
            // the part before the full-width parenthesis is styled apart from the rest
            var position = content.indexOf("（").let { if (it < 0) content.length else it }
            var spannableString = SpannableString(content)
            // Example: the title "优惠券（2张）" splits at index 3, giving a large black "优惠券" and a
            // small orange "（2张）"; with no parenthesis the whole title is large and black, and the
            // second pair of spans covers an empty range.
            spannableString.setSpan(AbsoluteSizeSpan(large, false), 0, position, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(small, false), position, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.black_title)), 0, position, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_orange)), position, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvTitle.text = spannableString
        }
    }

}
