/*
 * Shows the result of a finished payment. initData reads a PayReback and an OrderInfoModel from
 * the launching intent, and initView fills the text views from the PayReback and opens a dialog
 * when it carries a tip. The toolbar's home action returns to MainActivity and broadcasts a local
 * go-home event. The order-info link opens OrderDetailActivity for the order's id and closes this
 * screen. initView relies on payReback having been set by initData.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.PayReback;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.tv_order_no)
    TextView orderNoTv;
    @BindView(R.id.tv_goods_num)
    TextView goodsNumTv;
    @BindView(R.id.tv_pay_way)
    TextView payWayTv;
    @BindView(R.id.tv_amount)
    TextView amountTv;
    @BindView(R.id.tv_pay_status)
    TextView payStatusTv;
    private PayReback payReback;
    private OrderInfoModel order;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are Parcelables under the keys bundle_data and bundle_extra; a missing extra
        // yields null.
        payReback = getIntent().getParcelableExtra("bundle_data");
        order = getIntent().getParcelableExtra("bundle_extra");
    }

    @Override
    public void initView() {
        setTitle("支付成功");
        toolbar.setNavigationIcon(R.mipmap.nav_xq_home);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayResultActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task, so the screens of the pay flow leave the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Receivers registered with LocalBroadcastManager in this process for the
                // broadcast_go_home action get this after MainActivity is started.
                LocalBroadcastManager.getInstance(PayResultActivity.this).sendBroadcast(new Intent("broadcast_go_home"));
            }
        });
        orderNoTv.setText(payReback.getOrderNo());
        goodsNumTv.setText(payReback.getGoodsNum());
        // The rmb string is put in front of a %s placeholder, so a pay amount of "12.50" shows as
        // that prefix followed by 12.50.
        amountTv.setText(String.format(getResources().getString(R.string.rmb) + "%s", payReback.getPayAmount()));
        payWayTv.setText(payReback.getPayment());
        payStatusTv.setText(payReback.getPayState());
        // The dialog appears only when the tip is non-empty; a null or empty tip shows nothing.
        if (payReback != null && !TextUtils.isEmpty(payReback.getTip())) {
            showAlertDialog("提示", payReback.getTip(), "确定");
        }
    }

    @OnClick(R.id.tv_to_order_info)
    public void orderInfo() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // The order id goes under bundle_id, and finish() removes this result screen so going back
        // does not return to it.
        intent.putExtra("bundle_id", order.getId());
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }
}
