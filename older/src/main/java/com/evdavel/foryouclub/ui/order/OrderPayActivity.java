/*
 * Screen where the user picks a payment channel for one order and hands the payment off to the
 * Alipay, WeChat or UnionPay SDKs, including UnionPay's device-wallet variant. initData reads the
 * order, registers a local receiver for WeChat results and asks UnionPay which device wallet is
 * present. The answer fills hasOther and otherType, and then getPayTYpe builds the selectable rows
 * from the server's list. Pay() sends the checked row to one of four param-fetch methods. Each
 * success path (the receiver, mHandler for Alipay, onActivityResult for UnionPay) ends in
 * queryOrder. queryOrder waits two seconds, then opens the VIP result screen or the pay result
 * screen.
 */
package com.evdavel.foryouclub.ui.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.alipay.PayResult;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.model.PayTypeModel;
import com.evdavel.foryouclub.model.PaymentParams;
import com.evdavel.foryouclub.model.UPModel;
import com.evdavel.foryouclub.ui.mine.becomevip.BecomeVipResultActivity;
import com.evdavel.foryouclub.ui.widget.CheckboxItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderPayActivity extends BaseActivity {

    private static final int PAY_SCORE = 1;
    private static final int PAY_SPEC_SCORE = 2;
    private static final int PAY_WECHAT = 4;
    private static final int PAY_ALI = 8;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Parcelable read from the "bundle_data" extra in initData. Almost every method dereferences
     * it, so it must be non-null before showOrderPayInfo runs from initView.
     */
    private OrderInfoModel order;//当前订单实体类
    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.tv_pay_more)
    TextView payMoreTv;
    @BindView(R.id.tv_ensure_pay)
    TextView tvEnsurePay;
    @BindView(R.id.tv_no)
    TextView orderNoTv;
    @BindView(R.id.tv_amount)
    TextView amountTv;
    @BindView(R.id.tv_tip)
    TextView tipTv;
    @BindView(R.id.ll_customer_pay)
    LinearLayout customerPayLl;
    private OrderBiz orderBiz;

    /**
     * Set to false once a WeChat prepay succeeds. No method in this class reads it.
     */
    private boolean useSpec = true;
    private boolean scorePayed;
    private boolean specScorePayed;
    /**
     * Amount still owed, parsed from order.getNoPayed() in showOrderPayInfo and shown in
     * payMoreTv.
     */
    private double payMore;
    /**
     * True only when the UnionPay wallet query returned SEVersion "02", "04" or "25". getPayTYpe
     * then also considers payment ids 11, 12 and 14.
     */
    private boolean hasOther;
    private boolean fromOrderList;
    /**
     * Sent to orderBiz.queryOrder. It is 1 after a WeChat request, 2 after an Alipay request and 0
     * after a UnionPay or wallet request.
     */
    private int payType;
    /**
     * Raw SEVersion from the wallet query. It stays null if the query fails, and getOtherPayParams
     * checks for that before paying.
     */
    private String otherType;
    /**
     * "vip" routes the post-payment flow to BecomeVipResultActivity. Any other value, including a
     * missing extra normalised to "", goes to the pay result screen.
     */
    private String fromVip = "";

    private List<PayTypeModel> payTypeModelList = new ArrayList<>();
    private List<CheckboxItem> checkboxItemList = new ArrayList<>();
    /**
     * The four rows are null until the pay-type list arrives. Pay() treats a null itemAliPay as
     * "no options loaded yet".
     */
    CheckboxItem itemYlPay;
    CheckboxItem itemAliPay;
    CheckboxItem itemWxPay;
    CheckboxItem itemOtherPay;

    /**
     * Payment name sent with UnionPay-style pay requests: empty for plain UnionPay, a wallet label
     * for the device-wallet path.
     */
    private String payName = "";

    XLoadingView xLoadingView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before anything that touches order. initView's showOrderPayInfo reads it
        // straight away.
        order = getIntent().getParcelableExtra("bundle_data");
        orderBiz = new OrderBizImpl();
        initBroadcastReceiver();
        // Both callbacks end in getPayTYpe, so the option list is only built after the wallet
        // check has set hasOther/otherType. This keeps the wallet rows from being decided on stale
        // flags.
        UPPayAssistEx.getSEPayInfo(this, new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String SEName, String SEVersion, int resultCode, Bundle data) {
                // Only these three versions enable a wallet row. otherType is stored for any
                // result, but it only matters when hasOther is true.
                if (SEVersion.equals("02") || SEVersion.equals("04") || SEVersion.equals("25")) {
                    hasOther = true;
                }
                otherType = SEVersion;
                getPayTYpe();
            }

            @Override
            public void onError(String SEName, String SEVersion, String errorCode, String errorDescription) {
                hasOther = false;
                getPayTYpe();
            }
        });
    }

    private BroadcastReceiver receiver;

    private void initBroadcastReceiver() {
        // Maps each WeChat result action to an outcome. Success runs queryOrder, and cancel, fail
        // and auth errors show a toast and close the loading dialog opened by getWechatParams.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "broadcast_wx_pay_success":
                        queryOrder();
                        break;
                    case "broadcast_wx_pay_cancel":
                        XToast.warning("取消支付");
                        dismissLoadingDialog();
                        break;
                    case "broadcast_wx_pay_fail":
                        XToast.error("支付失败");
                        dismissLoadingDialog();
                        break;
                    case "broadcast_wx_pay_auth":
                        XToast.error("验证失败");
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter("broadcast_wx_pay_success");
        filter.addAction("broadcast_wx_pay_cancel");
        filter.addAction("broadcast_wx_pay_fail");
        filter.addAction("broadcast_wx_pay_auth");
        // Registered with the local manager, so only broadcasts sent in-process through
        // LocalBroadcastManager reach it. onDestroy unregisters the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        xLoadingView = XLoadingView.wrap(container);
        setTitle("选择支付方式");
        toolbar.setNavigationIcon(R.mipmap.ic_close);
        // fromOrderList is read here but nothing else in this class uses it.
        fromOrderList = getIntent().getBooleanExtra("bundle_from", false);
        fromVip = getIntent().getStringExtra("bundle_type");
        if (fromVip == null) {
            fromVip = "";
        }

        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Depends on order already set by initData, because showOrderPayInfo dereferences it at
        // once.
        showOrderPayInfo();
    }

    private void getPayTYpe() {
        // Builds the option rows from the server list. Each call creates four fresh CheckboxItem
        // instances and adds only the matching ones to customerPayLl.
        orderBiz.getPayType(new ListHttpCallBack<PayTypeModel>() {
            @Override
            public void onList(List<PayTypeModel> pList) {
                // A null or empty list leaves all four items null, and Pay() then only warns the
                // user to choose a method.
                if (pList != null && pList.size() != 0) {
                    itemYlPay = new CheckboxItem(OrderPayActivity.this);
                    itemAliPay = new CheckboxItem(OrderPayActivity.this);
                    itemWxPay = new CheckboxItem(OrderPayActivity.this);
                    itemOtherPay = new CheckboxItem(OrderPayActivity.this);
                    payTypeModelList = pList;
                    for (int i = 0; i < payTypeModelList.size(); i++) {
                        PayTypeModel payTypeModel = payTypeModelList.get(i);
                        // Ids 2, 3 and 9 give the Alipay, WeChat and UnionPay rows. Other ids are
                        // shown only when the wallet query succeeded and the id matches otherType.
                        // For example, with otherType "04" the list [2, 3, 11, 12] shows Alipay,
                        // WeChat and the id 11 wallet row, and drops id 12.
                        if (payTypeModel.getPayment_id() == 2) {
                            itemAliPay.setIcons(R.mipmap.icon_pay_ali);
                            itemAliPay.setSubTitle(payTypeModel.getPayment_name());
                            // A non-empty activity title shows as a promo tip with its content
                            // behind the tip icon. Otherwise a fixed security description is
                            // shown.
                            if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
                                itemAliPay.setTips(payTypeModel.getActivity_title());
                                itemAliPay.showTipsIcon(payTypeModel.getActivity_content());
                            } else {
                                itemAliPay.setDes("支付宝安全支付");
                            }

                            // is_default is compared as the string "1". If several entries are
                            // marked default, several rows start checked until the user taps one.
                            if (payTypeModel.getIs_default().equals("1")) {
                                itemAliPay.setChecked(true);
                            }

                            customerPayLl.addView(itemAliPay);
                        } else if (payTypeModel.getPayment_id() == 3) {
                            itemWxPay.setIcons(R.mipmap.icon_pay_wx);
                            itemWxPay.setSubTitle(payTypeModel.getPayment_name());
                            if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
                                itemWxPay.setTips(payTypeModel.getActivity_title());
                                itemWxPay.showTipsIcon(payTypeModel.getActivity_content());
                            } else {
                                itemWxPay.setDes("微信安全支付");
                            }

                            if (payTypeModel.getIs_default().equals("1")) {
                                itemWxPay.setChecked(true);
                            }

                            customerPayLl.addView(itemWxPay);
                        } else if (payTypeModel.getPayment_id() == 9) {
                            itemYlPay.setIcons(R.mipmap.icon_pay_yl);
                            itemYlPay.setSubTitle(payTypeModel.getPayment_name());
                            if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
                                itemYlPay.setTips(payTypeModel.getActivity_title());
                                itemYlPay.showTipsIcon(payTypeModel.getActivity_content());
                            } else {
                                itemYlPay.setDes("银联安全支付");
                            }

                            if (payTypeModel.getIs_default().equals("1")) {
                                itemYlPay.setChecked(true);
                            }

                            customerPayLl.addView(itemYlPay);
                        } else if (hasOther) {
                            if (payTypeModel.getPayment_id() == 11 && otherType.equals("04")) {
                                itemOtherPay.setIcons(R.mipmap.icon_huawei);
                                itemOtherPay.setSubTitle(payTypeModel.getPayment_name());
                                if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
                                    itemOtherPay.setTips(payTypeModel.getActivity_title());
                                    itemOtherPay.showTipsIcon(payTypeModel.getActivity_content());
                                } else {
                                    itemOtherPay.setDes("华为支付");
                                }
                                itemOtherPay.showYl();
                                if (payTypeModel.getIs_default().equals("1")) {
                                    itemOtherPay.setChecked(true);
                                }

                                customerPayLl.addView(itemOtherPay);
                            } else if (payTypeModel.getPayment_id() == 12 && otherType.equals("02")) {
                                itemOtherPay.setIcons(R.mipmap.icon_sanxing);
                                itemOtherPay.setSubTitle(payTypeModel.getPayment_name());
                                if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
                                    itemOtherPay.setTips(payTypeModel.getActivity_title());
                                    itemOtherPay.showTipsIcon(payTypeModel.getActivity_content());
                                } else {
                                    itemOtherPay.setDes("三星支付");
                                }
                                itemOtherPay.showYl();
                                if (payTypeModel.getIs_default().equals("1")) {
                                    itemOtherPay.setChecked(true);
                                }

                                customerPayLl.addView(itemOtherPay);
                            } else if (payTypeModel.getPayment_id() == 14 && otherType.equals("25")) {
                                itemOtherPay.setIcons(R.mipmap.mipay);
                                itemOtherPay.setSubTitle(payTypeModel.getPayment_name());
                                if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
                                    itemOtherPay.setTips(payTypeModel.getActivity_title());
                                    itemOtherPay.showTipsIcon(payTypeModel.getActivity_content());
                                } else {
                                    itemOtherPay.setDes("小米支付");
                                }
                                itemOtherPay.showYl();
                                if (payTypeModel.getIs_default().equals("1")) {
                                    itemOtherPay.setChecked(true);
                                }

                                customerPayLl.addView(itemOtherPay);
                            }
                        }

                        // The click listeners make the four rows act like radio buttons: tapping
                        // one checks it and unchecks the other three. They are reattached on every
                        // loop pass, and each pass replaces the previous listener.
                        itemAliPay.setItemClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                itemWxPay.setChecked(false);
                                itemAliPay.setChecked(true);
                                itemYlPay.setChecked(false);
                                itemOtherPay.setChecked(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        itemYlPay.setItemClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                itemWxPay.setChecked(false);
                                itemAliPay.setChecked(false);
                                itemYlPay.setChecked(true);
                                itemOtherPay.setChecked(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        itemWxPay.setItemClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                itemWxPay.setChecked(true);
                                itemAliPay.setChecked(false);
                                itemYlPay.setChecked(false);
                                itemOtherPay.setChecked(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        itemOtherPay.setItemClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                itemWxPay.setChecked(false);
                                itemAliPay.setChecked(false);
                                itemYlPay.setChecked(false);
                                itemOtherPay.setChecked(true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    // Reached for a null or empty list. A network failure goes to onFailed instead
                    // and shows the server's message.
                    XToast.error("请求出错，请稍后再试");
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.warning(message);
            }
        });
    }

    private void setChecked(int index) {
        for (int i = 0; i < checkboxItemList.size(); i++) {
            if (i == index) {
                checkboxItemList.get(i).setChecked(true);
            } else {
                checkboxItemList.get(i).setChecked(false);
            }
        }
    }

    //显示订单要支付的详细信息
    private void showOrderPayInfo() {
        // Double.valueOf throws NumberFormatException if getNoPayed() is not numeric. Format
        // "#0.00" always shows two decimals, so "12.5" becomes "12.50" and "0.5" becomes "0.50".
        payMore = Double.valueOf(order.getNoPayed());
        payMoreTv.setText(String.format(getResources().getString(R.string.rmb) + "%s", new DecimalFormat("#0.00").format(payMore)));
        orderNoTv.setText(order.getOrderSn());
        // Shows the same owed amount in amountTv. It is formatted again from the raw string rather
        // than from payMore.
        amountTv.setText(String.format(getResources().getString(R.string.rmb) + "%s", new DecimalFormat("#0.00").format(Double.valueOf(order.getNoPayed()))));
        calculateAmount();
    }


    /**
     * 计算交易金额
     */
    private void calculateAmount() {
        // Reveals the payment option container and rewrites payMoreTv with the current payMore.
        customerPayLl.setVisibility(View.VISIBLE);
        payMoreTv.setText(String.format(getResources().getString(R.string.rmb) + "%s", new DecimalFormat("#0.00").format(payMore)));
    }

    /**
     * 提供精确的减法运算。
     */
    public static double sub(double v1, double v2) {
        // Going through Double.toString keeps the short decimal form. For example, sub(0.3, 0.1)
        // returns 0.2, while plain 0.3 - 0.1 gives 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     */
    public static double mul(double v1, double v2) {
        // Same string conversion as sub. mul(1.1, 3) gives exactly 3.3, while plain double
        // multiplication gives 3.3000000000000003.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     */
    public static double div(double v1, double v2) {
        // Uses two decimal places, so div(1, 3) gives 0.33 and div(2, 3) gives 0.67.
        return div(v1, v2, 2);
    }

    /**
     * A negative scale is rejected with IllegalArgumentException. A zero divisor makes
     * BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // ROUND_HALF_UP rounds a trailing 5 away from zero: div(1, 8, 2) is 0.125 before rounding
        // and becomes 0.13.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void queryOrder() {
        // The success dialog is shown as soon as a channel reports success, before the server
        // query or the delayed navigation below.
        showSuccessDialog("支付成功", "确定", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
            }
        });
        // Reports the order and payType to the server. Both callbacks are empty, so navigation
        // goes ahead whatever this returns.
        orderBiz.queryOrder(order.getOrderSn(), payType, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
        // Two-second delay posted on XHttp.handler before leaving the screen. The VIP path opens
        // BecomeVipResultActivity with CLEAR_TOP and does not finish this activity. Other paths
        // fetch the payment summary first.
        XHttp.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fromVip.equals("vip")) {
                    Intent intent = new Intent(OrderPayActivity.this, BecomeVipResultActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("bundle_id", order.getId());
                    startActivity(intent);
                } else {
                    getPayedInfo();
                }
            }
        }, 2 * 1000);
    }

    private void getPayedInfo() {
        // On success, hands the result to jumpToPayResultActivity, which finishes this screen. On
        // failure it only shows a toast, and the user stays here.
        orderBiz.getPayedInfo(order.getId(), new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback t) {

                jumpToPayResultActivity(t);

            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }
        });
    }


    private void getWechatParams() {
        showLoadingDialog("跳转到微信");

        // Set before the request so queryOrder reports the WeChat channel once the receiver gets
        // success.
        payType = 1;

        // 4 is the same value as PAY_WECHAT. The loading dialog closes as soon as params arrive,
        // and the final result comes back through the broadcast receiver.
        orderBiz.pay(order.getOrderSn(), 4, new HttpCallBack<PaymentParams>() {
            @Override
            public void onSuccess(PaymentParams paymentParams) {
                useSpec = false;
                dismissLoadingDialog();
                sendPayReq(paymentParams);
                // Tells listeners to refresh order state once payment has been started, whatever
                // the final outcome.
                LocalBroadcastManager.getInstance(OrderPayActivity.this).sendBroadcast(new Intent("broadcast_make_order"));
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                XToast.error(errorMsg);
            }
        });
    }

    private void getAliPayParams() {
        showLoadingDialog("跳转到支付宝");

        // Reported to the server by queryOrder after Alipay success.
        payType = 2;

        //支付宝专用
        orderBiz.pay(order.getOrderSn(), 8, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String pRequest) {
                // The server returns a JSON string whose "payInfo" field is the signed order
                // string passed to the Alipay PayTask. The loading dialog stays open until
                // mHandler handles the SDK result.
                JSONObject jsonObject = JSONObject.parseObject(pRequest);
                String payInfo = jsonObject.getString("payInfo");
                payByAli(payInfo);

                LocalBroadcastManager.getInstance(OrderPayActivity.this).sendBroadcast(new Intent("broadcast_make_order"));
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
                dismissLoadingDialog();
            }
        });
    }

    private void getUPPayParams() {
        // Resets payName so a label left by an earlier wallet attempt is not sent on a plain
        // UnionPay request.
        payType = 0;
        payName = "";
        showLoadingDialog("跳转到银联支付");

        orderBiz.pay(order.getOrderSn(), order.getNoPayed(), payName, new HttpCallBack<UPModel>() {
            @Override
            public void onSuccess(UPModel pRequest) {
                dismissLoadingDialog();
                if (pRequest != null) {
                    // Launches UnionPay with the transaction number from the server. The outcome
                    // comes back through onActivityResult as the pay_result extra. A null response
                    // just closes the loading dialog.
                    UPPayAssistEx.startPay(OrderPayActivity.this, null, null, pRequest.getTn(), "00");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
                dismissLoadingDialog();
            }
        });
    }

    private void getOtherPayParams() {
        // otherType is null when the wallet query failed, which is also the case when the user
        // taps pay with no Alipay, WeChat or UnionPay row checked.
        if (otherType == null) {
            XToast.warning("请选择支付方式");
            return;
        }
        payType = 0;
        showLoadingDialog("跳转中");
        // Picks the label sent to the server from otherType. For any other value payName keeps
        // whatever it held before.
        if (otherType.equals("04")) {
            payName = "华为支付";
        } else if (otherType.equals("02")) {
            payName = "三星支付";
        } else if (otherType.equals("25")) {
            payName = "小米支付";
        }

        orderBiz.pay(order.getOrderSn(), order.getNoPayed(), payName, new HttpCallBack<UPModel>() {
            @Override
            public void onSuccess(UPModel pRequest) {
                dismissLoadingDialog();
                if (pRequest != null) {
                    // Like getUPPayParams, but it starts the device-wallet flow and passes
                    // otherType as the wallet type. The result also returns through
                    // onActivityResult.
                    UPPayAssistEx.startSEPay(OrderPayActivity.this, null, null, pRequest.getTn(), "00", otherType);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
                dismissLoadingDialog();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Closes the dialog opened in getAliPayParams for every outcome before the status is
            // checked.
            dismissLoadingDialog();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // The shown text says the result is still being confirmed. Nothing is
                        // queried, and the user stays on this screen.
                        XToast.warning("支付结果确认中");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        XToast.error("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void payByAli(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(OrderPayActivity.this);
                // PayTask.pay blocks until the Alipay flow finishes, so it runs on a separate
                // thread. The raw result string goes back to the main thread through mHandler as
                // an SDK_PAY_FLAG message.
                String result = payTask.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void sendPayReq(PaymentParams paymentParams) {
        // Copies each server-signed field into a WeChat PayReq unchanged and sends it through the
        // API object held by MainActivity. The result arrives later as one of the
        // broadcast_wx_pay_* local broadcasts.
        PayReq request = new PayReq();
        request.appId = paymentParams.getAppId();
        request.partnerId = paymentParams.getPartnerId();
        request.prepayId = paymentParams.getPrepayId();
        request.nonceStr = paymentParams.getNoncestr();
        request.timeStamp = paymentParams.getTimestamp();
        request.packageValue = paymentParams.getPack();
        request.sign = paymentParams.getSign();
        MainActivity.getMXApi().sendReq(request);
    }

    private void jumpToPayResultActivity(PayReback payReback) {
        //发送广播刷新订单状态
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_make_order"));
        //打开支付结果页面
        Intent payResultIntent = new Intent(OrderPayActivity.this, NewPayResultActivity.class);
        // The result screen receives both the server's payment summary and the order. This
        // activity then returns RESULT_OK with its own launch intent and closes.
        payResultIntent.putExtra("bundle_data", payReback);
        payResultIntent.putExtra("bundle_extra", order);
        startActivity(payResultIntent);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @OnClick(R.id.tv_ensure_pay)
    public void Pay() {
        // itemAliPay is null until getPayTYpe has received a non-empty list. Once it is set, the
        // other three items exist too, so their isChecked calls are safe.
        if (itemAliPay == null) {
            XToast.warning("请选择支付方式");
            return;
        }
        // The first checked row in the order Alipay, WeChat, UnionPay wins. If none is checked,
        // control falls through to the wallet path, which warns when no wallet type is known.
        if (itemAliPay.isChecked()) {
            getAliPayParams();
        } else if (itemWxPay.isChecked()) {
            getWechatParams();
        } else if (itemYlPay.isChecked()) {
            getUPPayParams();
        } else {
            getOtherPayParams();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent means there is no pay result to read, so nothing happens.
        if (data == null) {
            return;
        }
        // Reads the UnionPay outcome. "success" runs queryOrder, "fail" and "cancel" set an alert
        // message, and any other value does nothing.
        String result = data.getExtras().getString("pay_result");
        String msg = "";
        if (result.equalsIgnoreCase("success"))
            queryOrder();
        else if (result.equalsIgnoreCase("fail"))
            msg = "支付失败！";
        else if (result.equalsIgnoreCase("cancel"))
            msg = "用户取消了支付";

        if (!TextUtils.isEmpty(msg)) {
            showAlertDialog("提示", msg, "确定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initBroadcastReceiver so WeChat broadcasts no
        // longer reach this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
