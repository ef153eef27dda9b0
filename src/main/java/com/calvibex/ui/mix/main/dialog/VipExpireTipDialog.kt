/*
 * Shows a membership expiry or trial-offer prompt as a dialog fragment. The integer type passed
 * through newInstance's arguments decides its text, button label and background. initView reads
 * those arguments, builds the message and styles the button, while initData and observerData do
 * nothing. The close icon dismisses the dialog, and the action button records an analytics event
 * and opens the member benefits H5 page through a route.
 */
package com.calvibex.ui.mix.main.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.VipPage
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogVipExpireTipBinding

class VipExpireTipDialog : BaseVMDialogFragment<DialogVipExpireTipBinding, BaseViewModel>() {
    companion object {
        /**
         * Use this factory rather than the constructor so that type, dayNum and price live in the
         * arguments Bundle and survive fragment recreation.
         */
        fun newInstance(type: Int, dayNum: String, price: String): VipExpireTipDialog {
            val dialog = VipExpireTipDialog()
            dialog.arguments = Bundle().apply {
                putInt("type", type)
                putString("dayNum", dayNum)
                putString("price", price)
            }
            return dialog
        }
    }

    override fun initView() {
        // 关闭
        binding.ivClose.setOnClickListener(this)
        binding.tvBtn.setOnClickListener(this)
        // Missing strings fall back to empty, so the span ranges below still have a length to
        // compute from.
        val dayNum = arguments?.getString("dayNum") ?: ""
        val price = arguments?.getString("price") ?: ""
        // One colour span and one size span are shared, and only one branch runs, so each is
        // attached to a single string.
        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF9500"))
        val sizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(mContext.resources.getDimensionPixelSize(R.dimen.sp_21))
        // If arguments are absent this yields null, and an unknown or missing type matches no
        // branch. In both cases the layout's default text stays, though the button background
        // below is still set.
        when (arguments?.getInt("type")) {
            1 -> {
                val mSpannableString = SpannableString("您的尊享体验卡将在${dayNum}天后到期，过期后不可再享尊享价和促销优惠等特权，快去升级吧")
                // 9 is the number of characters before the inserted day count, so a dayNum of "15"
                // highlights indices 9 to 11, exactly the two digits.
                mSpannableString.setSpan(colorSpan, 9, 9 + dayNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mSpannableString.setSpan(sizeSpan, 9, 9 + dayNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvContent.text = mSpannableString
                binding.tvBtn.text = getString(R.string.upgrade_now)
                binding.llDialogBg.setBackgroundResource(R.mipmap.ic_vip_expire_tip)
            }
            2 -> {
                val mSpannableString = SpannableString("您的尊享卡已过期，体验期间累计已省${price}元，升级尊享会员享更多专属优惠和特权，快去升级吧")
                // 17 is the character count of the text ahead of the price, so a price of "12.5"
                // gives a highlighted range from 17 to 21.
                mSpannableString.setSpan(colorSpan, 17, 17 + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mSpannableString.setSpan(sizeSpan, 17, 17 + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvContent.text = mSpannableString
                binding.tvBtn.text = getString(R.string.upgrade_now)
                binding.llDialogBg.setBackgroundResource(R.mipmap.ic_vip_expire_tip)
            }
            3 -> {
                binding.tvContent.text = "您的尊享卡已过期，升级尊享会员享更多专属优惠和特权，快去升级吧"
                binding.tvBtn.text = getString(R.string.activate_now)
                binding.llDialogBg.setBackgroundResource(R.mipmap.ic_vip_expire_tip)
            }
            4 -> {
                binding.tvContent.text = "领取后可享尊享会员免费体验30天特权，下单可享尊享价和尊享会员专属促销优惠"
                binding.tvBtn.text = "立即领取"
                binding.llDialogBg.setBackgroundResource(R.mipmap.ic_vip_receive_card)
            }
        }

        // Applied after the when for every type: a top-to-bottom gradient between the two greys,
        // with a dp_25 corner radius.
        binding.tvBtn.background = DrawableUtils.getRadiusGradientsDrawable(
            mContext.resources.getDimension(R.dimen.dp_25),
            GradientDrawable.Orientation.TOP_BOTTOM,
            Color.parseColor("#7D7F83"),
            Color.parseColor("#1B191D")
        )
    }

    override fun initData() {
    }

    override fun observerData() {
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivClose -> dismiss()
            binding.tvBtn -> {
                SensorsUtils.clickTrack(SensorsEnum.vip_page.setValue(VipPage(VipPage.EnumVipPage.Dialog.value)))
                // The page path is appended to the configured H5 base URL and passed with a title
                // as route extras.
                val url = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew"
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "会员权益")
                    withString("h5Url", url)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }
}
