/*
 * Lets the user pick how to return the order passed in under "bundle_data". If the goods were
 * received, the order is forwarded to ApplyReturnActivity and this screen waits for its result. If
 * they were not received, a warning dialog's confirm button gathers every goods id of the order
 * and passes them, with the order id, to returnGoods. The click handlers read the order field, so
 * it must be set before either row is tapped.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.OrderModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ApplyChooseActivity extends BaseActivity {
    private OrderModel order;
    private OrderBiz orderBiz;
    /**
     * Request code that onActivityResult checks to recognise the result coming back from
     * ApplyReturnActivity.
     */
    private static final int REQUEST_RETURN = 10011;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_choose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same parcelable is forwarded unchanged, under the same "bundle_data" key, when the
        // received-goods row is tapped.
        order = (OrderModel) getIntent().getParcelableExtra("bundle_data");
        orderBiz = new OrderBizImpl();
    }
    private LinearLayout ll_received;
    private LinearLayout ll_unreceived;
    @Override
    public void initView() {
        setTitle("申请退货");
        ll_received = findViewById(R.id.ll_received);
        ll_unreceived = findViewById(R.id.ll_unreceived);
        ll_received.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(ApplyChooseActivity.this, ApplyReturnActivity.class);
                intent.putExtra("bundle_data", order);
                startActivityForResult(intent, REQUEST_RETURN);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_unreceived.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Nothing is gathered until the user confirms, so dismissing the dialog sends no
                // request.
                showWarningDialog("没有收到商品申请退货吗？", null, "我要退货", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        List<String> ids = new ArrayList<>();
                        for (GoodsModel goods: order.getGoods()) {
                            ids.add(goods.getId());
                        }
                        // fastjson renders the id list as a JSON array, e.g. ids "12" and "34"
                        // give ["12","34"].
                        String goodsId = JSON.toJSONString(ids);
                        String returnId = "";
                        try {
                            // Strips only the outer brackets, so ["12","34"] becomes "12","34" and
                            // the quotes around each id stay.
                            goodsId = goodsId.substring(1, goodsId.length() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        returnGoods(order.getOrderInfo().getId(), goodsId,  returnId);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so results from other requests or a cancelled return screen
        // leave this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_RETURN) {
            // Hands RESULT_OK back with the intent this screen was started with, so its own caller
            // also sees a completed return.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private void returnGoods(String orderId, String goodsId, String returnId) {
    }
}
