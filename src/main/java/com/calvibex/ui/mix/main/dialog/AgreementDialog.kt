/*
 * Shows a modal agreement prompt whose message contains two tappable agreement titles, plus two
 * buttons, and hands the choice back to the caller. initView builds the styled message, makes the
 * dialog non-cancelable and styles the buttons. onClick routes button taps to the callbacks stored
 * by the two setters, which return the dialog so they can be chained. This code never dismisses
 * the dialog itself, so the callbacks decide what happens after a choice.
 */
package com.calvibex.ui.mix.main.dialog

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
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
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogAgreementBinding

class AgreementDialog : BaseVMDialogFragment<DialogAgreementBinding, BaseViewModel>(), View.OnClickListener {
    private var onYesClickListener: (() -> Unit)? = null
    private var onNoClickListener: (() -> Unit)? = null
    override fun initView() {
        // With cancel disabled, the back key and taps outside do nothing, leaving tvNo and tvYes
        // as the only ways to respond.
        isCancelable = false
        val style = SpannableStringBuilder("""点击同意即表示已阅读《甄会选会员服务协议》和《甄会选隐私政策》""")
        // Character ranges 10..21 and 22..31 cover the two agreement titles
        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_orange)), 10, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The end index of setSpan is exclusive. The range 10..21 covers indices 10 to 20, the
        // first title with its brackets, and leaves the 和 at index 21 plain. The range 22..31 ends
        // at the last character of the 31-character string. The different inclusive flags on the
        // two spans matter only if text were later inserted at a range edge.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The title and URL reach the h5 route as the string extras h5Title and h5Url.
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "会员服务协议").withString(
                        "h5Url", URLConfig.VIP_SERVICE_URL
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Overriding this without calling super skips ClickableSpan's default link colour and
            // underline. As a result, the orange ForegroundColorSpan stays visible and no
            // underline is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 10, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_orange)), 22, 31, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "隐私政策").withString(
                        "h5Url", URLConfig.PRIVACY_URL
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 22, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight hides the colour it would otherwise paint over a pressed span.
        binding.tvMessage.highlightColor = ContextCompat.getColor(mContext, R.color.transparent)
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.text = style
        binding.tvNo.setOnClickListener(this)
        binding.tvYes.setOnClickListener(this)
        binding.tvNo.background = DrawableUtils.getStrokeDrawable(
            resources.getDimension(R.dimen.dp_20),
            ContextCompat.getColor(mContext, R.color.white),
            resources.getDimension(R.dimen.dp_1).toInt(),
            ContextCompat.getColor(mContext, R.color.gray_line)
        )
        binding.tvYes.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_20), GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(mContext, R.color.text_orange),
            ContextCompat.getColor(
                mContext,
                R.color.text_yellow
            )
        )
    }

    override fun initData() {}
    /**
     * The callback is stored until a button is tapped. If none is set, the tap does nothing but is
     * still tracked.
     */
    fun setOnYesClickListener(onYesClickListener: () -> Unit): AgreementDialog {
        this.onYesClickListener = onYesClickListener
        return this
    }

    fun setOnNoClickListener(onNoClickListener: () -> Unit): AgreementDialog {
        this.onNoClickListener = onNoClickListener
        return this
    }

    override fun onClick(v: View) {
        if (v == binding.tvNo) {
            // isFastDoubleClick is checked only for the tapped button. A rapid repeat tap is
            // ignored here, yet SensorsDataAutoTrackHelper below still records it.
            if (!ClickEventUtils.isFastDoubleClick()) {
                onNoClickListener?.invoke()
            }
        } else if (v == binding.tvYes && !ClickEventUtils.isFastDoubleClick()) {
            onYesClickListener?.invoke()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun observerData() {}
    override fun setStatueLayout(): StatueLayout? {
        return null
    }
}
