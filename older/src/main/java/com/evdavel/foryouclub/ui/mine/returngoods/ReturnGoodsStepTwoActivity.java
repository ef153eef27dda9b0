/*
 * Second step of a return flow. It shows the goods of an order handed over by the previous screen
 * in a vertical list and offers two return options. Each option opens ReturnGoodsStepThreeActivity
 * with the same order and a different "bundle_from" flag. This screen stays on the back stack
 * while step three runs and closes itself when a local "broadcast_return_success" broadcast
 * arrives. The receiver for that broadcast is registered in initView and removed in onDestroy.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.ui.adapter.OrderReturnGoodsAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.List;

public class ReturnGoodsStepTwoActivity extends BaseActivity {

    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_become)
    TextView tvBecome;
    @BindView(R.id.tv_just_return_money)
    TextView tvJustReturnMoney;
    @BindView(R.id.tv_just_return_money_tips)
    TextView tvJustReturnMoneyTips;
    @BindView(R.id.tv_return_money_goods)
    TextView tvReturnMoneyGoods;
    @BindView(R.id.tv_return_money_goods_tips)
    TextView tvReturnMoneyGoodsTips;
    @BindView(R.id.rl_just_return_money)
    RelativeLayout rlJustReturnMoney;
    @BindView(R.id.rl_return_money_goods)
    RelativeLayout rlReturnMoneyGoods;

    private MenuItem textMenu;
    private boolean isCheckAll = true;
    private OrderReturnGoodsAdapter orderReturnGoodsAdapter;
    private List<CartGoodsModel> cartGoodsList;
    private PackageGoodsModel orderModel;


    XLoadingView xLoadingView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry a PackageGoodsModel under "bundle_data". Its cart list
        // becomes the adapter's items, and the same model is forwarded to step three by both click
        // handlers.
        orderModel = getIntent().getParcelableExtra("bundle_data");
        cartGoodsList = orderModel.getCarts();

        xLoadingView = XLoadingView.wrap(recyclerView);
        orderReturnGoodsAdapter = new OrderReturnGoodsAdapter();
        orderReturnGoodsAdapter.setItems(cartGoodsList, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A vertical divider matches the LinearLayoutManager's default vertical orientation, so
        // rows are separated by horizontal lines.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(orderReturnGoodsAdapter);


    }

    @Override
    public void initView() {
        setTitle("退货/售后");

        initBroadcastReceiver();
    }


    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "broadcast_return_success":
                        // 退货提交成功，关闭当前页面
                        finish();
                        break;
                }
            }
        };
        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent within
        // this app reach it. The filter's single action is also the only case the switch handles.
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_return_success");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base class handles the item first, then the selection is reported to Sensors
        // Analytics. The base result is returned, so tracking does not change how the menu
        // behaves.
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onOptionsItemSelected;
    }

    /**
     * Created in initBroadcastReceiver and unregistered in onDestroy; it is kept as a field
     * because unregistering needs the same instance.
     */
    private BroadcastReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver can no longer call finish on an
        // activity that has already been destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_return_goods_two_recyclerview;
    }


    @OnClick(R.id.rl_just_return_money)
    public void toReturnMoney() {
        // Both options build the same intent and differ only in "bundle_from": "0" here and "1" in
        // toReturnMoneyGoods. Step three receives that flag together with the order.
        Intent intent = new Intent(this, ReturnGoodsStepThreeActivity.class);
        intent.putExtra("bundle_from", "0");
        intent.putExtra("bundle_data", orderModel);
        startActivity(intent);
    }

    @OnClick(R.id.rl_return_money_goods)
    public void toReturnMoneyGoods() {
        Intent intent = new Intent(this, ReturnGoodsStepThreeActivity.class);
        intent.putExtra("bundle_from", "1");
        intent.putExtra("bundle_data", orderModel);
        startActivity(intent);
    }

}
