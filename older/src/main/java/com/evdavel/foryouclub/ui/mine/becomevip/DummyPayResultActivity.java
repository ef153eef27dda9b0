/*
 * Shows the result of paying for a virtual-goods order and keeps it current while the order is
 * pending. getFAQList loads the order, fills the amount, payment and refund fields, and chooses
 * the layout (waiting, success, failure or awaiting payment) from the state string the server
 * returns. For a pending order it starts a 10 s countdown while getState re-asks every 2 s; a
 * final state ends the polling, and when the countdown ends, isOver is set and the page reloads,
 * which sends a still-pending order to its detail page. The shared fields state and payReback
 * decide where the two buttons lead, and paySuccess marks the order paid and reloads.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.ui.adapter.ResultPayCodeAdapter;
import com.evdavel.foryouclub.ui.mine.card.CardMainActivity;
import com.evdavel.foryouclub.ui.order.DummyOrderDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品支付结果
 */

public class DummyPayResultActivity extends BaseActivity {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.nes_scrollview)
    NestedScrollView nesScrollview;

    /**
     * Order id read from the "bundle_id" extra; every getDummyPayDetail call uses it, and it is
     * passed on when the order detail page opens.
     */
    private String orderId;
    /**
     * Read from the "bundle_from" extra and set by paySuccess. It decides what a "-1" state means:
     * when true it is treated as pending and polled, when false the awaiting-payment layout is
     * shown.
     */
    private boolean isPayed;
    /**
     * The last state string from the server, or "0" when getFAQList rewrites a paid "-1". toGoHome
     * and seeDetail switch on it, so it must be set by a successful load before either button is
     * used.
     */
    private String state;

    @BindView(R.id.iv_pay_vip_result_text)
    TextView ivPayVipResultText;
    @BindView(R.id.tv_pay_vip_result_type)
    TextView tvPayVipResultType;
    @BindView(R.id.tv_pay_vip_result_sn)
    TextView tvPayVipResultSn;


    @BindView(R.id.tv_pay_vip_result_state)
    TextView tvPayVipResultState;
    @BindView(R.id.tv_pay_vip_result_desc)
    TextView tvPayVipResultDesc;
    @BindView(R.id.iv_pay_vip_result_wait)
    ImageView ivPayVipResultWait;
    @BindView(R.id.iv_pay_vip_result_state)
    ImageView ivPayVipResultState;

    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_pay_vip_result_money)
    TextView tvPayVipResultMoney;
    @BindView(R.id.tv_pay_return_money)
    TextView tvPayReturnMoney;
    @BindView(R.id.tv_pay_return_record)
    TextView tvPayReturnRecord;
    @BindView(R.id.tv_pay_return_type)
    TextView tvPayReturnType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.ll_return_money)
    LinearLayout llReturnMoney;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text21)
    TextView text21;
    @BindView(R.id.text22)
    TextView text22;
    @BindView(R.id.text23)
    TextView text23;
    @BindView(R.id.card_code_recyclerview)
    RecyclerView cardCodeRecyclerview;
    @BindView(R.id.rl_card_code_recyclerview)
    RelativeLayout rlCardCodeRecyclerview;

    /**
     * The same list instance is handed to textViewAdapter in initView. Success responses clear and
     * refill it, then notify the adapter, so the list must never be replaced by a new object.
     */
    private List<String> stringList = new ArrayList<>();
    private ResultPayCodeAdapter textViewAdapter;
    /**
     * Set when the countdown ends or the page is destroyed. It stops getState from scheduling
     * further polls and makes getFAQList leave for the detail page instead of starting another
     * wait.
     */
    private boolean isOver;
    /**
     * The last response from either loader; toGoHome reads the redeem URL, the amount and the
     * order number from it.
     */
    private PayReback payReback;
    /**
     * Runs the 2 s polls, so that leaving the page can drop the one still due.
     */
    private final Handler handler = new Handler();


    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are read before initPay, so they are set for every later load.
        orderId = getIntent().getStringExtra("bundle_id");
        isPayed = getIntent().getBooleanExtra("bundle_from", false);
        initPay();
    }

    /**
     * Bounds the wait for a pending order to 10000 ms, ticking every 1000 ms. It is started from
     * getFAQList and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 7300 ms gives 7 and shows "请稍后7s".
            String remainSeconds = String.valueOf((int) (millisUntilFinished / 1000));
            ivPayVipResultText.setText("请稍后" + remainSeconds + "s");
        }

        @Override
        public void onFinish() {
            // isOver is set before the reload, so a reply that is still pending takes the branch
            // that opens the detail page rather than restarting the timer.
            isOver = true;
            getFAQList();
        }
    };

    /**
     * 加载订单支付结果并刷新页面
     */
    private void getFAQList() {
        new OrderBizImpl().getDummyPayDetail(orderId, new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback entity) {
                // A null result returns without touching the page, so the loading dialog stays up.
                if (entity == null) {
                    return;
                }else{
                    dismissLoadingDialog();
                    nesScrollview.setVisibility(View.VISIBLE);
                    // Kept so the button handlers can read the URL, amount and order number of
                    // this response.
                    payReback = entity;
                    tvPayVipResultMoney.setText(getResources().getString(R.string.rmb) + entity.getOrder_amount());
                    tvPayVipResultType.setText(entity.getPayment_name());
                    tvPayVipResultSn.setText(entity.getOrderNo());
                    tvPayReturnMoney.setText(entity.getBack_log());
                    tvPayReturnRecord.setText(entity.getBack_time());
                    tvPayReturnType.setText(entity.getBack_way());
                    state = entity.getState();
                    // The payment-type row is shown by default; only the awaiting-payment branch
                    // hides it again.
                    rlPayType.setVisibility(View.VISIBLE);
                    // A state outside these cases leaves only the common fields filled and the
                    // layout as it was.
                    switch (state) {
                        case "0":
                            // Still pending after the 10 s wait: the order detail page takes over
                            // and this page closes.
                            if(isOver){
                                Intent intent = new Intent(DummyPayResultActivity.this,DummyOrderDetailActivity.class);
                                intent.putExtra("bundle_id",orderId);
                                startActivity(intent);
                                finish();
                            }else{
                                llReturnMoney.setVisibility(View.GONE);
                                tvPayVipResultState.setVisibility(View.GONE);
                                tvPayVipResultDesc.setVisibility(View.GONE);
                                ivPayVipResultState.setVisibility(View.GONE);
                                ivPayVipResultWait.setVisibility(View.VISIBLE);
                                ivPayVipResultText.setVisibility(View.VISIBLE);
                                setTitle("待发货");
                                llButton.setVisibility(View.GONE);
                                // The timer and the first poll start together. Polling goes on
                                // every 2 s until a final state arrives or the timer sets isOver.
                                countDownTimer.start();
                                getState();
                            }
                            break;
                        case "1":
                            llReturnMoney.setVisibility(View.GONE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);
                            tvPayVipResultState.setVisibility(View.VISIBLE);
                            tvPayVipResultState.setText("购买成功");
                            tvPayVipResultDesc.setVisibility(View.VISIBLE);
                            tvPayVipResultDesc.setText("已发放至您的卡券-虚拟商品");
                            ivPayVipResultState.setImageResource(R.mipmap.green_yes);
                            setTitle("购买成功");
                            llButton.setVisibility(View.VISIBLE);
                            tvGoHome.setText("立即兑换");
                            tvSeeDetail.setText("查看卡券");
                            // Clearing first means a repeat load does not add the codes twice: two
                            // codes loaded twice still show as two rows.
                            stringList.clear();
                            stringList.addAll(entity.getCodes());
                            textViewAdapter.notifyDataSetChanged();
                            break;
                        // States "2" and "3" render the same failure layout, with the refund row
                        // hidden here.
                        case "2":
                            llReturnMoney.setVisibility(View.GONE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);
                            tvPayVipResultState.setVisibility(View.VISIBLE);
                            tvPayVipResultState.setText("购买失败");
                            tvPayVipResultDesc.setVisibility(View.VISIBLE);
                            tvPayVipResultDesc.setText("系统将全额退款");
                            ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                            setTitle("购买失败");
                            llButton.setVisibility(View.VISIBLE);
                            tvGoHome.setText("返回首页");
                            tvSeeDetail.setText("查看详情");
                            break;
                        case "3":
                            llReturnMoney.setVisibility(View.GONE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);
                            tvPayVipResultState.setVisibility(View.VISIBLE);
                            tvPayVipResultState.setText("购买失败");
                            tvPayVipResultDesc.setVisibility(View.VISIBLE);
                            tvPayVipResultDesc.setText("系统将全额退款");
                            ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                            setTitle("购买失败");
                            llButton.setVisibility(View.VISIBLE);
                            tvGoHome.setText("返回首页");
                            tvSeeDetail.setText("查看详情");
                            break;
                        case "-1":
                            // When isPayed is true, "-1" takes the same waiting path as "0";
                            // otherwise it is shown as unpaid.
                            if(isPayed){
                                if(isOver){
                                    // Rewriting state to "0" makes this page treat the order as
                                    // pending. getState overwrites it again with the server's
                                    // value on its next reply.
                                    state = "0";
                                    Intent intent = new Intent(DummyPayResultActivity.this,DummyOrderDetailActivity.class);
                                    intent.putExtra("bundle_id",orderId);
                                    startActivity(intent);
                                    finish();
                                }else{
                                    state = "0";
                                    llReturnMoney.setVisibility(View.GONE);
                                    tvPayVipResultState.setVisibility(View.GONE);
                                    tvPayVipResultDesc.setVisibility(View.GONE);
                                    ivPayVipResultState.setVisibility(View.GONE);
                                    ivPayVipResultWait.setVisibility(View.VISIBLE);
                                    ivPayVipResultText.setVisibility(View.VISIBLE);
                                    setTitle("待发货");
                                    llButton.setVisibility(View.GONE);
                                    countDownTimer.start();
                                    getState();
                                }

                            }else{
                                // Unpaid order: the buttons become "pay now" and "see details",
                                // and the payment-type row is hidden because no payment exists
                                // yet.
                                llReturnMoney.setVisibility(View.GONE);
                                ivPayVipResultState.setVisibility(View.VISIBLE);
                                ivPayVipResultWait.setVisibility(View.GONE);
                                ivPayVipResultText.setVisibility(View.GONE);
                                tvPayVipResultState.setVisibility(View.VISIBLE);
                                tvPayVipResultState.setText("等待支付");
                                tvPayVipResultDesc.setVisibility(View.VISIBLE);
                                rlPayType.setVisibility(View.GONE);
                                tvPayVipResultDesc.setText("购买成功后将发放至您的卡券-虚拟商品");
                                ivPayVipResultState.setImageResource(R.mipmap.orange_wait);
                                setTitle("待支付");
                                llButton.setVisibility(View.VISIBLE);
                                tvGoHome.setText("立即支付");
                                tvSeeDetail.setText("查看详情");
                            }
                    }
                }

            }

            @Override
            public void onFailed(String error) {
                // A failed load shows the error and closes the page, so the user is never left on
                // an empty result.
                dismissLoadingDialog();
                XToast.error(error);
                finish();
            }
        });
    }

    /**
     * 不断获取支付状态更改页面数据
     */
    private void getState() {
        new OrderBizImpl().getDummyPayDetail(orderId, new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback entity) {
                if (entity == null) {
                    return;
                }else{
                    // A poll updates only state, payReback and the result block; the amount,
                    // payment and refund text keep what getFAQList filled in.
                    payReback = entity;
                    state = entity.getState();
                    switch (state) {
                        case "0":
                            // Reschedules itself 2 s after each pending reply for as long as
                            // isOver is false, so the timer's end or onDestroy stops the chain.
                            if (!isOver) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getState();
                                    }
                                }, 2000);
                            }

                            break;
                        // A final state renders the result and schedules no further poll. llButton
                        // is not changed here, so it stays hidden until the countdown finishes and
                        // getFAQList renders the state again with the button row shown.
                        case "1":
                            llReturnMoney.setVisibility(View.GONE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);
                            tvPayVipResultState.setVisibility(View.VISIBLE);
                            tvPayVipResultState.setText("购买成功");
                            tvPayVipResultDesc.setVisibility(View.VISIBLE);
                            tvPayVipResultDesc.setText("已发放至您的卡券-虚拟商品");
                            ivPayVipResultState.setImageResource(R.mipmap.green_yes);
                            setTitle("购买成功");
                            tvGoHome.setText("立即兑换");
                            tvSeeDetail.setText("查看卡券");
                            stringList.clear();
                            stringList.addAll(entity.getCodes());
                            textViewAdapter.notifyDataSetChanged();
                            break;
                        case "2":
                            // Unlike the same case in getFAQList, a poll that reaches failure also
                            // shows the refund row.
                            llReturnMoney.setVisibility(View.VISIBLE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);
                            tvPayVipResultState.setVisibility(View.VISIBLE);
                            tvPayVipResultState.setText("购买失败");
                            tvPayVipResultDesc.setVisibility(View.VISIBLE);
                            tvPayVipResultDesc.setText("系统将全额退款");
                            ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                            setTitle("购买失败");
                            tvGoHome.setText("返回首页");
                            tvSeeDetail.setText("查看详情");
                            break;
                        case "3":
                            llReturnMoney.setVisibility(View.VISIBLE);
                            ivPayVipResultState.setVisibility(View.VISIBLE);
                            ivPayVipResultWait.setVisibility(View.GONE);
                            ivPayVipResultText.setVisibility(View.GONE);
                            tvPayVipResultState.setVisibility(View.VISIBLE);
                            tvPayVipResultState.setText("购买失败");
                            tvPayVipResultDesc.setVisibility(View.VISIBLE);
                            tvPayVipResultDesc.setText("系统将全额退款");
                            ivPayVipResultState.setImageResource(R.mipmap.orange_no);
                            setTitle("购买失败");
                            tvGoHome.setText("返回首页");
                            tvSeeDetail.setText("查看详情");
                            break;
                        case "-1":
                            // "-1" keeps polling only for a paid order still inside the wait;
                            // otherwise the chain ends with no change to the page.
                            if (!isOver) {
                                if(isPayed){
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getState();
                                        }
                                    }, 2000);
                                }
                            }
                            break;
                    }
                }

            }

            @Override
            public void onFailed(String error) {
                // A failed poll shows the error and closes the page, even while the countdown is
                // still running.
                XToast.error(error);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The back action returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes any
        // activities above an existing MainActivity in the task. The "bundle_from" extra is passed
        // as 0.
        setbackClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(DummyPayResultActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from",0);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The adapter is bound to stringList before the first load, so a success reply only has to
        // refill the list and notify.
        cardCodeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        textViewAdapter = new ResultPayCodeAdapter();
        textViewAdapter.setItems(stringList);
        cardCodeRecyclerview.setAdapter(textViewAdapter);
        // The loading dialog shown here is dismissed by either getFAQList callback, except when
        // the reply is null.
        showLoading();
        getFAQList();

    }

    @OnClick(R.id.tv_go_home)
    public void toGoHome() {
        Intent intent = new Intent();
        // Success opens the redeem web page at payReback's URL; either failure state returns to
        // MainActivity.
        switch (state) {
            case "1":
                intent.setClass(this, BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id",payReback.getUrl());
                break;
            case "2":
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from",0);
                break;
            case "3":
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from",0);
                break;
            case "-1":
                // The amount string is parsed and shown in the pay popup: "12" becomes 12.0 and
                // shows as the currency sign followed by "12.0". The order number and isFromDummy
                // are stored, "4" is passed to changeOrderType, and then the popup is opened.
                money = Double.parseDouble(payReback.getOrder_amount());
                tvEnsurePayMoney.setText(getResources().getString(R.string.rmb) + money);
                orderSn = payReback.getOrderNo();
                isFromDummy = true;
                changeOrderType("4");
                popupWindow.showAtLocation(llReturnMoney, Gravity.NO_GRAVITY, 0, 0);
                // Returning here skips startActivity, because the popup replaces navigation for an
                // unpaid order.
                return;
        }
        startActivity(intent);
    }

    @OnClick(R.id.tv_see_detail)
    public void seeDetail() {
        Intent intent = new Intent();
        // Success opens the card list; the failure and unpaid states open this order's detail page
        // with orderId.
        switch (state) {
            case "1":
                intent.setClass(this, CardMainActivity.class);
                break;
            case "2":
                intent.setClass(this, DummyOrderDetailActivity.class);
                intent.putExtra("bundle_id", orderId);
                break;
            case "3":
                intent.setClass(this, DummyOrderDetailActivity.class);
                intent.putExtra("bundle_id", orderId);
                break;
            case "-1":
                intent.setClass(this, DummyOrderDetailActivity.class);
                intent.putExtra("bundle_id", orderId);
                break;
        }
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_dummy_result;
    }

    @Override
    public void paySuccess() {
        // After payment a "-1" reply means pending instead of unpaid, so the reload shows the
        // waiting layout and starts the countdown and polling.
        isPayed = true;
        getFAQList();
    }

    @Override
    public void popDismiss() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving ends the wait: the timer and the poll still due are dropped, and isOver keeps a
        // poll already on its way from scheduling another.
        countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        isOver = true;
    }


}
