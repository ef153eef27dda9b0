/*
 * Binds a list of coupon rows for a cart's voucher picker, with a second row type used as a
 * section title. The delegate reads each item's itemType to pick one of two layouts, and convert
 * restyles the bound views for that type. Coupon rows take their background, text colours, count
 * badge, validity text, value text, threshold, and unavailable reason from the UseListBean. The
 * selected coupon is held in one field set through setSelectData, and convert compares every
 * coupon row against it each time the row is bound.
 */
package com.calvibex.ui.mix.shopcart.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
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
import com.calvibex.ui.mix.databinding.AdapterUseVouchersBinding
import com.calvibex.ui.mix.databinding.AdapterUseVouchersOtherBinding

/**
 * Each UseListBean in data must carry an itemType of 0 or 1, since only those two are registered
 * with the delegate.
 */
class UseVouchersAdapter(data: MutableList<UseListBean>) : BaseDelegateMultiAdapter<UseListBean, BaseViewHolder>(data) {

    /**
     * The coupon the user has chosen, or null; convert matches rows against it by coupon number
     * and both validity dates, not by reference.
     */
    private var bean: UseListBean? = null
    /**
     * View type for a full coupon row, registered with the adapter_use_vouchers layout.
     */
    private var ONE = 0
    /**
     * View type for a title row, registered with the adapter_use_vouchers_other layout.
     */
    private val TWO = 1

