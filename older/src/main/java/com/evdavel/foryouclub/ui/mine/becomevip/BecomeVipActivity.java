/*
 * Shows the membership purchase screen and places the membership order. initData keeps the order
 * type from the launching intent, and initView fills in the price from another extra and wires up
 * the agreement link. A tap on the pay button places an order through OrderBizImpl. On success,
 * the returned order's amount, number and model go into fields inherited from BaseActivity, and
 * the inherited popupWindow is shown over the screen.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import org.json.JSONException;

public class BecomeVipActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_mode)
    TextView tvServiceMode;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.ll_service_content)
    LinearLayout llServiceContent;
    @BindView(R.id.tv_pay_service)
    TextView tvPayService;
    @BindView(R.id.to_read)
    TextView toRead;
    /**
     * Order type from the "bundle_from" extra; it is set in initData and passed unchanged to
     * makeOrder when the pay button is tapped.
     */
    private String orderType;

    @Override
    public void initData(Bundle bundle) {
        orderType = getIntent().getStringExtra("bundle_from");
    }

    @Override
    public void initView() {
        setTitle("开通尊享会员");
        // The price text is the currency string from resources followed by the raw "bundle_data"
        // extra, with no number formatting applied.
        tvServiceMoney.setText(getResources().getString(R.string.rmb) + getIntent().getStringExtra("bundle_data"));
        toRead.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the agreement page in BaseJsWebviewActivity, passing its address under
                // "bundle_id" and the same label as both "bundle_extra" and "title".
                Intent intent = new Intent();
                intent.setClass(BecomeVipActivity.this, BaseJsWebviewActivity.class);
                intent.putExtra("bundle_extra", "示例尊享会员服务协议");
                intent.putExtra("bundle_id", "https://protocol.example/protocol.html");
                intent.putExtra("title", "示例尊享会员服务协议");
                startActivity(intent);
                // Reports the click to the Sensors analytics SDK after the agreement screen has
                // been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initPay();
    }

    /**
     * No action is taken on this screen when popDismiss is called.
     */
    @Override
    public void popDismiss() {

    }

    @OnClick(R.id.tv_pay_service)
    public void toPayService() {
        // The loading dialog shown here is closed on both the success and the failure path of the
        // callback.
        showLoading();
        new OrderBizImpl().makeOrder(orderType, new HttpCallBack<OrderInfoModel>() {
            @Override
            public void onSuccess(OrderInfoModel orderInfoModel) {
                try {
                    // Records a "vip_order" analytics event with the page name and the unpaid
                    // amount; a JSONException only skips the event, and the order flow carries on.
                    scRecordPoint("vip_order", AppHelper.getRecordJson("display_page", "VipDetail").put("buy_amount", orderInfoModel.getNoPayed()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissLoadingDialog();
                // Stores the unpaid amount, the order number and the order model in inherited
                // fields, and marks the flow as coming from this screen, all before the popup
                // appears.
                money = orderInfoModel.getNoPayed();
                orderSn = orderInfoModel.getOrderSn();
                BecomeVipActivity.this.orderInfoModel = orderInfoModel;
                isFromVip = true;
                // The popup is shown in the pay button's window at offset 0,0 with no gravity.
                popupWindow.showAtLocation(tvPayService, Gravity.NO_GRAVITY, 0, 0);
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                // On failure the server message is shown as an error toast, and none of the
                // inherited order fields are touched.
                XToast.error(message);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_vip;
    }
}
