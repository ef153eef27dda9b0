/*
 * Shows the tracking history of one shipment in a pull-to-refresh list. initData reads the intent,
 * which carries either a parcelable package record under "bundle_data" or a bare company name and
 * tracking number under "bundle_extra" and "bundle_id". Whichever is present decides both the
 * header text and the query used. initView wires the refresh listener and starts a refresh at
 * once. Each callback refills logisticModelList in place and notifies the adapter built on that
 * same list. Both query paths call OrderBiz.getLogisticInfo and end the refresh animation on
 * success and on failure alike.
 */
package com.evdavel.foryouclub.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.LogisticModel;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.ui.adapter.LogisticsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticsInfoActivity extends BaseActivity {

    @BindView(R.id.tv_package_name)
    TextView packageNameTv;
    @BindView(R.id.tv_logistics_company)
    TextView logisticsCompanyTv;
    @BindView(R.id.tv_logistics_no)
    TextView logistisNoTv;
    @BindView(R.id.tv_server_phone)
    TextView serverPhoneTv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //快递号
    private String code;
    //快递公司
    private String name;
    //包裹信息
    private PackageGoodsModel packageGoods;

    private OrderBiz orderBiz;

    /**
     * Backing list handed to the adapter in initData; results are copied into this instance rather
     * than swapping in a new list, so the adapter's list is the one that changes.
     */
    private List<LogisticModel> logisticModelList;

    private LogisticsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistic;
    }

    @Override
    public void initData(Bundle bundle) {
        // orderBiz, adapter and packageGoods must all be set before the refresh listener fires,
        // because both query methods and the callbacks read them.
        orderBiz = new OrderBizImpl();
        name = getIntent().getStringExtra("bundle_extra");
        code = getIntent().getStringExtra("bundle_id");
        packageGoods = getIntent().getParcelableExtra("bundle_data");
        logisticModelList = new ArrayList<>();
        adapter = new LogisticsAdapter(logisticModelList);
        // With no package record, the header shows the fixed title and the raw name and code
        // extras, and the server phone keeps whatever the layout holds.
        if (packageGoods == null) {
            packageNameTv.setText("物流信息");
            logisticsCompanyTv.setText(name);
            logistisNoTv.setText(code);
        } else {
            packageNameTv.setText(packageGoods.getName());
            logisticsCompanyTv.setText(packageGoods.getExpressName());
            logistisNoTv.setText(packageGoods.getCode());
            serverPhoneTv.setText(packageGoods.getExPressTel());
        }


    }

    @Override
    public void initView() {
        setTitle("物流信息");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The branch is re-evaluated on every pull, so the query always matches the data
                // that initData stored.
                if (packageGoods == null) {
                    getLogistics();
                } else {
                    getPackageLogistics();
                }
            }
        });
        // autoRefresh triggers the listener without a user pull, so the history loads as soon as
        // the screen opens.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 根据快递单号获取物流信息
     */
    private void getLogistics() {
        // An empty company id is sent, so this lookup relies on the tracking number alone.
        orderBiz.getLogisticInfo(code, "", new ListHttpCallBack<LogisticModel>() {
            @Override
            public void onList(List<LogisticModel> logisticModels) {
                // The old entries are cleared before the new ones are added, so repeated pulls
                // replace the list instead of growing it with duplicates.
                logisticModelList.clear();
                logisticModelList.addAll(logisticModels);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFailed(String errorInfo) {
                // On failure, the earlier results stay on screen; only the spinner is stopped and
                // the error text is toasted.
                refreshLayout.finishRefresh();
                XToast.error(errorInfo);
            }
        });
    }

    /**
     * 根据快递单号和快递公司编号获取物流信息
     */
    private void getPackageLogistics() {
        // Uses the package's own tracking code and express id, and ignores the name and code
        // extras entirely.
        orderBiz.getLogisticInfo(packageGoods.getCode(), packageGoods.getExpressId(), new ListHttpCallBack<LogisticModel>() {
            @Override
            public void onList(List<LogisticModel> logisticModels) {
                logisticModelList.clear();
                logisticModelList.addAll(logisticModels);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFailed(String errorInfo) {
                refreshLayout.finishRefresh();
                XToast.error(errorInfo);
            }
        });
    }
}
