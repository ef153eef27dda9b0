/*
 * Wraps a plain Dialog that shows an advert image. builder inflates the layout and sizes it,
 * setData stores the target link and loads the image, and show displays the dialog. builder must
 * run before setData or onClick, since both use the lateinit binding. Tapping the image reports
 * the click to two tracking calls and opens the link. Only the close icon dismisses the dialog.
 */
package com.calvibex.ui.mix.my.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogHomeAdverBinding
import com.calvibex.ui.mix.utils.UrlParseUtils

class HomeAdvertDialog(private val context: Context) : View.OnClickListener {
    private var dialog: Dialog? = null
    lateinit var binding: DialogHomeAdverBinding
    private var oneUrl: String? = null
    fun builder(): HomeAdvertDialog {
        binding = DialogHomeAdverBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog!!.setContentView(binding.root)
        // 调整dialog背景大小
        val layoutParams = binding.root.layoutParams
        // The width is 88% of the screen width, truncated: a 1080 px screen gives 950 px. The
        // root's layout params are read only after setContentView, because that call is what
        // attaches the root with params.
        layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.88).toInt()
        binding.root.layoutParams = layoutParams
        // Taps outside the dialog don't close it. Back presses still can, since cancelable is left
        // at its default.
        dialog!!.setCanceledOnTouchOutside(false)
        binding.ivAdvert.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        return this
    }

    fun setData(contentUrl: String?, url: String?): HomeAdvertDialog {
        oneUrl = url
        ImageUtils.loadImage(context, contentUrl, binding.ivAdvert, R.mipmap.ic_splash)
        return this
    }

    fun show() {
        // Does nothing before builder has run or while the dialog is already showing, so repeated
        // calls don't stack.
        if (dialog != null) {
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivClose -> {
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
            }

            binding.ivAdvert -> {
                BehaviorUtils.advertClickBehavior("0", "首页广告", "", oneUrl ?: "", "")
                val sourceClick = SensorsEnum.sourceClick
                SensorsUtils.clickTrack(
                    sourceClick.setValue(
                        SourceClick(
                            SourceClick.SourcePageEnum.Home.value,
                            SourceClick.SourceTypeEnum.Home.value,
                            "",
                            "",
                            oneUrl ?: ""
                        )
                    )
                )
                // A link of exactly "0" skips navigation. A null link becomes "" and is still
                // passed to urlParse.
                if (oneUrl != "0") {
                    UrlParseUtils.urlParse(context, url = oneUrl ?: "")
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
