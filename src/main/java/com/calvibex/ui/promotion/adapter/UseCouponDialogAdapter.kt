/*
 * Feeds a coupon-picking list that mixes two kinds of row. Any ChooseCoupon becomes a coupon row
 * and every other item becomes a header row; the type delegate set in init makes this choice for
 * each position. convert fills coupon rows from the bean, styles them by enable and draws the
 * check icon from choose. Taps on that icon are passed out by adapter position through the
 * listener given to setOnCheckClickListener, and the owner of that listener changes the data.
 */
package com.calvibex.ui.promotion.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.bean.ChooseCoupon
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.databinding.ItemUseCouponDialogBinding

/**
 * toMutableList copies the incoming list, so later changes to the caller's list do not reach the
 * adapter unless the data is handed over again.
 */
class UseCouponDialogAdapter(data: List<Any>) :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>(data.toMutableList()) {
    /**
     * Null until set; a tap before then is dropped by the safe call.
     */
    private var onCheckClickListener: ((position: Int) -> Unit)? = null

    fun setOnCheckClickListener(onCheckClickListener: (position: Int) -> Unit) {
        this.onCheckClickListener = onCheckClickListener
    }
    init {
        // 根据类型加载布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            // The type test checks only the class, so every non-coupon object gets the header
            // layout.
            override fun getItemType(data: List<Any>, position: Int): Int {
                return if (data[position] is ChooseCoupon) {
                    ONE
                } else {
                    TWO
                }
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(ONE, R.layout.item_use_coupon_dialog)
            ?.addItemType(TWO, R.layout.item_use_coupon_dialog_head)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Only coupon rows are bound; header rows show their layout as inflated.
        when (holder.itemViewType) {
            ONE -> {
                val binding = ItemUseCouponDialogBinding.bind(holder.itemView)
                val couponBean: ChooseCoupon = item as ChooseCoupon
                val sp24 = context.resources.getDimensionPixelSize(R.dimen.sp_24)
                val sp12 = context.resources.getDimensionPixelSize(R.dimen.sp_12)
                // With couponValue "10" the text is "¥10": the span over 0..1 draws ¥ at sp12 and
                // the span over 1..3 draws the amount at sp24. A null value leaves only "¥", so
                // the second span is empty. The false flag reads both sizes as pixels, which
                // matches getDimensionPixelSize.
                val value = SpannableString("¥${couponBean.couponValue ?: ""}")
                value.setSpan(AbsoluteSizeSpan(sp12, false), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                value.setSpan(AbsoluteSizeSpan(sp24, false), 1, value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvCouponValue.text = value
                binding.tvThreshold.text = couponBean.threshold ?: ""
                binding.tvCouponName.text = couponBean.couponName ?: ""
                binding.tvUseTime.text =
                    "有效期：${couponBean.startTime ?: ""}-${couponBean.endTime ?: ""}"
                // Both branches set the same colours, background and check visibility, so a
                // recycled row never keeps the look of the coupon it showed before.
                if (couponBean.enable) {
                    binding.tvCouponValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_orange
                        )
                    )
                    binding.tvThreshold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_orange
                        )
                    )
                    binding.tvCouponName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_title
                        )
                    )
                    binding.tvUseTime.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_content
                        )
                    )
                    binding.root.background = DrawableUtils.getRadiusDrawable(
                        context.resources.getDimension(R.dimen.dp_4),
                        ContextCompat.getColor(context, R.color.color_FFF4E8)
                    )
                    binding.ivCheck.visibility = View.VISIBLE
                } else {
                    binding.tvCouponValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_title
                        )
                    )
                    binding.tvThreshold.setTextColor(ContextCompat.getColor(context, R.color.gray_title))
                    binding.tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.gray_title))
                    binding.tvUseTime.setTextColor(ContextCompat.getColor(context, R.color.gray_title))
                    binding.root.background = DrawableUtils.getRadiusDrawable(
                        context.resources.getDimension(R.dimen.dp_4),
                        ContextCompat.getColor(context, R.color.gray_background))
                    // Disabled coupons hide the check icon, so it cannot be tapped even though the
                    // listener below is still set.
                    binding.ivCheck.visibility = View.GONE
                }
                // The icon follows choose on every bind. Nothing here flips it, so the row changes
                // only after the bean is updated and bound again.
                if (couponBean.choose){
                    ImageUtils.loadImage(context,R.mipmap.ic_coupon_check,binding.ivCheck, R.mipmap.ic_splash)
                }else{
                    ImageUtils.loadImage(context,R.mipmap.ic_coupon_uncheck,binding.ivCheck, R.mipmap.ic_splash)
                }
                binding.ivCheck.setOnClickListener {
                    if (!ClickEventUtils.isFastDoubleClick()){
                        // The position is read at tap time, not bind time, so it stays correct
                        // after rows move. It can be RecyclerView.NO_POSITION while the row is
                        // being removed.
                        onCheckClickListener?.invoke(holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    companion object {
        private const val ONE = 1
        private const val TWO = 2
    }
}
