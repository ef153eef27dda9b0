/*
 * Shows the notice list in a pull-to-refresh RecyclerView. initData creates the loading wrapper,
 * sets an adapter over the shared items list, fills in the empty-state view, then starts a
 * refresh. initView installs the retry and refresh listeners, which both call getNoticeList, and
 * an item click that opens JsWebviewActivity with the clicked notice. getNoticeList replaces items
 * with each successful reply and shows or hides the empty view; on failure it shows the no-network
 * or error state. initView uses xLoadingView and mineNoticeAdapter, which exist only after
 * initData has run.
 */
package com.evdavel.foryouclub.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.JsWebviewActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.MineNoticeModel;
import com.evdavel.foryouclub.ui.adapter.MineNoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: NoticeActivity
 * @Description: 公告
 */

public class NoticeActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserBiz userBiz;
    private XLoadingView xLoadingView;
    /**
     * Handed to the adapter once, then cleared and refilled in place, so the adapter always sees
     * the same list instance.
     */
    List<MineNoticeModel> items = new ArrayList<>();
    MineNoticeAdapter mineNoticeAdapter;

    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;

    @BindView(R.id.empty_act_img)
    ImageView emptyActImg;

    @BindView(R.id.empty_img)
    ImageView emptyImg;

    @BindView(R.id.empty_text)
    TextView emptyText;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getNoticeList switches this wrapper between showContent, showError and showNoNetwork.
        xLoadingView = XLoadingView.wrap(recyclerView);
        userBiz = new UserBizImpl();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mineNoticeAdapter = new MineNoticeAdapter();
        // The adapter gets the same list instance that getNoticeList refills.
        mineNoticeAdapter.setItems(items);
        recyclerView.setAdapter(mineNoticeAdapter);


        // The empty view's image and text are set once; getNoticeList only toggles its visibility.
        emptyImg.setImageResource(R.mipmap.ic_empty_notice);
        emptyText.setText("暂无公告");


        // Triggers the refresh listener set in initView, which loads the list.
        refreshLayout.autoRefresh();
    }


    private void getNoticeList() {
        userBiz.getNoticeList(new ListHttpCallBack<MineNoticeModel>() {
            @Override
            public void onList(List<MineNoticeModel> mineNoticeModels) {
                // finishRefresh is called on both paths so the pull indicator stops whether the
                // request succeeds or fails.
                refreshLayout.finishRefresh();
                xLoadingView.showContent();
                // Clearing and then calling addAll keeps the same list. Zero notices make
                // llSearchEmpty VISIBLE; three make it GONE.
                items.clear();
                items.addAll(mineNoticeModels);

                if (items.isEmpty()) {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                } else {
                    llSearchEmpty.setVisibility(View.GONE);
                }
                mineNoticeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                // The message is compared with the no-network string resource to choose the state;
                // any other message shows the generic error.
                if (msg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                XToast.error(msg);
            }
        });
    }

    @Override
    public void initView() {


        setTitle("最新公告");
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getNoticeList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only pull-down refresh is enabled; the whole list comes from one request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getNoticeList();
            }
        });


        // The whole notice object goes into the intent under "bundle_data", with a fixed title.
        mineNoticeAdapter.setOnItemClickListener(new MineNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MineNoticeModel item) {
                Intent intent = new Intent(NoticeActivity.this, JsWebviewActivity.class);
                intent.putExtra("bundle_data", item);
                intent.putExtra("title", "公告详情");
                startActivity(intent);

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_empty;
    }
}
