/*
 * Shows a pull-to-refresh list of frequently asked questions fetched through CommBiz. initData
 * creates the adapter over the faqModels list and hides the cart button. initView then attaches
 * that adapter to the RecyclerView, so initData has to run first. Each refresh calls getFAQList,
 * whose callback refills faqModels in place and notifies the adapter.
 */
package com.evdavel.foryouclub.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.FAQModel;
import com.evdavel.foryouclub.ui.adapter.FAQAdapter;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class FAQActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fab_to_cart)
    CartView fabToCart;
    private FAQAdapter adapter;
    /**
     * Kept as one instance and refilled in place by getFAQList, which then only has to notify the
     * adapter that was given this list in initData.
     */
    private List<FAQModel> faqModels = new ArrayList<>();
    private CommBiz commBiz;

    @Override
    public void initData(Bundle savedInstanceState) {
        commBiz = new CommBizImpl();
        adapter = new FAQAdapter();
        adapter.setItems(faqModels);
        // The shared layout also holds the cart button, which this screen does not use.
        fabToCart.setVisibility(View.GONE);
    }

    /**
     * Both callbacks end the refresh so the spinner stops whether the request succeeds or fails.
     * On success the old entries are cleared first, so repeated pulls replace the list instead of
     * appending to it.
     */
    private void getFAQList() {
        commBiz.getFAQ(new ListHttpCallBack<FAQModel>() {
            @Override
            public void onList(List<FAQModel> items) {
                refreshLayout.finishRefresh();
                faqModels.clear();
                faqModels.addAll(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                XToast.error(msg);
            }
        });
    }

    @Override
    public void initView() {
        setTitle("常见问题");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFAQList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh;
    }
}
