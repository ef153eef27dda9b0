/*
 * Shows one card right fetched by id and lets a logged-in user claim a chosen quantity of it.
 * onCreate reads the store and machine ids from the Intent and sets up views and click handlers.
 * initData then reads the right id, creates the GoodsBiz and requests the right's details. The
 * details response fills the views and sets maxNum from the daily limit, which bounds the plus and
 * minus stepper behind count. Claiming sends the right id, store id, machine id and count; on
 * success a dialog broadcasts and closes the screen.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.CardRight;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class ReceiveRightCardActivity extends BaseActivity {

    /**
     * Request code passed to toLogin when a user who is not logged in taps claim.
     */
    private static final int REQUEST_SCAN = 10010;

    private String rightId;
    private String storeId;
    private String machineId;

    private ImageView picIv;
    private ImageView providerIv;
    private TextView nameTv;
    private TextView providerNameTv;
    private TextView remainderTv;
    private TextView validityTv;
    private TextView descTv;

    private TextView getTv;
    private ImageView reduceIv;
    private TextView numTv;
    private ImageView plusIv;
    private TextView ruleTv;

    private GoodsBiz goodsBiz;

    /**
     * Quantity to claim. It starts at 1; the minus button cannot take it below 1, and the plus
     * button stops at maxNum.
     */
    private int count = 1;
    private LinearLayout containerLl;

    private CardRight cardRight;
    /**
     * Daily limit parsed from the details response; 0 until that response arrives.
     */
    private int maxNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_right_card;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_right_card);
        storeId = getIntent().getStringExtra("store_id");
        machineId = getIntent().getStringExtra("machine_id");

        findViewByIds();
        initToolbar();
        // Runs inside onCreate, so goodsBiz and rightId are set before any claim tap can reach
        // getCardRight.
        initData();

    }

    private void findViewByIds() {
        picIv = findViewById(R.id.iv_pic);
        providerIv = findViewById(R.id.iv_provider);
        nameTv = findViewById(R.id.tv_name);
        providerNameTv = findViewById(R.id.tv_provider_name);
        remainderTv = findViewById(R.id.tv_remainder);
        validityTv = findViewById(R.id.tv_validity);
        descTv = findViewById(R.id.tv_desc);
        getTv = findViewById(R.id.tv_get);
        ruleTv = findViewById(R.id.tv_rule);
        containerLl = findViewById(R.id.ll_container);
        getTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A logged-in user gets a loading dialog and the claim request with the current
                // count; anyone else is sent to log in and nothing is claimed.
                if (AccountHelper.getInstance().isLogin()) {
                    showLoadingDialog("请稍后...");
                    getCardRight(rightId, storeId, machineId, String.valueOf(count));
                } else {
                    toLogin(REQUEST_SCAN);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        reduceIv = findViewById(R.id.iv_reduce);
        plusIv = findViewById(R.id.iv_plus);
        numTv = findViewById(R.id.tv_num);
        // Starts disabled because count starts at 1.
        reduceIv.setEnabled(false);
        reduceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                plusIv.setEnabled(true);
                // The check comes before the decrement, so at count 2 the tap brings it to 1 and
                // leaves minus off, and count never drops below 1. Each tap re-enables plus, since
                // count is now under the limit.
                if (count == 2) {
                    reduceIv.setEnabled(false);
                }
                count--;
                numTv.setText(String.valueOf(count));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        plusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reduceIv.setEnabled(true);
                // The check comes before the increment. With maxNum 3, taps take count from 1 to
                // 2, then from 2 to 3 while disabling plus, so the highest value is maxNum.
                if (count >= (maxNum - 1)) {
                    plusIv.setEnabled(false);
                }
                count++;
                numTv.setText(String.valueOf(count));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
        // The right id arrives in the "bundle_id" extra.
        rightId = getIntent().getStringExtra("bundle_id");
        goodsBiz = new GoodsBizImpl();

        getRightInfo();
    }

    private void getRightInfo() {
        goodsBiz.getRightInfo(rightId, new HttpCallBack<CardRight>() {
            @Override
            public void onSuccess(CardRight cardRight) {
                containerLl.setVisibility(View.VISIBLE);
                ImageLoader.load(ReceiveRightCardActivity.this, cardRight.mpicurl, picIv);
                ImageLoader.load(ReceiveRightCardActivity.this, cardRight.providerlogo, providerIv);
                nameTv.setText(cardRight.name);
                providerNameTv.setText(cardRight.provider);
                remainderTv.setText(cardRight.inventory);

                validityTv.setText(cardRight.validstart + "-" + cardRight.validend);
                descTv.setText(cardRight.desc);
                ruleTv.setText(cardRight.rule);
                // A missing or non-numeric daily_limit falls back to 1. Like any limit of 1 or
                // less, this disables plus, so only one card can be claimed.
                try {
                    maxNum = Integer.valueOf(cardRight.daily_limit);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    maxNum = 1;
                }
                if (maxNum <= 1) {
                    plusIv.setEnabled(false);
                }
                // The rule text is hidden when it is empty.
                ruleTv.setVisibility(TextUtils.isEmpty(cardRight.rule) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(String message) {
                // On failure only a toast with the message is shown.
                XToast.error(message);
            }
        });
    }

    private void getCardRight(String rightId, String storeId, String terminalId, String qty) {
        goodsBiz.getCardRight(rightId, storeId, terminalId, qty, new HttpCallBack<CardRight>() {
            @Override
            public void onSuccess(CardRight cardRight) {
                // The dialog button sends "broadcast_to_card" through LocalBroadcastManager, so
                // only receivers in this app process hear it, then the activity finishes.
                showSuccessDialog("领取成功", "查看", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        LocalBroadcastManager.getInstance(ReceiveRightCardActivity.this).sendBroadcast(new Intent("broadcast_to_card"));
                        finish();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                // Dismisses the loading dialog opened by the claim tap before showing the error
                // message.
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }

    private void initToolbar() {
        setTitle("免费领券");
    }

}
