/*
 * Shows the courier companies fetched through OrderBizImpl in a list and returns the one the user
 * taps. initData creates the adapter over the activity's items list together with the selection
 * handler. initView then attaches the adapter, reads the courier passed in and starts the request.
 * The request refills items in place and ticks the entry whose name matches. Picking an entry
 * marks it checked, puts it in the result intent and closes the screen with RESULT_OK.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.ExpressBean;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The courier companies a return can go with; the one passed in "bundle_extra" is ticked, and the
 * one tapped comes back under the same key.
 */
public class ExpressListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private final List<ExpressModel> items = new ArrayList<>();
    private ExpressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new ExpressAdapter();
        adapter.setItems(items);
        adapter.setOnExpressSelectedListener(new ExpressAdapter.OnExpressSelectedListener() {
            @Override
            public void onSelected(ExpressModel model) {
                // The returned model therefore carries checked = true.
                model.setChecked(true);
                Intent intent = new Intent();
                intent.putExtra("bundle_extra", model);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitle("选择快递公司");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Null when the caller passed no courier, and then no entry is ticked.
        final ExpressModel current = getIntent().getParcelableExtra("bundle_extra");
        showLoading();
        new OrderBizImpl().getExpressCompanys(new HttpCallBack<ExpressBean>() {
            @Override
            public void onSuccess(ExpressBean bean) {
                dismissLoadingDialog();
                items.clear();
                // A null list leaves the screen empty instead of failing.
                if (bean.getList() != null) items.addAll(bean.getList());
                for (ExpressModel item : items) {
                    // Matches by name only, and a null name never matches. For example, if the
                    // current name equals one entry's name, that entry is ticked and every other
                    // entry is unticked.
                    item.setChecked(current != null && item.getExPressName() != null && item.getExPressName().equals(current.getExPressName()));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                // The message is shown as received, and the list stays as it was before the
                // request.
                XToast.error(msg);
            }
        });
    }
}
