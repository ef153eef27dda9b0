/*
 * Loads one recharge order by the id passed in "bundle_id" and fills the detail labels from the
 * server response. Tapping the customer-service row opens ChatActivity at once if the chat client
 * already has a login. Otherwise it chains a permission check, the choice of an account name, a
 * chat login and, when login fails, account creation followed by another login. Each step hands on
 * by calling the next method, and every successful path ends in toChatActivity.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.chat.MessageHelper;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.UUID;

public class BecomeVipDetailActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.tv_pay_vip_detail_money)
    TextView tvPayVipDetailMoney;
    @BindView(R.id.tv_pay_vip_detail_state)
    TextView tvPayVipDetailState;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_pay_vip_detail_type)
    TextView tvPayVipDetailType;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_pay_vip_detail_desc)
    TextView tvPayVipDetailDesc;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_pay_vip_detail_time)
    TextView tvPayVipDetailTime;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.tv_pay_vip_detail_sn)
    TextView tvPayVipDetailSn;
    @BindView(R.id.rl_commit_kefu)
    RelativeLayout rlCommitKefu;
    @BindView(R.id.tv_kefu_tel)
    TextView tvKefuTel;

    /**
     * Order id from the "bundle_id" extra; it is read in initData and sent to getRechargeDetail.
     */
    String orderId;

    @Override
    public void initData(Bundle bundle) {
        setTitle("缴费详情");
        orderId = getIntent().getStringExtra("bundle_id");
    }

    /**
     * Fetches the recharge detail for orderId and fills the labels; on failure it shows the
     * message and closes the screen.
     */
    private void getFAQList() {
        new OrderBizImpl().getRechargeDetail(orderId, new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback rechargeDetail) {
                // A null body leaves every label as the layout defines it.
                if (rechargeDetail == null) {
                    return;
                }
                // The amount is shown as the currency string followed by the raw order_amount
                // value.
                tvPayVipDetailMoney.setText(getResources().getString(R.string.rmb) + rechargeDetail.getOrder_amount());
                tvPayVipDetailType.setText(rechargeDetail.getPay_type());
                tvPayVipDetailDesc.setText(rechargeDetail.getOrder_desc());
                tvPayVipDetailTime.setText(rechargeDetail.getOrder_time());
                tvPayVipDetailSn.setText(rechargeDetail.getOrderNo());
                // State "2" shows success and "0" or "1" show failure; any other value leaves the
                // state label unchanged.
                switch (rechargeDetail.getState()) {
                    case "0":
                        tvPayVipDetailState.setText("交易失败");
                        break;
                    case "1":
                        tvPayVipDetailState.setText("交易失败");
                        break;
                    case "2":
                        tvPayVipDetailState.setText("交易成功");
                        break;
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                // The screen is closed after the error toast, so no half-filled detail page stays
                // open.
                finish();
            }
        });

    }

    @Override
    public void initView() {
        getFAQList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_vip_detailt;
    }

    @OnClick(R.id.rl_commit_kefu)
    public void toGoHome() {
        // An earlier chat login is reused, so the permission and account steps run only when the
        // chat client has never logged in.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            requestPermissions();
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the account step runs at once. The
     * two-argument call inside goes to the platform's requestPermissions, whose answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readPhoneStatePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            } else {
                registerIMAccount();
            }
        } else {
            registerIMAccount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of this phone-state request carries the flow on; a denial or an empty
        // result ends it with nothing shown.
        if (requestCode == PERMISSIONS_REQUEST_READ_PHONE_STATE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            registerIMAccount();
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001;

    /**
     * loginIM and createIM both use this same fixed password, so an account created here can be
     * logged into on the next loginIM call.
     */
    private static final String PWD = "IM_PASSWORD_PLACEHOLDER";
    /**
     * Picks the chat account name in this order: the member id when signed in, else the stored
     * device token, else the phone's device id, else a random UUID.
     */
    private void registerIMAccount() {
        String userName;
        if (AccountHelper.getInstance().isLogin()) {
            userName = AccountHelper.getInstance().getMemberId();
        } else {
            //获取当前设备的唯一id
            userName = AccountHelper.getInstance().getDeviceToken();
            if (TextUtils.isEmpty(userName)) {
                TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                // Without the phone-state permission the method returns before logging in, so the
                // tap has no visible effect.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                userName = tm.getDeviceId();
            }
            // A random UUID gives a different account name on each call that reaches this point.
            if (TextUtils.isEmpty(userName)) {
                //临时随机生成id
                userName = UUID.randomUUID().toString();
            }
        }
        loginIM(userName);
    }

    /**
     * 登录IM
     */
    private void loginIM(final String userName) {
        // Any login error is treated as a missing account and handed to createIM with the same
        // name.
        ChatClient.getInstance().login(userName, PWD, new Callback() {
            @Override
            public void onSuccess() {
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                //注册账号
                createIM(userName);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 注册账号
     */
    private void createIM(final String userName) {
        // On success the flow goes back to loginIM with the same name and password; on error it
        // only dismisses the loading dialog and stops.
        ChatClient.getInstance().createAccount(userName, PWD, new Callback() {
            @Override
            public void onSuccess() {
                loginIM(userName);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoadingDialog();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    private void toChatActivity() {
        // Builds the chat intent with visitor info from MessageHelper and a queue named "售后", then
        // starts it and closes the loading dialog.
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setVisitorInfo(MessageHelper.createVisitorInfo(this))
                .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                .setScheduleQueue(MessageHelper.createQueueIdentity("售后"))
                .setShowUserNick(true)
                .setBundle(null)
                .build();
        startActivity(intent);
        dismissLoadingDialog();
    }
}
