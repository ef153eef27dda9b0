/*
 * Runs the phone-and-SMS-code login screen, and offers WeChat login and one-key login as
 * alternatives. Edits flow through the text watcher into checkBtn, which caches phone and code and
 * sets which buttons are enabled. onClick sends requests through the view model, and observerData
 * handles the three result streams by finishing the screen, opening phone binding or showing a
 * toast. A successful code request starts the countdown in obtainCode, which holds codeIsSend true
 * so that checkBtn cannot re-enable the code button. An EventBus "bind_success" event closes the
 * screen.
 */
package com.calvibex.ui.login.activity

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ToastUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CodeLoginRequest
import com.calvibex.common.bean.WxCodeLoginRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.enums.WxAuthEnum
import com.calvibex.common.utils.sensors.LoginMode
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.ui.login.R
import com.calvibex.ui.login.databinding.ActivityLoginBinding
import com.calvibex.ui.login.lifecycle.LoginViewModel
import com.calvibex.ui.login.repository.LoginRepository
import com.calvibex.ui.login.utils.LoginUtils
import com.calvibex.ui.login.utils.wx.WXLoginManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseVMActivity<ActivityLoginBinding, LoginViewModel>() {

    @JvmField
    var isAvailable = true

    /**
     * True from a successful code request until the countdown reaches 0. While it is true,
     * checkBtn leaves the obtain-code button alone.
     */
    var codeIsSend = false
    /**
     * Agreement checkbox state. It starts unchecked, only onClick toggles it, and both code login
     * and WeChat login require it.
     */
    private var isCheck = false
    /**
     * checkBtn refreshes phone and code on every edit, so onClick sends the text as of the last
     * change.
     */
    private var phone = ""
    private var code = ""
    val loginRepository = LoginRepository()
    lateinit var wxLoginManager: WXLoginManager
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        // Must run before onDestroy, which calls release on this lateinit field.
        wxLoginManager = WXLoginManager(this)
        addListener()
        if (isCheck) {
            ImageUtils.loadImage(this, R.drawable.ic_checked, binding.ivCheck)
        } else {
            ImageUtils.loadImage(this, R.drawable.ic_unchecked, binding.ivCheck)
        }
        //一键登录图标
        ImageUtils.loadImage(this, R.mipmap.ic_onekey_login, binding.moreLogin.ivSwitchLogin)

        if (WXLoginManager.mWxApi.isWXAppInstalled) {
            binding.moreLogin.ivWxLogin.visibility = View.VISIBLE
        } else {
            binding.moreLogin.ivWxLogin.visibility = View.GONE
        }
        if (isAvailable) {
            binding.moreLogin.ivSwitchLogin.visibility = View.VISIBLE
        } else {
            binding.moreLogin.ivSwitchLogin.visibility = View.GONE
        }
        // The other-login row is hidden only when both alternatives are hidden, for example when
        // WeChat is not installed and isAvailable is false.
        if (binding.moreLogin.ivWxLogin.visibility == View.GONE
            && binding.moreLogin.ivSwitchLogin.visibility == View.GONE) {
            binding.moreLogin.llOtherLogin.visibility = View.GONE
        } else {
            binding.moreLogin.llOtherLogin.visibility = View.VISIBLE
        }


        //是否同意协议
        val text = "我已认真阅读并同意《示例店会员服务协议》和《隐私政策》"
        val builder = SpannableStringBuilder(text)
        val vipServiceSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "会员服务协议")
                    withString("h5Url", URLConfig.VIP_SERVICE_URL)
                }
                SensorsUtils.clickTrack(
                    setValue(SensorsEnum.loginMode, LoginMode(LoginMode.LoginModeEnum.VipH5.value))
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline; the ForegroundColorSpan supplies the colour
                // instead.
                ds.isUnderlineText = false
            }
        }
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "隐私政策")
                    withString("h5Url", URLConfig.PRIVACY_URL)
                }
                SensorsUtils.clickTrack(
                    setValue(SensorsEnum.loginMode, LoginMode(LoginMode.LoginModeEnum.PrivacyH5.value))
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Offsets are character indexes into text. 9 to 20 spans the bracketed member-service
        // agreement title from its 《 to its 》, and 20 is the exclusive end at the 和 that follows.
        // 21 to 27 spans 《隐私政策》 up to the string length of 27. Any change to the sentence means
        // these offsets must move.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange)),
            9, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(vipServiceSpan, 9, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // 点击范围

        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange)),
            21, 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(privacySpan, 21, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // 点击范围
        // 设置 movementMethod 否则不会出现点击事件
        binding.tvAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = builder

        // Sets the initial state of both buttons from the current field contents.
        checkBtn()
    }


    private fun addListener() {
        binding.apply {
            ivBack.setOnClickListener(this@LoginActivity)
            ivTextClear.setOnClickListener(this@LoginActivity)
            tvObtainCode.setOnClickListener(this@LoginActivity)
            tvLogin.setOnClickListener(this@LoginActivity)
            ivCheck.setOnClickListener(this@LoginActivity)
            moreLogin.ivWxLogin.setOnClickListener(this@LoginActivity)
            moreLogin.ivSwitchLogin.setOnClickListener(this@LoginActivity)

            // One watcher serves both fields and re-runs checkBtn after each change to either.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    checkBtn()
                }

                override fun afterTextChanged(s: Editable) {}
            }
            editPhone.addTextChangedListener(watcher)
            editCode.addTextChangedListener(watcher)
        }
    }

    /**
     * Recomputes button state from scratch each time. The clear icon shows whenever phone is
     * non-empty. The obtain-code button is enabled only for an 11-character phone, and only while
     * no countdown runs. Login needs an 11-character phone, a non-empty code and the checked
     * agreement. For example, a 10-character phone with a filled code and checked agreement leaves
     * both buttons disabled.
     */
    fun checkBtn() {
        phone = binding.editPhone.text.toString()
        code = binding.editCode.text.toString()
        if (phone.isNotEmpty()) {
            binding.ivTextClear.visibility = View.VISIBLE
        } else {
            binding.ivTextClear.visibility = View.GONE
        }
        if (!codeIsSend) {
            if (phone.length == 11) {
                binding.tvObtainCode.isEnabled = true
                binding.tvObtainCode.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            } else {
                binding.tvObtainCode.isEnabled = false
                binding.tvObtainCode.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            }
        }



        binding.tvLogin.isEnabled =
            phone.isNotEmpty() && code.isNotEmpty() && phone.length == 11 && isCheck
    }

    override fun initData() {

    }

    override fun observerData() {
        // Only a successful code request starts the countdown. An error just shows its message,
        // and the button keeps its current state.
        mViewModel.codeLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    obtainCode()
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }

                else -> {}
            }
        }
        mViewModel.codeLoginLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val bean = it.data
                    // A success that carries no data is reported as a network failure.
                    if (bean != null) {
                        LoginUtils.loginSuccess(this, bean)
                        finish()
                    } else {
                        showToast("网络不给力")
                    }
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }

                else -> {}
            }
        }

        mViewModel.wxLoginLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val bean = it.data
                    // isRegister "0" completes login and closes the screen. "1" passes openId and
                    // unionId to the phone-binding screen and keeps this one open until
                    // bind_success arrives. Null data or any other value shows the network toast.
                    if (bean?.isRegister == "0") {
                        LoginUtils.loginSuccess(this, bean)
                        finish()
                    } else if (bean?.isRegister == "1") {
                        Constants.openActivity("/module_login/bindPhone") {
                            withString("openId", bean.openId)
                            withString("unionId", bean.unionId)
                            withBoolean("isOneKeyIntent", false)
                        }
                    } else {
                        showToast("网络不给力")
                    }
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Matches v against each bound view in turn. Whichever branch runs, or none, the click is
     * reported to the analytics helper at the end.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivBack) {
            finish()
            SensorsUtils.clickTrack(
                setValue(SensorsEnum.loginMode, LoginMode(LoginMode.LoginModeEnum.Close.value))
            )
        } else if (v == binding.ivTextClear) {
            binding.editPhone.text.clear()
        } else if (v == binding.tvObtainCode) {
            mViewModel.getVerificationCode(
                CodeLoginRequest(phone, 1)
            )
            SensorsUtils.clickTrack(
                setValue(SensorsEnum.loginMode, LoginMode(LoginMode.LoginModeEnum.GetCode.value))
            )
        } else if (v == binding.ivCheck) {
            // Toggling redraws the icon and re-runs checkBtn, because login depends on the
            // agreement.
            isCheck = isCheck.not()
            if (isCheck) {
                ImageUtils.loadImage(this, R.drawable.ic_checked, binding.ivCheck)
            } else {
                ImageUtils.loadImage(this, R.drawable.ic_unchecked, binding.ivCheck)
            }
            checkBtn()
        } else if (v == binding.tvLogin) {
            mViewModel.codeLogin(CodeLoginRequest(phone, 1, code))
            SensorsUtils.clickTrack(
                setValue(SensorsEnum.loginMode, LoginMode(LoginMode.LoginModeEnum.CodeLogin.value))
            )
        } else if (v == binding.moreLogin.ivWxLogin) {
            // Until the agreement is checked, WeChat login only shows a toast. In the callback,
            // only WxAuthEnum.Complete forwards authCode to the view model, and other outcomes are
            // ignored. The click is tracked as soon as login starts, before any result arrives.
            if (isCheck) {
                wxLoginManager.login { type, wxType, authCode ->
                    when (type) {
                        WxAuthEnum.Complete -> {
                            mViewModel.wxLogin(WxCodeLoginRequest(authCode))
                        }

                        else -> {}
                    }
                }
                SensorsUtils.clickTrack(
                    setValue(SensorsEnum.loginMode, LoginMode(LoginMode.LoginModeEnum.WxLogin.value))
                )
            } else {
                ToastUtils.showShort(this, "请勾选服务协议")
            }
        } else if (v == binding.moreLogin.ivSwitchLogin) {
            Constants.oneKeyLogin(this)
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Delivered on the main thread. Only the bind_success type finishes this screen; other events
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        if (eventCenter.type == "bind_success") {
            finish()
        }
    }

    /**
     * Disables the button at once. The first tick arrives after one second, so the label keeps its
     * old text for that second.
     */
    private fun obtainCode() {
        codeIsSend = true
        binding.tvObtainCode.isEnabled = false
        lifecycleScope.launch {
            // 每秒发出剩余秒数，从 60 倒数到 0
            flow {
                // Emits 61 values over about 61 seconds. The loop runs in lifecycleScope, so it is
                // cancelled when the activity is destroyed.
                var i = 60
                while (i >= 0) {
                    delay(1000)
                    emit(i)
                    i--
                }
            }.collect {
                // Ticks 60 down to 1 keep the button disabled and show the remaining seconds. Tick
                // 0 restores the label and colour, clears codeIsSend and calls checkBtn, which
                // disables the button again if the phone no longer has 11 characters.
                if (it != 0) {
                    codeIsSend = true
                    binding.tvObtainCode.isEnabled = false
                    binding.tvObtainCode.text = "再次发送(${it}s)"
                    binding.tvObtainCode.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.gray_title
                        )
                    )
                } else {
                    codeIsSend = false
                    binding.tvObtainCode.isEnabled = true
                    binding.tvObtainCode.text = "获取验证码"
                    binding.tvObtainCode.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.text_orange
                        )
                    )
                    checkBtn()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wxLoginManager.release()
    }

    /**
     * Every finish applies the same no-animation transition that initView uses on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
    }
}
