/*
 * Collects a courier name and tracking number for the order passed in the launching intent, then
 * submits them through OrderBiz and closes with RESULT_OK. The number can be typed or scanned with
 * ScanActivity, and a scanned code also triggers a server lookup that fills the courier name from
 * the "express_name" field of the JSON reply. The courier can instead be picked in
 * ExpressListActivity, which is handed the current ExpressModel and returns the chosen one under
 * "bundle_extra". The submit menu item checks both fields before sending, and on success the int
 * extra the activity was started with is returned to the caller.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.response.GetOrderListBean;
import com.evdavel.foryouclub.ui.home.ScanActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class FillExpressActivity extends BaseActivity {
    /**
     * The two request codes must differ, because onActivityResult tells the scan result apart from
     * the courier-list result only by this code.
     */
    private static final int REQUEST_EXPRESS = 10030;
    private static final int REQUEST_EXPRESS_NAME = 10031;

    @BindView(R.id.tv_express_name)
    TextView expressNameTv;
    @BindView(R.id.et_express_num)
    EditText expressNumEt;
    private OrderBiz orderBiz;
    private GetOrderListBean orderModel;
    /**
     * Null until a courier is picked from the list; it is then sent back to the list each time the
     * row is tapped.
     */
    private ExpressModel expressModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_express;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderBiz = new OrderBizImpl();
        // onOptionsItemSelected calls orderModel.getOrderInfo() on submit, so the launching intent
        // must carry this parcelable.
        orderModel = getIntent().getParcelableExtra("bundle_data");
    }

    @Override
    public void initView() {
        setTitle("填快递单号");
    }

    @OnClick(R.id.iv_scan_express_num)
    public void toScan() {
        Intent intent = new Intent(FillExpressActivity.this, ScanActivity.class);
        intent.putExtra("bundle_from", true);
        startActivityForResult(intent, REQUEST_EXPRESS);
    }

    @OnClick(R.id.rl_express)
    public void selectExpress() {
        Intent intent = new Intent(FillExpressActivity.this, ExpressListActivity.class);
        intent.putExtra("bundle_extra", expressModel);
        startActivityForResult(intent, REQUEST_EXPRESS_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled scan, are ignored, and both fields
        // keep their current text.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EXPRESS) {
                String expressCode = data.getStringExtra("bundle_data");
                expressNumEt.setText(expressCode);
                // The scanned code is shown first and the name lookup runs asynchronously; if the
                // lookup fails, a toast shows the error and the previous courier name stays.
                getExpressNameByCode(expressCode);
            } else if (requestCode == REQUEST_EXPRESS_NAME) {
                expressModel = data.getParcelableExtra("bundle_extra");
                expressNameTv.setText(expressModel.getExPressName());
            }
        }
    }

    /**
     * Fills the courier name from the server's answer for a tracking number, and parses the
     * success body as a JSON object.
     */
    private void getExpressNameByCode(String expressCode) {
        orderBiz.getExpressByCode(expressCode, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                expressNameTv.setText(JSONObject.parseObject(t).getString("express_name"));
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.warning(errorMsg);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        // The item's title is set here and it is forced visible; onOptionsItemSelected never
        // checks the item id, so any item selection is treated as a submit.
        menu.findItem(R.id.action_text).setTitle("提交").setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The courier is checked before the number, so when both are empty only the courier
        // warning appears. Each early exit still calls super and records the menu click.
        String expressName = expressNameTv.getText().toString().trim();
        if (TextUtils.isEmpty(expressName)) {
            XToast.warning("请选择快递公司！");
            boolean result = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
        String expressNum = expressNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(expressNum)) {
            XToast.warning("请填写/扫描快递单号!");
            boolean result = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
        // The loading dialog opened here is closed in both callbacks of fillExpress.
        showLoading();
        // The order's id from getOrderInfo is what is sent as the order-number argument.
        fillExpress(orderModel.getOrderInfo().getId(), expressName, expressNum);
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    private void fillExpress(String orderNum, String expressName, String expressNum) {
        orderBiz.fillExpress(orderNum, expressName, expressNum, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                XToast.success("运单信息提交成功!");
                dismissLoadingDialog();
                Intent intent = new Intent();
                //原路返回
                intent.putExtra("bundle_extra", getIntent().getIntExtra("bundle_extra", -1));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.warning(errorMsg);
                dismissLoadingDialog();
            }
        });
    }
}
