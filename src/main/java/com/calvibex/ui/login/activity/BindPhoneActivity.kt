/*
 * Lets a user link a phone number to the openId and unionId the page was opened with, by
 * requesting an SMS code and then submitting phone, code and both ids. Every text edit runs
 * checkBtn, which copies the inputs into phone and code and toggles the clear, obtain-code and
 * bind controls. Clicks send requests through BindPhoneViewModel; its LiveData results either
 * start the resend countdown in obtainCode or complete login and close the page. codeIsSend is
 * shared by checkBtn and the countdown so that typing cannot re-enable the code button while it
 * runs.
 */
package com.calvibex.ui.login.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.BindPhoneRequest
import com.calvibex.common.bean.CodeLoginRequest
import com.calvibex.common.utils.sensors.BindPhoneNumber
import com.calvibex.common.utils.sensors.BindPhoneNumber.BindPhoneNumberEnum
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.login.R
import com.calvibex.ui.login.databinding.ActivityBindPhoneBinding
import com.calvibex.ui.login.lifecycle.BindPhoneViewModel
import com.calvibex.ui.login.utils.LoginUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * description：绑定手机号页面
 */
class BindPhoneActivity : BaseVMActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    /**
     * Filled from the "unionId" intent extra by the generated syringe; null becomes "" in the bind
     * request.
     */
    @Autowired
    @JvmField
    var unionId: String? = null

    @Autowired
    @JvmField
    var openId: String? = null

    //是否从一键登录页面进入，如果是的话绑定成功后会关闭一键登录页面
    @Autowired
    @JvmField
    var isOneKeyIntent: Boolean = true

    /**
     * Snapshots of the two inputs, refreshed only by checkBtn; onClick sends these values rather
     * than reading the fields again.
     */
    private var phone = ""
    private var code = ""
    /**
     * True from a successful code request until the countdown reaches 0; while true, checkBtn
     * leaves tvObtainCode untouched.
     */
    var codeIsSend = false
    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvObtainCode.setOnClickListener(this)
        binding.ivTextClear.setOnClickListener(this)
        binding.tvBind.setOnClickListener(this)
        // One watcher serves both inputs, so an edit to either field reruns the full button check.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkBtn()
            }

            override fun afterTextChanged(s: Editable) {
            }

        }
        binding.editPhone.addTextChangedListener(textWatcher)
        binding.editCode.addTextChangedListener(textWatcher)
        // Sets the initial state before any typing; with both fields empty, the clear icon is
        // hidden and both buttons are disabled.
        checkBtn()
    }

    fun checkBtn() {
        phone = binding.editPhone.text.toString()
        code = binding.editCode.text.toString()
        //判断是否需要显示手机号的清空删除按钮
        if (phone.isNotEmpty()) {
            binding.ivTextClear.visibility = View.VISIBLE
        } else {
            binding.ivTextClear.visibility = View.GONE
        }
        if (!codeIsSend) {
            // Only an exact length of 11 enables the code button, so 10 or 12 characters keep it
            // gray and disabled.
            if (phone.isNotEmpty() && phone.length == 11) {
                binding.tvObtainCode.isEnabled = true
                binding.tvObtainCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_orange
                    )
                )
            } else {
                binding.tvObtainCode.isEnabled = false
                binding.tvObtainCode.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            }
        }
        // Bind needs an 11-character phone and any non-empty code, independent of codeIsSend.
        binding.tvBind.isEnabled = phone.isNotEmpty() && code.isNotEmpty() && phone.length == 11
    }

    override fun initData() {
    }

    override fun observerData() {
        // The countdown starts only after the server confirms the code request; on Error the
        // button stays usable.
        mViewModel.codeLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    obtainCode()
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
        mViewModel.bindPhoneLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // A Success without data counts as failure and only shows a toast, keeping the
                    // page open.
                    it.data?.let { token ->
                        LoginUtils.loginSuccess(this, token)
                        // When opened from one-key login, that auth page is dismissed as well;
                        // otherwise a "bind_success" event is posted for other listeners.
                        if (isOneKeyIntent) {
                            JVerificationInterface.dismissLoginAuthActivity()
                        } else {
                            postEventBus("bind_success")
                        }
                        finish()
                    } ?: run {
                        showToast("网络不给力")
                    }
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }


    override fun onClick(v: View?) {
        if (v == binding.ivBack) {
            finish()
            //神策上报
            SensorsUtils.clickTrack(
                SensorsEnum.bindPhoneNumber.setValue(
                    BindPhoneNumber(
                        clickType = BindPhoneNumberEnum.Close.value
                    )
                )
            )
        } else if (v == binding.tvObtainCode) {
            // Uses the phone captured by the last checkBtn run, which is 11 characters because the
            // button is otherwise disabled.
            mViewModel.getVerificationCode(
                CodeLoginRequest(
                    phone,
                    2
                )
            )
            //神策上报
            SensorsUtils.clickTrack(
                SensorsEnum.bindPhoneNumber.setValue(
                    BindPhoneNumber(
                        clickType = BindPhoneNumberEnum.GetCode.value
                    )
                )
            )
        } else if (v == binding.ivTextClear) {
            binding.editPhone.text.clear()
        } else if (v == binding.tvBind) {
            // Missing ids are sent as empty strings rather than null.
            val requet = BindPhoneRequest(
                phone,
                code,
                2,
                openId ?: "",
                unionId ?: ""
            )
            mViewModel.bindPhone(requet)
            //神策上报
            SensorsUtils.clickTrack(
                SensorsEnum.bindPhoneNumber.setValue(
                    BindPhoneNumber(
                        clickType = BindPhoneNumberEnum.Bind.value
                    )
                )
            )
        }
        // Runs for every click, including views not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun obtainCode() {
        // Disabling before launching the flow matters because the first tick arrives only after
        // one second, so a second tap cannot fire a duplicate request.
        codeIsSend = true
        binding.tvObtainCode.isEnabled = false
        // lifecycleScope cancels the countdown when the activity is destroyed.
        lifecycleScope.launch {
            // Emits 60, 59, …, 0 at one-second intervals (61 values, roughly 61 seconds in total)
            // and stops once the counter drops below 0.
            flow {
                var waitTime = 60
                while (true) {
                    delay(1000)
                    emit(waitTime)
                    waitTime--
                    if (waitTime < 0) {
                        break
                    }
                }
            }.collect {
                // At 0 the button is restored, then checkBtn rechecks the current phone; if it is
                // no longer 11 characters, the button is disabled again.
                if (it == 0) {
                    codeIsSend = false
                    binding.tvObtainCode.isEnabled = true
                    binding.tvObtainCode.text = "获取验证码"
                    binding.tvObtainCode.setTextColor(
                        ContextCompat.getColor(
                            this@BindPhoneActivity,
                            R.color.text_orange
                        )
                    )
                    checkBtn()
                } else {
                    codeIsSend = true
                    binding.tvObtainCode.isEnabled = false
                    // The first label reads "再次发送(60s)" one second after success, and the last
                    // reads "(1s)".
                    binding.tvObtainCode.text = "再次发送(${it}s)"
                    binding.tvObtainCode.setTextColor(
                        ContextCompat.getColor(
                            this@BindPhoneActivity,
                            R.color.gray_title
                        )
                    )
                }
            }
        }
    }

}
