/*
 * Shows a confirmation for paying with points. The goods image, name and price go into the
 * arguments bundle in newInstance and are read back in initView. The close icon dismisses the
 * dialog. The sure button only runs the callback set by setOnYesClickListener, which returns Unit
 * and so can't be chained the way ConfirmBindCardDialog's setters can.
 */
package com.calvibex.ui.mix.my.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogPointPayConfirmBinding

class PointPayConfirmDialog : BaseVMDialogFragment<DialogPointPayConfirmBinding, BaseViewModel>() {
    private var onYesClickListener: (() -> Unit)? = null

    companion object {
        fun newInstance(imageUrl: String, goodsName: String, goodsPrice: String): PointPayConfirmDialog {
            val dialog = PointPayConfirmDialog()
            val bundle = Bundle()
            bundle.putString("imageUrl", imageUrl)
            bundle.putString("goodsName", goodsName)
            bundle.putString("goodsPrice", goodsPrice)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initView() {
        // Each value is nullable here. A missing price shows as "null" before the points suffix,
        // because the string template prints null that way.
        val imageUrl = arguments?.getString("imageUrl")
        val goodsName = arguments?.getString("goodsName")
        val goodsPrice = arguments?.getString("goodsPrice")

        binding.ivClose.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        ImageUtils.loadImage(mContext, imageUrl, binding.ivGoodsPic, R.mipmap.ic_default_pic)
        binding.tvGoodsName.text = goodsName
        binding.tvGoodsPrice.text = "${goodsPrice}积分"

        // The sure button gets a left-to-right gradient between two fixed hex colors with 23dp
        // corners. The content container gets a white background with 13dp rounded corners.
        binding.tvSure.background = DrawableUtils.getRadiusGradientsDrawable(
            mContext.resources.getDimension(R.dimen.dp_23),
            GradientDrawable.Orientation.LEFT_RIGHT,
            Color.parseColor("#FFA107"),
            Color.parseColor("#FFCB19")
        )
        binding.linear.background = DrawableUtils.getRadiusDrawable(
            mContext.resources.getDimension(R.dimen.dp_13),
            Color.parseColor("#FFFFFF")
        )
    }

    override fun initData() {

    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    /**
     * There is no fast-double-click check here, so each tap on sure runs the callback again.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivClose -> {
                dismiss()
            }

            binding.tvSure -> {
                // Does nothing if no callback was set, and the dialog stays open either way.
                onYesClickListener?.invoke()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun observerData() {
    }

    fun setOnYesClickListener(onYesClickListener: () -> Unit) {
        this.onYesClickListener = onYesClickListener
    }
}