    init {
        // The type comes straight from the item, so the data list alone decides which layout each
        // position gets.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<UseListBean>() {
            override fun getItemType(data: List<UseListBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        // Both types have to be registered here; an item whose itemType matches neither has no
        // layout to inflate.
        getMultiTypeDelegate()?.addItemType(ONE, R.layout.adapter_use_vouchers)
            ?.addItemType(TWO, R.layout.adapter_use_vouchers_other)
    }

    /**
     * Only stores the reference and makes no notify call, so rows show the new selection only when
     * convert next runs for them.
     */
    fun setSelectData(bean: UseListBean?) {
        this.bean = bean
    }

    /**
     * Branches on the holder's view type, so the same item class is read as a coupon for type 0
     * and as a title for type 1.
     */
    override fun convert(holder: BaseViewHolder, item: UseListBean) {
        when (holder.itemViewType) {
            ONE -> {
                val binding = AdapterUseVouchersBinding.bind(holder.itemView)
                binding.run {
                    val tvNum = this.tvNum
                    val tvCouponName = this.tvCouponName
                    val tvCouponTime = this.tvCouponTime
                    val tvCouponTips = this.tvCouponTips
                    val ivSelectCoupon = this.ivSelectCoupon
                    val tvCouponValue = this.tvCouponValue
                    val tvThreshold = this.tvThreshold
                    // Card-sourced coupons get a gradient background and one fixed text colour on
                    // all four labels, whatever their availability. Other coupons get a white
                    // rounded background and a grey time label, and availability then picks the
                    // colours of the name, value and threshold.
                    if (item.couponFrom == "from_card") {
                        root.background = DrawableUtils.getRadiusGradientsDrawable(
                            context.resources.getDimension(R.dimen.dp_5),
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            Color.parseColor("#FFF2DE"),
                            Color.parseColor("#DEB887")
                        )
                        tvCouponName.setTextColor(Color.parseColor("#86492B"))
                        tvCouponTime.setTextColor(Color.parseColor("#86492B"))
                        tvCouponValue.setTextColor(Color.parseColor("#86492B"))
                        tvThreshold.setTextColor(Color.parseColor("#86492B"))
                    } else {
                        root.background = DrawableUtils.getRadiusDrawable(
                            context.resources.getDimension(R.dimen.dp_5),
                            ContextCompat.getColor(context, R.color.white)
                        )
                        tvCouponTime.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_title
                            )
                        )
                        //设置字体颜色  是否可用
                        if (item.available == true) {
                            // Available coupons use the title, orange and content colours, while
                            // unavailable ones turn all three labels grey.
                            tvCouponName.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_title
                                )
                            )
                            tvCouponValue.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_orange
                                )
                            )
                            tvThreshold.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_content
                                )
                            )
                        } else {
                            tvCouponName.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_title
                                )
                            )
                            tvCouponValue.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_title
                                )
                            )
                            tvThreshold.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_title
                                )
                            )
                        }
                    }
                    // The count badge gets a translucent rounded background whether or not it ends
                    // up visible.
                    tvNum.background = DrawableUtils.getRadiusDrawable(
                        context.resources.getDimension(R.dimen.dp_10),
                        Color.parseColor("#55000000")
                    )
                    //张数
                    if (item.useNum == "1") {
                        // A useNum of exactly "1" hides the badge and shows the plain name. Any
                        // other value, including null, shows a badge such as "3张" and hands the
                        // name and the badge view to TagUtils.getSpannableString.
                        tvNum.visibility = View.GONE
                        tvCouponName.text = item.couponName ?: ""
                    } else {
                        tvNum.visibility = View.VISIBLE
                        tvNum.text = item.useNum + "张"
                        tvCouponName.text =
                            TagUtils.getSpannableString(
                                context,
                                item.couponName ?: "",
                                tvNum
                            )
                    }
                    // A null exchangeType counts as 0. Type 1 shows a relative period, so an
                    // exchangeTerm of "7" gives "领取后7天内有效". Any other type joins the start and end
                    // validity strings with a hyphen.
                    if ((item.exchangeType ?: 0) == 1) {
                        tvCouponTime.text = "领取后" + (item.exchangeTerm ?: "") + "天内有效"
                    } else {
                        tvCouponTime.text = item.suseValidity + "-" + item.euseValidity
                    }
                    // Pixel sizes shared by the value spans below, large for the amount and small
                    // for the currency sign or unit.
                    val largeTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_24)
                    val smallTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_10)
                    // Types "0" and "2" build the same money text, and type "1" builds a points
                    // text. Any other type leaves the value label as it was set before.
                    when (item.couponType) {
                        "0" -> {
                            tvCouponValue.visibility = View.VISIBLE
                            tvThreshold.visibility = View.VISIBLE
                            //1元
                            val string = "¥" + item.couponValue
                            // For a couponValue of "20" the text is "¥20": span 0..1 puts the sign
                            // in the small size, and span 1..3 puts the digits in the large size.
                            val spannableString = SpannableString(string)
                            spannableString.setSpan(
                                AbsoluteSizeSpan(smallTextSize, false),
                                0,
                                1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannableString.setSpan(
                                AbsoluteSizeSpan(largeTextSize, false),
                                1,
                                spannableString.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            tvCouponValue.text = spannableString
                        }
                        "1" -> {
                            tvCouponValue.visibility = View.VISIBLE
                            tvThreshold.visibility = View.VISIBLE
                            val string = item.couponValue + "积分"
                            val spannableString = SpannableString(string)
                            // The last two characters are the "积分" suffix. For "50积分" (length 4),
                            // span 0..2 makes the number large and span 2..4 makes the suffix
                            // small.
                            spannableString.setSpan(
                                AbsoluteSizeSpan(largeTextSize, false),
                                0,
                                spannableString.length - 2,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannableString.setSpan(
                                AbsoluteSizeSpan(smallTextSize, false),
                                spannableString.length - 2,
                                spannableString.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            tvCouponValue.text = spannableString
                        }
                        "2" -> {
                            tvCouponValue.visibility = View.VISIBLE
                            tvThreshold.visibility = View.VISIBLE
                            //1元
                            val string = "¥" + item.couponValue
                            val spannableString = SpannableString(string)
                            spannableString.setSpan(
                                AbsoluteSizeSpan(smallTextSize, false),
                                0,
                                1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannableString.setSpan(
                                AbsoluteSizeSpan(largeTextSize, false),
                                1,
                                spannableString.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            tvCouponValue.text = spannableString
                        }
                    }
                    // This check runs after the type branches and decides the final visibility of
                    // the threshold, so a null thresholdText hides it even though those branches
                    // made it visible.
                    if (item.thresholdText != null) {
                        tvThreshold.text = item.thresholdText
                        tvThreshold.visibility = View.VISIBLE
                    } else {
                        tvThreshold.visibility = View.GONE
                    }
                    // The select icon and the reason line are mutually exclusive, and availability
                    // alone decides which one shows.
                    if (item.available == true) {
                        //是否可用  可用时显示选择框
                        ivSelectCoupon.visibility = View.VISIBLE
                        tvCouponTips.visibility = View.GONE
                    } else {
                        ivSelectCoupon.visibility = View.GONE
                        tvCouponTips.visibility = View.VISIBLE
                        //不可用
                        val string = "不可用原因：" + item.reason
                        val spannableString = SpannableString(string)
                        // The prefix "不可用原因：" is exactly 6 characters, so span 0..6 colours the
                        // label orange and span 6..end colours the reason text in the title
                        // colour. Changing the prefix means changing the 6 in both spans.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_orange
                                )
                            ), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_title
                                )
                            ),
                            6,
                            spannableString.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tvCouponTips.text = spannableString
                    }
                    //是否选中
                    item.isSelected =
                        bean?.couponNo == item.couponNo && bean?.suseValidity == item.suseValidity && bean?.euseValidity == item.euseValidity
                    // The flag is recomputed on every bind from the stored selection: couponNo,
                    // suseValidity and euseValidity must all be equal. With no selection stored,
                    // each comparison is against null, so a row counts as selected only if its own
                    // three fields are also null. Card-sourced coupons use their own pair of
                    // selected and unselected icons.
                    if (item.isSelected) {
                        if (item.couponFrom == "from_card") {
                            ivSelectCoupon.setImageResource(R.mipmap.ic_coupon_card_select)
                        } else {
                            ivSelectCoupon.setImageResource(R.mipmap.project_selected)
                        }
                    } else {
                        if (item.couponFrom == "from_card") {
                            ivSelectCoupon.setImageResource(R.mipmap.ic_coupon_card_unselect)
                        } else {
                            ivSelectCoupon.setImageResource(R.mipmap.card_unselected)
                        }
                    }
                }

            }
            // Title rows only restyle the title text, and every span is placed relative to the
            // first full-width opening bracket in it.
            TWO -> {
                val binding = AdapterUseVouchersOtherBinding.bind(holder.itemView)
                binding.run {
                    this.tvTitle.run {
                        val dimen15 = this@UseVouchersAdapter.context.resources.getDimensionPixelSize(R.dimen.sp_15)
                        val dimen12 = this@UseVouchersAdapter.context.resources.getDimensionPixelSize(R.dimen.sp_12)
                        // The split point is the first "（" in the title. For "可用优惠券（3）" it is 5,
                        // so characters 0..5 get the larger size and the title colour, and 5..end
                        // get the smaller size and orange.
                        val indexOf = item.title.indexOf("（")
                        val string = SpannableString(item.title)
                        // The size spans and the colour spans cover the same two ranges, so the
                        // text before the bracket and the bracketed part each get one size and one
                        // colour.
                        string.setSpan(
                            AbsoluteSizeSpan(dimen15, false),
                            0,
                            indexOf,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        string.setSpan(
                            AbsoluteSizeSpan(dimen12, false),
                            indexOf,
                            string.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        string.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@UseVouchersAdapter.context,
                                    R.color.black_title
                                )
                            ), 0, indexOf, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        string.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@UseVouchersAdapter.context,
                                    R.color.text_orange
                                )
                            ), indexOf, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // Replaces the whole title text with the styled string, so no earlier
                        // styling on the view is carried over.
                        this.text = string
                    }
                }
            }
        }
    }

}
