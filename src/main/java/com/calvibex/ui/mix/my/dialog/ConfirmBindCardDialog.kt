/*
 * Shows a confirmation dialog for binding a card. newInstance packs the face value and card number
 * into the fragment arguments, and initView reads them back and styles the two buttons. onClick
 * sends taps to callbacks the caller supplies, or opens an H5 rules page. Callers attach the
 * cancel and confirm callbacks through the chaining setters. onClick itself never calls dismiss,
 * so closing the dialog is up to those callbacks.
 */
package com.calvibex.ui.mix.my.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.extensions.addSpace
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogConfirmBindCardBinding

class ConfirmBindCardDialog : BaseVMDialogFragment<DialogConfirmBindCardBinding, BaseViewModel>() {

    /**
     * Held in a plain field, not in the arguments bundle. It stays null until
     * setOnCancelClickListener runs, and while it is null a cancel tap only gets tracked.
     */
    private var onCancelClickListener: (() -> Unit)? = null

    private var onConfirmClickListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            faceValue: String?,
            cardNo: String?
        ): ConfirmBindCardDialog {
            val fragment = ConfirmBindCardDialog()
            val bundle = Bundle()
            bundle.putString("faceValue", faceValue)
            bundle.putString("cardNo", cardNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding.tvUserTips.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)

        // Both buttons use 20dp corners: Cancel gets a white fill with a thin dark outline, and
        // Sure gets an orange-to-yellow gradient running left to right.
        binding.tvCancel.background =
            DrawableUtils.getStrokeDrawable(
                resources.getDimension(R.dimen.dp_20),
                ContextCompat.getColor(mContext, R.color.white),
                resources.getDimension(R.dimen.dp_0_5).toInt(),
                ContextCompat.getColor(mContext, R.color.dark_background)
            )
        binding.tvSure.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_20),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(mContext, R.color.text_orange),
            ContextCompat.getColor(mContext, R.color.text_yellow)
        )

        // A missing or null argument falls back to "", so each label still renders with an empty
        // value instead of the text "null".
        val faceValue = arguments?.getString("faceValue") ?: ""
        val cardNo = arguments?.getString("cardNo") ?: ""

        binding.tvFaceValue.text = "面值：${faceValue}元"
        binding.tvCardNo.text = "卡号：${cardNo.addSpace(4)}"
    }

    override fun initData() {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvCancel -> {
                // Taps that ClickEventUtils.isFastDoubleClick flags as rapid repeats are dropped,
                // so a double tap doesn't fire the callback twice.
                if (!ClickEventUtils.isFastDoubleClick()) {
                    onCancelClickListener?.invoke()
                }
            }

            binding.tvSure -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    onConfirmClickListener?.invoke()
                }
            }

            binding.tvUserTips -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    // Opens the H5 route and passes the title and the rules URL as string extras.
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "甄会选礼品卡使用规则")
                        withString("h5Url", URLConfig.CARD_USER_RULES)
                    }
                }
            }
        }
        // Runs for every click, including taps dropped as double taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun observerData() {
    }

    /**
     * Returns this so calls can chain, e.g. newInstance(value, no).setOnCancelClickListener {
     * }.setOnConfirmClickListener { }. A second call replaces the earlier callback.
     */
    fun setOnCancelClickListener(onCancelClickListener: () -> Unit): ConfirmBindCardDialog {
        this.onCancelClickListener = onCancelClickListener
        return this
    }

    fun setOnConfirmClickListener(onConfirmClickListener: () -> Unit): ConfirmBindCardDialog {
        this.onConfirmClickListener = onConfirmClickListener
        return this
    }
}
