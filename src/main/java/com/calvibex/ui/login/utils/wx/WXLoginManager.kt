package com.calvibex.ui.login.utils.wx

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calvibex.common.enums.WxAuthEnum
import com.calvibex.common.enums.WxEnum

/**
 * Listener and API live in the companion, so each new instance replaces them for all readers,
 * WXHandlerActivity included.
 */
class WXLoginManager(val context: Context) {

    /**
     * 通过 login 传入的 listener 获取微信登陆之后的回调
     */
    companion object {
        val mOnWxAuthListener: ((WxAuthEnum, WxEnum, String?) -> Unit)?
            get() = onWxAuthListener

        val mWxApi: IWXAPI
            get() = wxApi

        private var onWxAuthListener: ((WxAuthEnum, WxEnum, String?) -> Unit)? = null
        private lateinit var wxApi: IWXAPI
    }

    /**
     * The listener this instance's login registered, so release drops only that one.
     */
    private var listener: ((WxAuthEnum, WxEnum, String?) -> Unit)? = null

    init {
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true)
    }


    /**
     * 发起微信授权登录，未安装微信时不处理
     */
    fun login(
        state: String = "wx_login",
        listener: ((WxAuthEnum, WxEnum, String?) -> Unit)
    ) {
        // Stored before the install check, so it replaces the previous listener even when no
        // request is sent.
        onWxAuthListener = listener
        this.listener = listener
        if (!wxApi.isWXAppInstalled()) {
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Echoed back in SendAuth.Resp; WXHandlerActivity treats "wx_login" as login and anything
        // else as bind.
        req.state = state
        wxApi.sendReq(req)
    }

    /**
     * Called at the screen's destroy: clears the listener unless a later login replaced it, so the
     * screen it captured is not kept.
     */
    fun release() {
        if (onWxAuthListener === listener) onWxAuthListener = null
    }
}
