/*
 * Opens a customised one-tap phone-number login page through the JVerification SDK, with an extra
 * WeChat login button, and turns what the page returns into a server login. The public oneKeyLogin
 * builds the custom views and UI config, registers them, then calls loginAuth. The SDK result
 * callback and the WeChat button each pass a token or auth code to a private helper that calls
 * LoginRepository on the IO dispatcher and handles the result on Main. Agreement-checkbox events
 * from the page update a local flag, and that flag decides whether the WeChat path may start.
 */
package com.calvibex.ui.login.provider

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.arouter.provider.ILoginProvider
import com.calvibex.common.bean.OneKeyLoginRequest
import com.calvibex.common.bean.WxCodeLoginRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.enums.WxAuthEnum
import com.calvibex.common.utils.sensors.LoginMode
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.login.R
import com.calvibex.ui.login.databinding.LayoutCloseBinding
import com.calvibex.ui.login.databinding.LayoutMoreLoginBinding
import com.calvibex.ui.login.repository.LoginRepository
import com.calvibex.ui.login.utils.LoginUtils
import com.calvibex.ui.login.utils.wx.WXLoginManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginProvider : ILoginProvider {

    /**
     * Assigned only at the start of the public oneKeyLogin, so reading it before that call throws
     * UninitializedPropertyAccessException; each call replaces it with a manager for the new
     * context.
     */
    lateinit var wxLoginManager: WXLoginManager
    /**
     * One repository instance serves both helpers, oneKeyLogin(context, token) and wxLogin.
     */
    val loginRepository: LoginRepository = LoginRepository()
    override fun init(context: Context?) {
    }

    override fun oneKeyLogin(context: Context) {
        // Rebuilt on every call so the WeChat login started from this page uses the context that
        // opened it.
        wxLoginManager = WXLoginManager(context)

        // Mirrors the SDK page's agreement checkbox, which starts unchecked because
        // setPrivacyState(false) is set below; the event listener writes it and the WeChat click
        // handler reads it.
        var isChecked = false

        val inflater = LayoutInflater.from(context)
        // Dimension resources come back as float pixels; toInt() truncates them to whole pixels
        // for LayoutParams.
        val mIconSize = context.resources.getDimension(R.dimen.dp_45).toInt()
        val closeLoginIcon = LayoutCloseBinding.inflate(inflater).root
        val closeLoginIconParams = RelativeLayout.LayoutParams(mIconSize, mIconSize)
        closeLoginIconParams.setMargins(
            0,
            context.resources.getDimension(R.dimen.dp_18).toInt(),
            0,
            0
        )
        closeLoginIcon.layoutParams = closeLoginIconParams

        val loginParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        loginParams.setMargins(
            0,
            0,
            0,
            context.resources.getDimension(R.dimen.dp_50).toInt()
        )
        // Together with the 50dp bottom margin, this pins the extra login options to the bottom of
        // the SDK page's RelativeLayout.
        loginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        val loginView = LayoutMoreLoginBinding.inflate(inflater)
        loginView.root.layoutParams = loginParams

        val closeView = LayoutCloseBinding.inflate(inflater).root
        // This second close view is not added to the login page; it becomes the back button on the
        // SDK's agreement-viewing page through setPrivacyNavReturnBtn.
        closeView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.MATCH_PARENT)

        // The WeChat button is shown only when the WeChat app reports itself installed; otherwise
        // GONE removes it from layout as well as from view.
        if (WXLoginManager.mWxApi.isWXAppInstalled) {
            loginView.ivWxLogin.visibility = View.VISIBLE
        } else {
            loginView.ivWxLogin.visibility = View.GONE
        }

        // Leaves the one-tap page for the alternative login: it calls Constants.login() first and
        // then closes the SDK page after a 50 ms delay on the main looper.
        loginView.ivSwitchLogin.setOnClickListener {
            Constants.login()
            Handler().postDelayed({
                JVerificationInterface.dismissLoginAuthActivity()
            }, 50)
        }

        val loginSetting = LoginSettings()
        // With auto-finish off, the SDK page stays open after loginAuth reports a result, so every
        // exit path below has to call dismissLoginAuthActivity itself.
        loginSetting.isAutoFinish = false

        // Order matters: the SDK shows these entries in list order after the built-in operator
        // agreement, and each entry's third argument is the separator text placed before its link.
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        privacyList.add(
            PrivacyBean(
                "《示例会员服务协议》",
                URLConfig.VIP_SERVICE_URL,
                "、",
                ""
            )
        )
        privacyList.add(
            PrivacyBean(
                "《隐私政策》",
                URLConfig.PRIVACY_URL,
                "和",
                ""
            )
        )

        // Offsets stack the page vertically: logo at 150, number at 250, login button at 320,
        // agreement row at 400. The first custom view is not clickable; the close icon is
        // clickable and dismisses the page.
        val customUIConfig: JVerifyUIConfig =
            JVerifyUIConfig.Builder().setStatusBarDarkMode(true)
                .setStatusBarColorWithNav(true)
                .setNavColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                ) //导航栏颜色
                .setNavHidden(true)
                .setLogoImgPath("ic_login_logo") //logo图片
                .setLogoWidth(145) //logo宽度
                .setLogoHeight(40) //logo高度
                .setNumberSize(30)
                .setNumberColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_title
                    )
                )
                .setSloganHidden(true)//隐藏sdk自带的标语
                .setLogBtnHeight(75) // 登录按钮高度
                .setLogBtnImgPath("btn_login")
                .setCheckedImgPath("ic_checked")
                .setUncheckedImgPath("ic_unchecked")
                .setPrivacyCheckboxSize(12)
                .setPrivacyTextSize(12) //协议字段字体大小
                .setPrivacyState(false) //默认不勾选
                .setPrivacyWithBookTitleMark(true) //协议名显示书名号
                .setPrivacyTextCenterGravity(false) //多行对齐方式
                .setPrivacyOffsetX(15) //协议栏左右边距
                .setAppPrivacyColor(
                    ContextCompat.getColor(context, R.color.gray_title),
                    ContextCompat.getColor(context, R.color.text_orange)
                )
                .setPrivacyText("我已认真阅读并同意", "")
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(true)
                .setPrivacyNavColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                .setPrivacyNavTitleTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_title
                    )
                )
                .setPrivacyNavReturnBtn(closeView)
                .setLogoOffsetY(150)
                .setNumFieldOffsetY(250)
                .setLogBtnOffsetY(320)
                .setPrivacyTopOffsetY(400)
                .addCustomView(loginView.root, false, null)
                .addCustomView(closeLoginIcon, true) { context, view ->
                    JVerificationInterface.dismissLoginAuthActivity()
                    SensorsUtils.clickTrack(SensorsEnum.loginMode.setValue(
                        LoginMode(LoginMode.LoginModeEnum.Close.value)
                    ))
                }
                .build()
        // Must come before loginAuth, because the SDK reads the custom UI config when it opens the
        // page.
        JVerificationInterface.setCustomUIWithConfig(customUIConfig)

        // The second argument asks the SDK to show its authorisation page. Every result arrives in
        // the lambda, and page events such as checkbox toggles go to the AuthPageEventListener.
        JVerificationInterface.loginAuth(
            context,
            true,
            { code, content, operator ->
                when (code) {
                    // Only this code treats content as a login token and sends it to the server;
                    // the page stays open until the server call succeeds.
                    6000 -> {
                        oneKeyLogin(context, content)
                    }

                    // Starts a preLogin with a 5000 ms timeout and ignores its result.
                    6006 -> {
                        JVerificationInterface.preLogin(
                            context,
                            5000
                        ) { code, msg -> }
                    }

                    // These two codes fall through with no action, so the page stays as it is.
                    6002, 6004 -> {

                    }

                    else -> {
                        // Every other code calls Constants.login(false) and closes the page 50 ms
                        // later.
                        Constants.login(false)
                        Handler().postDelayed({
                            JVerificationInterface.dismissLoginAuthActivity()
                        }, 50)
                    }
                }
                // Runs after every result code, including failures, so each loginAuth result
                // records one one-tap login-mode click.
                SensorsUtils.clickTrack(SensorsEnum.loginMode.setValue(
                    LoginMode(LoginMode.LoginModeEnum.OneKeyLogin.value)
                ))
            },
            object : AuthPageEventListener() {
                // Runs on the SDK's page, so isChecked tracks the checkbox live; events other than
                // 6 and 7 leave it unchanged.
                override fun onEvent(cmd: Int, msg: String?) {
                    when (cmd) {
                        6 -> {
                            //选中协议栏
                            isChecked = true
                        }

                        7 -> {
                            //取消选中协议栏
                            isChecked = false
                        }

                        else -> {}
                    }
                }
            })

        // The WeChat auth code goes to wxLogin only when the state is Complete and the code is
        // non-null; other states do nothing here.
        loginView.ivWxLogin.setOnClickListener {
            // Without a checked agreement no WeChat auth starts, and only a short toast is shown.
            if (isChecked) {
                wxLoginManager.login { wxAuthEnum, wxEnum, authCode ->
                    when (wxAuthEnum) {
                        WxAuthEnum.Complete -> {
                            if (authCode != null) {
                                wxLogin(context, authCode)
                            }
                        }

                        else -> {}
                    }
                }
                SensorsUtils.clickTrack(SensorsEnum.loginMode.setValue(
                    LoginMode(LoginMode.LoginModeEnum.WxLogin.value)
                ))
            } else {
                ToastUtils.showShort(context, "请勾选服务协议")
            }
        }
    }

    /**
     * Sends the SDK token to the server. On a Success with data it finishes the login and closes
     * the SDK page. Success without data, or an Error, shows a toast and leaves the page open.
     */
    private fun oneKeyLogin(context: Context, loginToken: String){
        // A new scope is created per call, so nothing outside the coroutine holds or cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            val request = OneKeyLoginRequest(loginToken)
            val loginResult = loginRepository.oneKeyLogin(request)
            withContext(Dispatchers.Main){
                when(loginResult){
                    is BaseResult.Success -> {
                        // Dismissal sits inside let, so the page closes only when data is
                        // non-null.
                        loginResult.data?.let {
                            LoginUtils.loginSuccess(context, it)
                            JVerificationInterface.dismissLoginAuthActivity()
                        }?: ToastUtils.showShort(context, "网络不给力")
                    }
                    is BaseResult.Error -> {
                        ToastUtils.showShort(context, loginResult.message)
                    }
                }
            }
            // Runs after the Main block has returned, cancelling this call's own scope once the
            // result has been handled.
            this.cancel()
        }
    }

    /**
     * Exchanges the WeChat auth code for a server result and branches on isRegister: "0" logs in,
     * "1" goes to phone binding, anything else is treated as a failure.
     */
    private fun wxLogin(context: Context, code: String){
        CoroutineScope(Dispatchers.IO).launch {
            val request = WxCodeLoginRequest(code)
            val wxResult = loginRepository.wxLogin(request)
            withContext(Dispatchers.Main){
                when(wxResult){
                    is BaseResult.Success -> {
                        // Only the "0" branch closes the SDK page; the bind-phone branch leaves it
                        // open under the new screen.
                        wxResult.data?.let {
                            /**
                             * 是否注册, 0: 已经注册, 1: 需要注册
                             */
                            if (it.isRegister == "0"){
                                // 登录成功
                                LoginUtils.loginSuccess(context, it)
                                JVerificationInterface.dismissLoginAuthActivity()
                            } else if(it.isRegister == "1"){
                                // Passes the openId and unionId from the same result and sets
                                // isOneKeyIntent to true for the bind-phone screen.
                                Constants.openActivity("/module_login/bindPhone"){
                                    this.withString("openId", wxResult.data?.openId)
                                        .withString("unionId", wxResult.data?.unionId)
                                        .withBoolean("isOneKeyIntent", true)
                                }
                            } else {
                                // Reached when isRegister is neither "0" nor "1", including null,
                                // so an unexpected value shows the same toast as missing data.
                                ToastUtils.showShort(context, "网络不给力")
                            }
                        }?: ToastUtils.showShort(context, "网络不给力")
                    }
                    is BaseResult.Error -> {
                        ToastUtils.showShort(context, wxResult.message)
                    }
                }
            }
            this.cancel()
        }
    }


}
