/*
 * Lists the goods offered at one chosen level of a repurchase offer and lets the user move each
 * into or out of the cart. getBuyMoreList fetches a BuyMoreModel for the activity's bmId.
 * freshBuyMoreList keeps only the goods of the level whose bml_id matches the activity's
 * chooseBmlId, then pushes the model and counts to the host. A tap on a row calls addToCart or
 * removeCartGoods, which update selectNum and the row and then reload from the server. Everything
 * depends on the static RepurchaseActivity.mRepurchaseActivity being set, and the static
 * mbuyMoreList is the same list the adapter shows.
 */
package com.evdavel.foryouclub.ui.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.BuyMoreModel;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.evdavel.foryouclub.ui.adapter.RepurchaseAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RepurchaseFragment extends BaseLazyLoadFragment {

    @BindView(R.id.content)
    LinearLayout contentLl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerViewBuyMore)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * Wraps contentLl in initData; freshBuyMoreList switches it to the content state.
     */
    XLoadingView xLoadingView;
    private GoodsBiz goodsBiz;
    /**
     * Static, so it is shared by every instance; initData replaces it with a new list, and because
     * setItems hands this same list to the adapter, clearing it and notifying empties the rows.
     */
    public static List<BuyMoreModel.LevelBean.GoodsBean> mbuyMoreList;
    private RepurchaseAdapter mRepurchaseAdapter;

    //添加的时候已选数量
    private int selectNum = 0;
    //最大加购数量
    private int maxNum = 0;
    //点击锁定的产品索引值
    private int chooseNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repurchase;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xLoadingView = XLoadingView.wrap(contentLl);
        goodsBiz = new GoodsBizImpl();
        mbuyMoreList = new ArrayList<>();
        mRepurchaseAdapter = new RepurchaseAdapter();
        mRepurchaseAdapter.setOnBuyMoreEventListener(new RepurchaseAdapter.OnBuyMoreEventListener() {
            @Override
            public void onGoods(BuyMoreModel.LevelBean.GoodsBean model) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getGoods_id());
                intent.putExtra("bundle_from", "Repurchase");
                startActivity(intent);
            }

            @Override
            public void onChoose(BuyMoreModel.LevelBean.GoodsBean model, int position) {
                // The add and remove callbacks later update whichever row chooseNum points to when
                // their response arrives.
                chooseNum = position;
                //添加
                if (mbuyMoreList.get(position).getIs_select() == 0) {
                    // A maxNum of 0 means no limit; with selectNum 3 and maxNum 3, a fourth pick
                    // fails 4 > 3, so the row is redrawn from its unchanged is_select and no
                    // request is sent.
                    if (maxNum != 0) {
                        if (selectNum + 1 > maxNum) {
                            mRepurchaseAdapter.notifyItemChanged(chooseNum);
                            XToast.error("换购数量已满");
                            return;
                        }
                    }
                    //加入购物车
                    addToCart(model.getGoods_id(), model.getBm_id(), model.getAsoi_po_basic_qty());
                } else {
                    //移除   入参购物车id
                    removeCartGoods(model.getRaw_id());
                }
            }
        });
        ((BaseActivity) getActivity()).scPage = "RepurchasePage";
        // Page names are set on this fragment and on the host, which must be a BaseActivity or the
        // cast above throws.
        scPage = "RepurchasePage";
        prePage = "RepurchasePage";
        prePageCN = "换购页";

        //加退出登录广播接收
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter registers only broadcast_logout, so only that case can arrive here.
                switch (action) {
                    case "broadcast_logout":
                        //清空换购列表
                        mbuyMoreList.clear();
                        mRepurchaseAdapter.notifyDataSetChanged();
                        Log.i("receiver", "BROADCAST_LOGIN_OTHER");
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_logout");
        //LocalBroadcastManager，也就是本地广播，只能在应用内部进行传播，外界的广播是接收不到的
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public void initView() {
        // The status bar view is added only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addStatusBar();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // This manager replaces the one set just above; auto-measure plus disabled nested
        // scrolling makes the list size itself to its rows instead of scrolling on its own.
        RecyclerView.LayoutManager decorationsLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) decorationsLayoutManager).setAutoMeasureEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(decorationsLayoutManager);
        //设置列表自定义分割线
        recyclerView.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(1)));
        recyclerView.setAdapter(mRepurchaseAdapter);

        // A pull reloads through getBuyMoreList; on success freshBuyMoreList ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBuyMoreList();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the rows and reloads, so cart changes made on other screens show up
        // here.
        refresh();
    }

    /**
     * 刷新换购列表
     */
    public void freshBuyMoreList(@NonNull BuyMoreModel model) {
        // Needs RepurchaseActivity.mRepurchaseActivity to be set; the whole model is also stored
        // on it for its own use.
        xLoadingView.showContent();
        mbuyMoreList.clear();
        RepurchaseActivity.mRepurchaseActivity.buyMoreModel = model;
        if (model.getLevel() != null && model.getLevel().size() > 0) {
            // Only the first level whose bml_id equals chooseBmlId is used; if none matches, the
            // list stays empty but counts and text are still updated.
            for (int i = 0; i < model.getLevel().size(); i++) {
                if (model.getLevel().get(i).getBml_id().equals(RepurchaseActivity.mRepurchaseActivity.chooseBmlId)) {
                    mRepurchaseAdapter.setCanSelect(model.getLevel().get(i).getCan_select());
                    mbuyMoreList.addAll(model.getLevel().get(i).getGoods());
                    break;
                }
            }
        }
        selectNum = model.getSelect_num();
        // An empty max_num keeps the previous limit; "5" sets maxNum to 5, while a non-numeric
        // value throws NumberFormatException.
        if (!TextUtils.isEmpty(model.getMax_num()))
            maxNum = Integer.parseInt(model.getMax_num());
        mRepurchaseAdapter.setItems(mbuyMoreList);
        mRepurchaseAdapter.notifyDataSetChanged();
        RepurchaseActivity.mRepurchaseActivity.setTextView(model);
        refreshLayout.finishRefresh();
        dismissLoadingDialog();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Waits 200 ms, then starts a refresh only when logged in; autoRefresh fires the onRefresh
        // listener set in initView.
        XHttp.handler.postDelayed(() -> {
            if (AccountHelper.getInstance().isLogin()) refreshLayout.autoRefresh();
        }, 200);
    }

    //广播接收者 这里用于处理退出登录后清空换购列表
    private BroadcastReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        //由于我们之前注册了广播接收者， 因此在销毁页面的时候需要解注册
        if (receiver != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    //刷新换购列表
    public void refresh() {
        // The adapter is null until initData has run, so an early onResume does nothing.
        if (mRepurchaseAdapter != null) {
            mbuyMoreList.clear();
            mRepurchaseAdapter.notifyDataSetChanged();
            getBuyMoreList();
        }
    }

    /**
     * 获取换购列表
     */
    private void getBuyMoreList() {
        dismissLoadingDialog();
        // When logged out the request is skipped and the list stays as it is, which is empty after
        // refresh.
        if (!AccountHelper.getInstance().isLogin()) return;
        goodsBiz.getBuyMoreList(RepurchaseActivity.mRepurchaseActivity.bmId, new HttpCallBack<BuyMoreModel>() {
            @Override
            public void onSuccess(BuyMoreModel buyMoreModel) {
                freshBuyMoreList(buyMoreModel);
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }
        });
    }


    public void addToCart(String goodsId, String batchId, String unitStardardQty) {
        showLoading();
        // batchId and unitStardardQty are parsed with Integer.valueOf, so a non-numeric bm_id or
        // quantity throws before any request is made.
        goodsBiz.addToCart(goodsId, Integer.valueOf(batchId), Integer.valueOf(unitStardardQty), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                try {
                    // The response arrives as a raw JSON string and is parsed here; a code of 200
                    // means success, and anything else shows the server message.
                    AddCartModel model = new Gson().fromJson(result, AddCartModel.class);
                    if (model == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (model.getCode() == 200) {

                        //重新赋值购物车 数量
                        AddCartModel.DataBean data = model.getData();
                        if (data != null) AppHelper.setCartData(data);

                        // Local state is updated first so the row and the host's count change at
                        // once; getBuyMoreList then replaces them with the server's data.
                        selectNum++;
                        mbuyMoreList.get(chooseNum).setIs_select(1);
                        RepurchaseActivity.mRepurchaseActivity.setSelectNum(selectNum);
                        mRepurchaseAdapter.notifyItemChanged(chooseNum);
                        getBuyMoreList();
                        XToast.success(model.getMsg());
                    } else {
                        XToast.error(model.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                XToast.error(errorMsg);
                // Reloads after a failure so every row matches the server again.
                getBuyMoreList();
            }
        });
    }

    /**
     * 移除购物项
     */
    private void removeCartGoods(String id) {
        // Unlike addToCart, no loading indicator is shown while the removal runs.
        goodsBiz.delCartListGoods(id, new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel result) {
                mbuyMoreList.get(chooseNum).setIs_select(0);
                // Never lets the count go below zero: with selectNum 0, a removal leaves it at 0.
                if (selectNum > 0)
                    selectNum--;
                RepurchaseActivity.mRepurchaseActivity.setSelectNum(selectNum);
                mRepurchaseAdapter.notifyItemChanged(chooseNum);
                getBuyMoreList();
            }

            @Override
            public void onFailed(String errorMsg) {
                // Uses the server message when one is given, otherwise the generic failure text.
                if (!TextUtils.isEmpty(errorMsg)) {
                    XToast.error(errorMsg);
                } else {
                    XToast.error("操作失败！");
                }
                getBuyMoreList();
            }
        });
    }
}
