package com.calvibex.ui.mix.classify.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.SpecificationsStyleTwoAdapter
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.extensions.setGoodsPrice
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class CommodityDetailsActivity :
    BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    private lateinit var specificationsStyleTwoAdapter: SpecificationsStyleTwoAdapter

    private val specificationsList = mutableListOf<SpecificationTagBean>()

    private fun parseFlashSale() {
        //解析价格
        binding.shopPrice.setGoodsPrice(
            mViewModel.mainPrice,
            mViewModel.mainPoint,
            mViewModel.mainPriceDesc,
            mViewModel.vicePrice,
            mViewModel.vicePoint,
            mViewModel.vicePriceDesc,
            null,
            mViewModel.lineFlag
        )
        // Copying to a local val lets the compiler smart-cast it to non-null below; a nullable
        // property from another class cannot be smart-cast.
        val flashSaleInfo = mViewModel.timeSaleInfo
        if (flashSaleInfo != null) {//有秒杀数据
            binding.llFlashSale.isVisible = true
            // The flash-sale panel replaces the regular price view, so exactly one of the two is
            // shown; the else branch at the end restores the opposite state.
            binding.shopPrice.root.isGone = true
            binding.tvHour.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_3),
                ContextCompat.getColor(this, R.color.translucent_black)
            )
            binding.tvBranch.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_3),
                ContextCompat.getColor(this, R.color.translucent_black)
            )
            binding.tvSecond.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_3),
                ContextCompat.getColor(this, R.color.translucent_black)
            )
            // A non-zero status counts down to start with countType false. Status 0 counts down to
            // end with countType true, and only that branch shows llCountDown.
            if (flashSaleInfo.status != 0) {//    距开抢
                binding.llFlashSale.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.ivFlashSale.isVisible = true
                binding.rlFlashSaleEnd.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#FF6E21"),
                    Color.parseColor("#FE453F")
                )
                binding.tvCurrentPriceTip.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_orange
                    )
                )
                binding.tvCurrentMainPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_orange
                    )
                )
                binding.tvCurrentSubPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_title
                    )
                )
                binding.llPromotionPrice.visibility = View.VISIBLE
                binding.tvCurrentPriceTip.text = "当前价"
                GoodsPriceUtils.setPricePoint(
                    mViewModel.mainPrice ?: "",
                    "",
                    binding.tvCurrentMainPrice,
                    false,
                    resources.getDimensionPixelSize(R.dimen.sp_23),
                    resources.getDimensionPixelSize(R.dimen.sp_15)
                )
                GoodsPriceUtils.setSubPricePoint(
                    mViewModel.vicePrice ?: "",
                    mViewModel.vicePoint ?: "",
                    binding.tvCurrentSubPrice
                )
                // The view model's lineFlag is a String, so a null value is not "0" and gets the
                // strike-through. The flash-sale lineFlag below is numeric, and a null value there
                // is treated as 0, so it gets none.
                if (mViewModel.lineFlag == "0") {//无划线
                    // Assigning 0 clears every paint flag, not only strike-through, so a flag left
                    // from an earlier call is removed.
                    binding.tvCurrentSubPrice.paint.flags = 0
                    // This must run after setSubPricePoint because it prepends to the text that
                    // call just wrote; a null description adds nothing.
                    binding.tvCurrentSubPrice.text =
                        (mViewModel.vicePriceDesc ?: "") + binding.tvCurrentSubPrice.text
                } else {
                    binding.tvCurrentSubPrice.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //中划线
                }


                binding.tvFlashSaleMainPriceDesc.text = flashSaleInfo.mainPriceDesc ?: ""
                GoodsPriceUtils.setPricePoint(
                    (flashSaleInfo.mainPrice ?: "").toString(),
                    (flashSaleInfo.mainPoint ?: "").toString(),
                    binding.tvFlashSaleMainPrice,
                    false,
                    resources.getDimensionPixelSize(R.dimen.sp_23),
                    resources.getDimensionPixelSize(R.dimen.sp_15)
                )
                GoodsPriceUtils.setSubPricePoint(
                    (flashSaleInfo.vicePrice ?: "").toString(),
                    (flashSaleInfo.vicePoint ?: "").toString(),
                    binding.tvFlashSaleSubPrice
                )
                // A null lineFlag counts as 0, so the description is prepended and no line is
                // drawn.
                if ((flashSaleInfo.lineFlag ?: 0) == 0) {//无划线
                    binding.tvFlashSaleSubPrice.paint.flags = 0
                    binding.tvFlashSaleSubPrice.text =
                        (flashSaleInfo.vicePriceDesc ?: "") + binding.tvFlashSaleSubPrice.text
                } else {
                    binding.tvFlashSaleSubPrice.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //中划线
                }
                // A missing systemTime or start becomes 0L before it reaches the countdown.
                countDownTimer(
                    flashSaleInfo.systemTime ?: 0L,
                    flashSaleInfo.start ?: 0L,
                    false
                )
                binding.tvStartTime.text = DateUtils.stampToDate(
                    flashSaleInfo.start ?: 0L, "MM.dd HH:mm"
                ) + "开抢"
                binding.llCountDown.isVisible = false
                // A null remindCnt still renders the suffix, e.g. "人想买" with no number.
                binding.tvBalanceCount.text = "${flashSaleInfo.remindCnt ?: ""}人想买"
                binding.tvBalanceCount.setTextColor(Color.parseColor("#FE453F"))
                // The dp dimension is truncated to whole pixels; for example, 6.75 px becomes 6.
                val p = resources.getDimension(R.dimen.dp_6).toInt()
                binding.tvBalanceCount.setPadding(p, 0, p, 0)
                binding.tvBalanceCount.background = DrawableUtils.getRadiusDrawable(
                    resources.getDimension(R.dimen.dp_8),
                    ContextCompat.getColor(this, R.color.white)
                )
            } else {
                //结束
                binding.llFlashSale.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#FF6E21"),
                    Color.parseColor("#FE453F")
                )
                binding.ivFlashSale.isGone = true
                binding.rlFlashSaleEnd.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    ContextCompat.getColor(this, R.color.transparent),
                    ContextCompat.getColor(this, R.color.transparent)
                )
                binding.tvCurrentPriceTip.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.tvCurrentMainPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.tvCurrentSubPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.llPromotionPrice.isGone = true
                binding.tvCurrentPriceTip.text = flashSaleInfo.mainPriceDesc ?: ""
                GoodsPriceUtils.setPricePoint(
                    (flashSaleInfo.mainPrice ?: "").toString(),
                    (flashSaleInfo.mainPoint ?: "").toString(),
                    binding.tvCurrentMainPrice,
                    false,
                    resources.getDimensionPixelSize(R.dimen.sp_23),
                    resources.getDimensionPixelSize(R.dimen.sp_15)
                )
                GoodsPriceUtils.setSubPricePoint(
                    (flashSaleInfo.vicePrice ?: "").toString(),
                    (flashSaleInfo.vicePoint ?: "").toString(),
                    binding.tvCurrentSubPrice
                )
                if ((flashSaleInfo.lineFlag ?: 0) == 0) {//无划线
                    binding.tvCurrentSubPrice.paint.flags = 0
                    binding.tvCurrentSubPrice.text =
                        (flashSaleInfo.vicePriceDesc ?: "") + binding.tvCurrentSubPrice.text
                } else {
                    binding.tvCurrentSubPrice.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //中划线
                }
                countDownTimer(
                    flashSaleInfo.systemTime ?: 0L,
                    flashSaleInfo.end ?: 0L,
                    true
                )
                binding.llCountDown.isVisible = true
                // A null balanceCount counts as 0, which passes the check and shows "仅剩件".
                // Otherwise 20 shows "仅剩20件" and 21 shows nothing.
                if ((flashSaleInfo.balanceCount ?: 0) <= 20) {
                    binding.tvBalanceCount.text = "仅剩${flashSaleInfo.balanceCount ?: ""}件"
                } else {
                    binding.tvBalanceCount.text = ""
                }
                // Each branch resets text color, padding and background, because the same views
                // are restyled whenever this method runs again.
                binding.tvBalanceCount.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvBalanceCount.setPadding(0, 0, 0, 0)
                binding.tvBalanceCount.background = DrawableUtils.getRadiusDrawable(
                    0f,
                    ContextCompat.getColor(this, R.color.transparent)
                )
            }
        } else {
            binding.llFlashSale.isGone = true
            binding.shopPrice.root.isVisible = true
        }
    }

    /**
     * @param systemTime 当前时间
     * @param endTime 结束时间
     * @param countType true 倒计时 false距开强
     */
    private fun countDownTimer(systemTime: Long, endTime: Long, countType: Boolean) {
        // The coroutine is tied to the activity lifecycle and is cancelled when it is destroyed.
        lifecycleScope.launch() {
            // countDownJob takes endTime first, the reverse of this method's parameter order.
            countDownJob(endTime, systemTime, countType, binding, lifecycleScope)
        }
    }

    private fun parseSpecsStyle() {
        // 0 hides both specification views, 1 shows the selected-text row, and any other value
        // shows the recycler.
        when (mViewModel.displayStyle) {
            0 -> {
                binding.llSpecificationsOne.isGone = true
                binding.specificationsTwoRecycler.isGone = true
            }
            1 -> {
                binding.llSpecificationsOne.isVisible = true
                binding.specificationsTwoRecycler.isGone = true
                binding.selectedTv.text = mViewModel.stringBuilder.toString()
            }
            else -> {
                binding.llSpecificationsOne.isGone = true
                binding.specificationsTwoRecycler.isVisible = true
                // The list is cleared first so that repeated calls do not add the same items
                // again.
                specificationsList.clear()
                mViewModel.skuKs?.forEach {
                    it.vals?.forEach { item ->
                        item.click = item.skuId == skuId
                        specificationsList.add(item)
                    }
                }
                // Because the adapter is lateinit, it must be assigned before this branch runs, or
                // an UninitializedPropertyAccessException is thrown.
                specificationsStyleTwoAdapter.setList(specificationsList)
            }
        }
    }

}
