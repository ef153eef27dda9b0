/*
 * Shows a dialog with an optional title and message and two buttons, set up through chained
 * setters before it is displayed. initView applies cancel both to the system cancel behaviour and
 * to the visibility of tvBtn0. initData fills in or hides the title and the message. onClick
 * dismisses on tvBtn0; on tvBtn1 it dismisses only when cancel is true and then calls
 * CommonTools.gotoRate. The setters only change fields, so they take effect only if called before
 * initView and initData read them.
 */
package com.calvibex.ui.mix.main.dialog

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogVersionUpdateBinding

class VersionUpdateDialog :
    BaseVMDialogFragment<DialogVersionUpdateBinding, BaseViewModel>(), View.OnClickListener {
    /**
     * Defaults to true. isCancel(false) makes the dialog non-cancelable, hides tvBtn0, and keeps
     * the dialog open after a tap on tvBtn1.
     */
    private var cancel = true
    private var titleStr: String? = null
    private var messageStr: String? = null
    override fun initView() {
        isCancelable = cancel
        binding.llBtn.background = DrawableUtils.getBottomRadiusDrawable(
            resources.getDimension(R.dimen.dp_10),
            ContextCompat.getColor(mContext, R.color.white)
        )
        binding.tvBtn0.background = DrawableUtils.getStrokeDrawable(
            resources.getDimension(R.dimen.dp_20),
            ContextCompat.getColor(mContext, R.color.white),
            resources.getDimension(R.dimen.dp_0_5).toInt(),
            ContextCompat.getColor(mContext, R.color.gray_line)
        )
        binding.tvBtn1.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_20), GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(mContext, R.color.text_orange),
            ContextCompat.getColor(
                mContext,
                R.color.text_yellow
            )
        )
        binding.tvBtn0.setOnClickListener(this)
        binding.tvBtn1.setOnClickListener(this)
        if (cancel) {
            binding.tvBtn0.visibility = View.VISIBLE
        } else {
            binding.tvBtn0.visibility = View.GONE
        }
    }

    override fun initData() {
        // Only null hides a view. An empty string passed to setTitle or setMessage keeps the view
        // visible with no text.
        if (titleStr != null) {
            binding.tvTitle.text = titleStr
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        if (messageStr != null) {
            binding.tvMessage.text = messageStr
        } else {
            binding.tvMessage.visibility = View.GONE
        }
    }

    fun isCancel(cancel: Boolean): VersionUpdateDialog {
        this.cancel = cancel
        return this
    }

    fun setMessage(message: String): VersionUpdateDialog {
        messageStr = message
        return this
    }

    fun setTitle(title: String): VersionUpdateDialog {
        titleStr = title
        return this
    }

    override fun onClick(v: View) {
        // === compares identity, so only the exact button instances bound in initView match.
        if (v === binding.tvBtn0) {
            dismiss()
        } else if (v === binding.tvBtn1) {
            // With cancel false, a tap on tvBtn1 leaves the dialog showing after gotoRate. Since
            // tvBtn0 is gone in that case, no button closes the dialog.
            if (cancel) {
                dismiss()
            }
            CommonTools.gotoRate(mContext)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun observerData() {}
    override fun setStatueLayout(): StatueLayout? {
        return null
    }
}
