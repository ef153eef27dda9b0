/*
 * Each intent, whether it arrives in onCreate or onNewIntent, goes to the IWXAPI, which calls back
 * onReq or onResp. Both callbacks finish the activity, so it closes as soon as the callback has
 * run.
 */
package com.evdavel.foryouclub.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calvibex.common.app.bean.BaseEvent
import org.greenrobot.eventbus.EventBus

/**
 * The WeChat SDK's pay callback (wxapi.WXPayEntryActivity by its convention). It posts the result as
 * BaseEvent("WxEvent", code) for PayCenterActivity: 0 paid, 2 cancelled, any other code failed.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var wxApi: IWXAPI

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the latest delivery.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // Requests from WeChat are not handled; the activity only closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // User cancel becomes 2, and every other errCode, 0 included, is posted unchanged.
            val code = if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) 2 else resp.errCode
            EventBus.getDefault().post(BaseEvent("WxEvent", code))
        }
        finish()
    }
}
