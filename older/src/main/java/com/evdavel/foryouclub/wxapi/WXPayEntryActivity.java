/*
 * Receives WeChat SDK callbacks in an activity, turns a payment result into one of four local
 * broadcast actions for the app's own receivers, and finishes.
 */
package com.evdavel.foryouclub.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调（微信按 wxapi.WXPayEntryActivity 约定启动）：把支付结果作为本地广播发给等待它的页面。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent passes the launch intent's request or response to onReq or onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String action;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    action = "broadcast_wx_pay_success";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    action = "broadcast_wx_pay_cancel";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    action = "broadcast_wx_pay_auth";
                    break;
                // Any other code, such as a sent or communication error, is reported as a failure.
                default:
                    action = "broadcast_wx_pay_fail";
            }
            // Local broadcasts reach only receivers registered in this app's process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
        }
        // Finishes for every response type, including those that send no broadcast.
        finish();
    }
}
