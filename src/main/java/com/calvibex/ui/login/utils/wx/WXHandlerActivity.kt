/*
 * Receives WeChat SDK callbacks in an activity that hands each launching or new intent to the SDK,
 * which then calls onReq or onResp. Auth responses go to whichever listener WXLoginManager holds
 * at that moment, as Complete, Cancel or Error, tagged as login or bind by the request state and
 * carrying a code only on success. Share responses only show a toast, and every callback ends by
 * finishing the activity.
 */
package com.calvibex.ui.login.utils.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.R
import com.calvibex.common.enums.WxAuthEnum
import com.calvibex.common.enums.WxEnum

open class WXHandlerActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set in onCreate. onNewIntent relies on it already being initialised.
     */
    private lateinit var wxApi: IWXAPI
    private var onWxAuthListener: ((WxAuthEnum, WxEnum, String?) -> Unit)? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        try {
            wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps later intent reads in step with the one just passed to the
        // SDK.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Log.i("req", req.openId.toString())
        // Incoming requests are only logged. The activity closes without acting on them.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {//微信登陆返回
                // Read at response time, so this is whichever listener the latest
                // WXLoginManager.login call registered, or null once its screen is destroyed.
                onWxAuthListener = WXLoginManager.mOnWxAuthListener

                // The cast holds because this branch only runs for COMMAND_SENDAUTH responses.
                val response = resp as SendAuth.Resp //微信授权返回结果
                //微信回调返回该页面，根据state区分是微信登陆还是微信绑定
                val wxType = if (response.state == "wx_login") {
                    WxEnum.WX_LOGIN
                } else {
                    WxEnum.WX_BIND
                }
                // With no listener registered, only the toasts appear. A successful auth shows no
                // toast at all.
                when (resp.errCode) {
                    ERR_AUTH_DENIED -> {
                        onWxAuthListener?.invoke(WxAuthEnum.Error, wxType, null)
                        ToastUtils.showShort(this, getString(R.string.auth_login_denied))
                    }
                    ERR_USER_CANCEL -> {
                        onWxAuthListener?.invoke(WxAuthEnum.Cancel, wxType, null)
                        ToastUtils.showShort(this, getString(R.string.auth_login_cancel))
                    }
                    BaseResp.ErrCode.ERR_OK -> {//授权成功，回传code
                        onWxAuthListener?.invoke(
                            WxAuthEnum.Complete,
                            wxType,
                            (response).code
                        )
                    }
                    else -> {
                        onWxAuthListener?.invoke(WxAuthEnum.Error, wxType, null)
                        ToastUtils.showShort(this, getString(R.string.auth_login_failed))
                    }
                }
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {//微信分享返回
                // Share results are never passed to the listener. A denied share and an unknown
                // error show the same failure message.
                when (resp.errCode) {
                    ERR_AUTH_DENIED -> {
                        ToastUtils.showShort(this, getString(R.string.share_failed))
                    }
                    ERR_USER_CANCEL -> {
                        ToastUtils.showShort(this, getString(R.string.share_cancel))
                    }
                    BaseResp.ErrCode.ERR_OK -> {
                        ToastUtils.showShort(this, getString(R.string.share_success))
                    }
                    else -> {
                        ToastUtils.showShort(this, getString(R.string.share_failed))
                    }
                }
            }
        }
        // Runs after every response type, including ones neither branch handles, so the activity
        // closes once a result arrives.
        finish()
    }


}
