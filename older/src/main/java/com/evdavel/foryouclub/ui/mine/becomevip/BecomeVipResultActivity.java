/*
 * Shows the outcome of a membership purchase for the order id passed in the "bundle_id" extra.
 * initView queries the order once through getFAQList. States "2" and "0" are shown at once, while
 * "1" starts a ten-second countdown and hands over to getState, which re-queries every two seconds
 * until a final state arrives or isOver is set. When the countdown ends, onFinish sets isOver and
 * queries once more, so a state still at "1" is then shown as failure. Back, the title-bar back
 * click and the home button all return to MainActivity, and onDestroy stops the timer and drops
 * any pending poll.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.PayReback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

/**
 * @state: 0->开通失败 1->开通中 2->开通成功
 * 支付结果
 */
public class BecomeVipResultActivity extends BaseActivity {


    /**
     * ivPayVipResultWait with ivPayVipResultText form the waiting display, and tvPayVipResultText
     * with ivPayVipResultState form the final result; every state branch below shows one pair and
     * hides the other.
     */
    @BindView(R.id.iv_pay_vip_result_wait)
    ImageView ivPayVipResultWait;
    @BindView(R.id.iv_pay_vip_result_text)
    TextView ivPayVipResultText;
    @BindView(R.id.iv_pay_vip_result_state)
    ImageView ivPayVipResultState;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.tv_pay_vip_result_text)
    TextView tvPayVipResultText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_pay_vip_result_sn)
    TextView tvPayVipResultSn;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_pay_vip_result_money)
    TextView tvPayVipResultMoney;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_pay_vip_result_type)
    TextView tvPayVipResultType;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;

    /**
     * Order id read from the "bundle_id" extra, passed to every status query and forwarded to the
     * detail screen.
     */
    private String orderId;
    /**
     * Set by the countdown's onFinish and at destroy. From then on a state still at "1" is shown
     * as failure, and polling stops.
     */
    private boolean isOver;

    /**
     * Created on the activity's thread, so queued polls run on the UI thread and may touch views;
     * onDestroy empties its queue.
     */
    private final Handler pollHandler = new Handler();

    /**
     * Ten-second window for the order to leave state "1", ticking once per second.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            // The integer division truncates: with 6400 ms left the label ends in "6s".
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            ivPayVipResultText.setText("正在帮您升级，请稍后" + time + "s");
        }

        public void onFinish() {
            // Set before the closing query so that its state-"1" branch shows failure instead of
            // restarting the timer and polling.
            isOver = true;
            getFAQList();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_vip_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra leaves orderId null, and it is passed as-is to the queries.
        orderId = getIntent().getStringExtra("bundle_id");
    }


    //查询支付状态
    private void getFAQList() {
        // First and closing status query: fills amount, pay type and order number, then picks a
        // display by state. It is called from initView and from the countdown's onFinish; only its
        // state-"1" branch, reached while isOver is false, starts the countdown and polling.
        new OrderBizImpl().getRechargeDetail(orderId, new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback data) {

                // A null body leaves the screen untouched and schedules no retry.
                if (data == null) {
                    return;
                }

                // The amount is shown as the rmb string resource followed by order_amount exactly
                // as returned.
                tvPayVipResultMoney.setText(getResources().getString(R.string.rmb) + data.getOrder_amount());
                tvPayVipResultType.setText(data.getPay_type());
                tvPayVipResultSn.setText(data.getOrderNo());

                // A state other than "0", "1" or "2" matches no case, so only the three detail
                // fields change.
                switch (data.getState()) {
                    case "2":
                        //支付成功
                        tvPayVipResultText.setVisibility(View.VISIBLE);
                        ivPayVipResultState.setVisibility(View.VISIBLE);
                        ivPayVipResultWait.setVisibility(View.GONE);
                        ivPayVipResultText.setVisibility(View.GONE);

                        tvPayVipResultText.setText("尊享会员开通成功");
                        ivPayVipResultState.setImageResource(R.mipmap.green_yes);
                        setTitle("开通成功");
                        break;
                    case "1":
                        //开通中
                        //判断是否结束
                        if (isOver) {
                            // The countdown has ended with the order still pending, so it is shown
                            // as failure and no further query follows.
                            tvPayVipResultText.setVisibility(View.VISIBLE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);

                            tvPayVipResultText.setText("尊享会员开通失败");
                            ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                            setTitle("开通失败");
                        } else {
                            tvPayVipResultText.setVisibility(View.GONE);
                            ivPayVipResultState.setVisibility(View.GONE);
                            ivPayVipResultWait.setVisibility(View.VISIBLE);
                            ivPayVipResultText.setVisibility(View.VISIBLE);
                            setTitle("开通中");
                            // Starting the timer and the first poll here means polling only
                            // happens when the first answer is pending.
                            countDownTimer.start();
                            getState();


                        }
                        break;
                    case "0":
                        //开通失败
                        tvPayVipResultText.setVisibility(View.VISIBLE);
                        ivPayVipResultState.setVisibility(View.VISIBLE);
                        ivPayVipResultWait.setVisibility(View.GONE);
                        ivPayVipResultText.setVisibility(View.GONE);

                        tvPayVipResultText.setText("尊享会员开通失败");
                        ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                        setTitle("开通失败");
                        break;
                }


            }

            @Override
            public void onFailed(String err) {
                // A failed query shows the error and closes the screen.
                XToast.error(err);
                finish();
            }
        });

    }

    /**
     * Polling query used during the countdown; unlike getFAQList it updates only the state
     * display, not amount, type or order number. State "1" reposts it after 2000 ms while isOver
     * is false, so requests follow each other at two seconds plus network time.
     */
    private void getState() {
        new OrderBizImpl().getRechargeDetail(orderId, new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback data) {

                if (data == null) {
                    return;
                }
                switch (data.getState()) {
                    case "2":
                        //支付成功
                        tvPayVipResultText.setVisibility(View.VISIBLE);
                        ivPayVipResultState.setVisibility(View.VISIBLE);
                        ivPayVipResultWait.setVisibility(View.GONE);
                        ivPayVipResultText.setVisibility(View.GONE);

                        tvPayVipResultText.setText("尊享会员开通成功");
                        ivPayVipResultState.setImageResource(R.mipmap.green_yes);
                        // Cancelling keeps onFinish from firing, so its closing query cannot
                        // overwrite the success display.
                        countDownTimer.cancel();
                        setTitle("开通成功");
                        break;
                    case "1":
                        //开通中，倒计时未结束时2秒后再查询
                        if (!isOver) {
                            // The delay goes through pollHandler so onDestroy can remove it.
                            pollHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getState();
                                }
                            }, 2000);
                        }

                        break;
                    case "0":
                        //开通失败
                        tvPayVipResultText.setVisibility(View.VISIBLE);
                        ivPayVipResultState.setVisibility(View.VISIBLE);
                        ivPayVipResultWait.setVisibility(View.GONE);
                        ivPayVipResultText.setVisibility(View.GONE);

                        tvPayVipResultText.setText("尊享会员开通失败");
                        ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                        countDownTimer.cancel();
                        setTitle("开通失败");
                        break;
                }


            }

            @Override
            public void onFailed(String err) {
                // A failed poll also ends the screen mid-countdown; the timer is not cancelled
                // here, and onDestroy cancels it.
                XToast.error(err);
                finish();
            }
        });


    }


    @Override
    public void initView() {
        // Starts the status flow; the countdown and getState are only reached through this first
        // query.
        getFAQList();

        // The title-bar back action and the go-home button build the same intent: CLEAR_TOP
        // removes the activities above an existing MainActivity in the task, this one included,
        // and "bundle_from" 0 is passed along.
        setbackClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(BecomeVipResultActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                startActivity(intent);
                // Reports the click to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @OnClick(R.id.tv_go_home)
    public void toGoHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle_from", 0);
        startActivity(intent);
    }

    @OnClick(R.id.tv_see_detail)
    public void seeDetail() {
        Intent intent = new Intent(this, BecomeVipDetailActivity.class);
        intent.putExtra("bundle_id", orderId);
        startActivity(intent);

        // After the detail screen is started, this local broadcast reaches only receivers
        // registered with LocalBroadcastManager in this process.
        Intent login = new Intent("broadcast_login_success");
        LocalBroadcastManager.getInstance(BecomeVipResultActivity.this).sendBroadcast(login);
    }

    @Override
    public void onBackPressedSupport() {
        // The super implementation is not called, so the default back handling is replaced by the
        // same return to MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle_from", 0);
        startActivity(intent);


    }

    @Override
    protected void onDestroy() {
        // isOver is set first so that a poll response arriving after destroy does not repost.
        // cancel keeps onFinish's query from running, and removeCallbacksAndMessages(null) drops
        // every queued poll.
        isOver = true;
        countDownTimer.cancel();
        pollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
