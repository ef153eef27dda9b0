/*
 * Shows a membership card in a centered, dimmed dialog. Call builder() first to inflate the
 * binding and create the Dialog, then setData() to fill in the number, barcode and tier, then
 * show(). The order matters because binding is lateinit and dialog stays null until builder()
 * runs.
 */
package com.calvibex.ui.mix.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.common.extensions.addSpace
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.VipCodeDialogBinding

class VipCodeDialog(private val context: Context) : View.OnClickListener {

    lateinit var binding: VipCodeDialogBinding
    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    private var dialog: Dialog? = null

    /**
     * Returns this so that setData and show can be chained on the same instance.
     */
    fun builder(): VipCodeDialog {
        binding = VipCodeDialogBinding.inflate(LayoutInflater.from(context))
        binding.imClose.setOnClickListener(this)

        dialog = Dialog(context, R.style.AlertDialogStyle).apply {
            setContentView(binding.root)

            //调整dialog背景大小
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // Width is 88% of the screen width, truncated, so a 1080-pixel-wide screen gives
                // 950.
                width = (context.resources.displayMetrics.widthPixels * 0.88).toInt()
            }
            window?.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(true)
            val lp: WindowManager.LayoutParams? = window?.attributes
            // This dim level only takes effect because FLAG_DIM_BEHIND is added below.
            lp?.dimAmount = 0.6f
            window?.setAttributes(lp)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return this
    }

    fun setData(content: String, isVip: Boolean): VipCodeDialog {
        binding.cardCode.text = "卡号：${content.addSpace(4)}"
        // With an empty number no barcode is built, so the image view keeps whatever it already
        // showed.
        if (!TextUtils.isEmpty(content)) {
            // Encodes the raw number, not the addSpace-formatted label text, as a 500 by 200 pixel
            // CODE128 bitmap.
            val bitmap: Bitmap = ScanUtil.buildBitmap(content, HmsScan.CODE128_SCAN_TYPE, 500, 200, null)
            binding.zxCord.setImageBitmap(bitmap)
        }
        if (isVip) {
            binding.cardTitle.text = "尊享会员卡"
            binding.cardImage.setImageResource(R.mipmap.vip_honorable)
        } else {
            binding.cardTitle.text = "集享会员卡"
            binding.cardImage.setImageResource(R.mipmap.vip_public)
        }
        return this
    }

    fun show() {
        dialog?.apply {
            show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.im_close -> {
                // Does nothing if builder was never called.
                dialog?.apply { dismiss() }
            }
        }
        // Runs after the close handling for every clicked view, so each click is reported to
        // Sensors Data.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
