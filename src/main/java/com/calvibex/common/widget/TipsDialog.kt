/*
 * Builds a prompt dialog in a chained style. The setters only store values in fields and return
 * the dialog. When the dialog is first shown, onCreate inflates the layout, applies the cancel
 * flag, wires the clicks and button backgrounds in initView, then initData copies the stored
 * fields onto the views and hides any part left unset. Setters called after that first creation
 * are not applied to views already built. Yes and No taps run their stored callbacks unless
 * ClickEventUtils.isFastDoubleClick reports a fast double click, and the close icon dismisses.
 */
package com.calvibex.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.R
import com.calvibex.common.databinding.DialogTipsBinding

/**
 * 现在这个适用于一个弹出层输出内容时使用
 */
class TipsDialog(context: Context) : Dialog(context, R.style.InquiryDialog),
    View.OnClickListener {
    /**
     * Read only in onCreate, so isCancel must be called before the dialog is first shown.
     */
    private var cancel = true
    /**
     * Assigned in onCreate, so touching it before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogTipsBinding
    private var titleStr: String? = null
    private var messageStr: String? = null
    /**
     * If both this and messageStr are set, the plain string is shown and this is ignored.
     */
    private var messageStrSpan: SpannableString? = null
    /**
     * Null keeps the gravity from the layout.
     */
    private var messageGravity: Int? = null
    private var isShowPattern: Boolean = false
    /**
     * Only chooses the image; whether it shows depends on isShowPattern alone.
     */
    private var patternId: Int? = null
    private var isShowClose = false
    private var yesStr: String? = null
    private var onYesClickListener: (() -> Unit)? = null
    private var noStr: String? = null
    private var onNoClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTipsBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        // One flag governs both outside touches and the back key.
        setCanceledOnTouchOutside(cancel)
        this.setCancelable(cancel)
        initView()
        initData()
    }

    private fun initView() {
        // Lets a long message scroll inside the TextView instead of growing the dialog.
        binding.tvMessage.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvNo.setOnClickListener(this)
        binding.tvNo.background = DrawableUtils.getStrokeDrawable(
            context.resources.getDimension(R.dimen.dp_22),
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen.dp_1).toInt(),
            ContextCompat.getColor(context, R.color.gray_line)
        )

        binding.tvYes.setOnClickListener(this)
        binding.tvYes.background = DrawableUtils.getRadiusGradientsDrawable(
            context.resources.getDimension(R.dimen.dp_22),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(context, R.color.text_orange),
            ContextCompat.getColor(context, R.color.text_yellow)
        )

        binding.ivClose.setOnClickListener(this)

    }

    /**
     * Yes and No do not dismiss the dialog, so their callbacks must call dismiss themselves if
     * needed.
     */
    override fun onClick(view: View) {
        if (view == binding.tvYes) {
            if (!ClickEventUtils.isFastDoubleClick()) {
                onYesClickListener?.invoke()
            }
        } else if (view == binding.tvNo) {
            if (!ClickEventUtils.isFastDoubleClick()) {
                onNoClickListener?.invoke()
            }
        } else if (view == binding.ivClose) {
            // Close skips the double-click check and needs no callback.
            dismiss()
        }
        // Runs for every click, including taps the double-click check suppressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initData() {
        if (titleStr != null) {
            binding.tvTitle.text = titleStr
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // Example: only the SpannableString setter called gives messageStr null, so the span is
        // shown; neither called hides the TextView.
        if (messageStr != null || messageStrSpan != null) {
            binding.tvMessage.text =
                if (messageStr == null) messageStrSpan else messageStr
        } else {
            binding.tvMessage.visibility = View.GONE
        }
        if (messageGravity != null) binding.tvMessage.gravity = messageGravity!!
        // An image set without showPattern(true) stays hidden by the next check.
        if (patternId != null) {
            binding.ivNoticePattern.setImageResource(patternId!!)
        }
        if (isShowPattern) {
            binding.ivNoticePattern.visibility = View.VISIBLE
        } else {
            binding.ivNoticePattern.visibility = View.GONE
        }
        if (isShowClose) {
            binding.ivClose.visibility = View.VISIBLE
        } else binding.ivClose.visibility = View.GONE
        // A button is shown only if its label was given through its listener setter.
        if (noStr != null) {
            binding.tvNo.text = noStr
        } else binding.tvNo.visibility = View.GONE
        if (yesStr != null) {
            binding.tvYes.text = yesStr
        } else binding.tvYes.visibility = View.GONE
        // With no labels at all the whole button row is removed, not just left empty.
        if (noStr == null && yesStr == null) {
            binding.llBtn.visibility = View.GONE
        }
    }

    /**
     * Returns this so calls can be chained before show().
     */
    fun isCancel(cancel: Boolean): TipsDialog {
        this.cancel = cancel
        return this
    }

    fun setTitle(title: String): TipsDialog {
        this.titleStr = title
        return this
    }

    fun setMessage(message: String): TipsDialog {
        this.messageStr = message
        return this
    }

    fun setMessage(message: SpannableString): TipsDialog {
        this.messageStrSpan = message
        return this
    }

    fun setMessageGravity(gravity: Int): TipsDialog {
        this.messageGravity = gravity
        return this
    }

    fun showPattern(isShowPattern: Boolean): TipsDialog {
        this.isShowPattern = isShowPattern
        return this
    }

    fun setPatternId(patternId: Int): TipsDialog {
        this.patternId = patternId
        return this
    }

    fun showClose(isShowClose: Boolean): TipsDialog {
        this.isShowClose = isShowClose
        return this
    }

    /**
     * Label and callback are stored together, so a visible Yes button always has a callback.
     */
    fun setOnYesClickListener(label: String, onYesClickListener: () -> Unit): TipsDialog {
        this.yesStr = label
        this.onYesClickListener = onYesClickListener
        return this
    }

    fun setOnNoClickListener(label: String, onNoClickListener: () -> Unit): TipsDialog {
        this.noStr = label
        this.onNoClickListener = onNoClickListener
        return this
    }
}
