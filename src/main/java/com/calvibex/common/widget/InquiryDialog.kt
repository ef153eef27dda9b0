/*
 * Builds a two-button confirm dialog through chained setters that only store values. When the
 * dialog is created, onCreate inflates the layout and initData applies the stored texts, hiding
 * any view whose text was never set. Setters therefore must run before the first show. Taps on the
 * buttons call the stored lambdas after a fast-double-click check, and nothing in this code
 * dismisses the dialog, so the lambdas must do that themselves.
 */
package com.calvibex.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.common.R
import com.calvibex.common.databinding.ViewDialogInquiryBinding

class InquiryDialog(context: Context) : Dialog(context, R.style.InquiryDialog),View.OnClickListener{

    lateinit var binding: ViewDialogInquiryBinding

    private var titleStr: String? = null
    private var messageStr: String? =  null
    private var yesStr:String? =  null
    private var noStr:String? = null
    /**
     * -1 means no custom background was set, so the yes button keeps its layout styling.
     */
    private var yesDrawable = -1
    /**
     * Defaults to true, and one flag controls both outside-touch cancel and back-key cancel.
     */
    private var cancel = true
    private var onYesClickListener: (() -> Unit)? = null
    private var onNoClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDialogInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // cancel is read only here, at creation, so isCancel has no effect once the dialog has
        // been created.
        setCanceledOnTouchOutside(cancel)
        setCancelable(cancel)
        initView()
        initData()
    }

    private fun initView() {
        binding.tvYes.setOnClickListener(this)
        binding.tvNo.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        view.let {
            when(it) {
                binding.tvYes -> {//点击了确认按钮
                    // Each button filters repeated taps through the shared fast-double-click check
                    // before calling its lambda; a button with no listener does nothing.
                    if (!ClickEventUtils.isFastDoubleClick()) {
                        onYesClickListener?.invoke()
                    }
                }
                binding.tvNo -> {
                    if (!ClickEventUtils.isFastDoubleClick()) {
                        onNoClickListener?.invoke()
                    }
                }
            }
        }
        // Analytics records every click, including taps that the double-click check filtered out.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }



    private fun initData() {
        // A null title, message or label hides its view instead of showing empty text.
        titleStr?.let {
            binding.tvTitle.text = it
        }?:run {
            binding.tvTitle.visibility = View.GONE
        }
        messageStr?.let {
            binding.tvMessage.text = it
        }?:run {
            binding.tvMessage.visibility = View.GONE
        }
        yesStr?.let {
            binding.tvYes.text = it
        }?:run {
            binding.tvYes.visibility = View.GONE
            // The divider is hidden when either button is missing, so it only shows between two
            // visible buttons.
            binding.tvLine.visibility = View.GONE
        }
        noStr?.let {
            binding.tvNo.text = it
        }?:run {
            binding.tvNo.visibility = View.GONE
            binding.tvLine.visibility = View.GONE
        }
        // Setting a background also makes the yes text white, which overrides the layout's text
        // color.
        if (yesDrawable != -1) {
            binding.tvYes.setBackgroundResource(yesDrawable)
            binding.tvYes.setTextColor(ContextCompat.getColor(context,R.color.white))
        }
    }

    /**
     * 当前Dialog是否可以取消
     */
    fun isCancel(cancel:Boolean):InquiryDialog {
        this.cancel = cancel
        return this
    }
    /**
     * 设置确认按钮背景，文字颜色随之设为白色
     */
    fun setYesDrawable(drawable:Int):InquiryDialog {
        this.yesDrawable = drawable
        return this
    }
    /**
     * 设置消息内容
     */
    fun setMessage(message:String):InquiryDialog {
        this.messageStr = message
        return this
    }

   /**
    * 设置标题
    */
    fun setTitle(title:String):InquiryDialog {
        this.titleStr = title
        return this
    }

    /**
     * 设置取消按钮点击监听事件
     */
    fun setOnNoClickListener(label:String,onNoClickListener:(() -> Unit)):InquiryDialog {
        noStr = label
        this.onNoClickListener = onNoClickListener
        return this
    }

    /**
     * 设置确认按钮点击监听事件
     */
    fun setOnYesClickListener(label:String,onYesClickListener:(() -> Unit)):InquiryDialog {
        yesStr = label
        this.onYesClickListener = onYesClickListener
        return this
    }
}
