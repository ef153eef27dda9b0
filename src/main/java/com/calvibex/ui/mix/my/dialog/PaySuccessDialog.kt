/*
 * Builds a dialog that can't be cancelled, holding an image, a confirm button and a close icon
 * that are looked up by id in an inflated layout. builder must be called first, because setData,
 * show and onClick all dereference the dialog or the image view with !!. setData keeps the link
 * and loads the image. Tapping the image tracks the click, opens the link and closes the dialog.
 * Confirm and close just dismiss it.
 */
package com.calvibex.ui.mix.my.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.utils.UrlParseUtils

class PaySuccessDialog(private val context: Context) : View.OnClickListener {
    private var dialog: Dialog? = null
    var versionTv: TextView? = null
    var im: ImageView? = null
    var imClose: ImageView? = null
    private val display: Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
    var oneUrl: String? = null
    fun builder(): PaySuccessDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.pay_success_dialog, null)
        versionTv = view.findViewById(R.id.versionTv)
        val confirm = view.findViewById<View>(R.id.confirm)
        // The ?. calls skip wiring a listener when findViewById returns null for an id.
        confirm?.setOnClickListener(this)
        im = view.findViewById(R.id.im)
        im?.setOnClickListener(this)
        imClose = view.findViewById(R.id.im_close)
        imClose?.setOnClickListener(this)
        dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // Neither outside taps nor back close the dialog, so only the three click handlers
            // can. These flags are set only when a window exists.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            val lp = window.getAttributes()
            // Dims the screen behind the dialog to 60%; FLAG_DIM_BEHIND turns the dimming on.
            lp.dimAmount = 0.6f // 设置背景的黑暗度
            window.setAttributes(lp)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return this
    }

    fun setData(ver: String?, url: String?): PaySuccessDialog {
        oneUrl = url
        // ver is passed to ImageUtils.loadImage as the image source, along with
        // R.mipmap.ic_splash.
        ImageUtils.loadImage(context, ver, im!!, R.mipmap.ic_splash)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    override fun onClick(v: View) {
        // Matches on the view id, not on view identity as the other dialogs do.
        when (v.id) {
            R.id.confirm -> dialog!!.dismiss()
            R.id.im -> {
                BehaviorUtils.advertClickBehavior("0", "支付广告", "", oneUrl ?: "", "")
                val sourceClick = SensorsEnum.sourceClick
                SensorsUtils.clickTrack(
                    sourceClick.setValue(
                        SourceClick(
                            SourceClick.SourcePageEnum.Pay.value,
                            SourceClick.SourceTypeEnum.PayResult1.value,
                            "",
                            "",
                            oneUrl ?: ""
                        )
                    )
                )
                // A link of exactly "0" skips navigation, but the dialog still closes on the next
                // line.
                if (oneUrl != "0") {
                    UrlParseUtils.urlParse(context, url = oneUrl ?: "")
                }
                dialog!!.dismiss()
            }

            R.id.im_close -> dialog!!.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
