/*
 * Shows the coupons that apply to a pending order, split into usable and unusable groups, and
 * returns the user's choice to the caller as an activity result. Order details and any card chosen
 * earlier arrive as intent extras in initData. initView then picks a label from the coupon type
 * and builds the list, and the refresh control's automatic refresh fetches both lists through
 * CardBiz. A tap on a usable coupon, on its check control or on the opt-out row finishes the
 * screen with RESULT_OK. The result carries bundle_type "yes" with the chosen CardModel or "no"
 * without one, plus bundle_extra holding the usable-coupon count.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.model.CardModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nouse_coupon)
    LinearLayout llNouseCoupon;

    @BindView(R.id.ll_nouse_coupon_text)
    TextView llNouseCouponText;

    private CardBiz cardBiz;
    private int type;
    private ZhxChooseCouponAdapter zhxChooseCouponAdapter;
    /**
     * Both lists are passed to the adapter in initList and refilled in place on each fetch, so
     * they stay the same objects the adapter was given.
     */
    private List<CardModel> validList = new ArrayList<>();
    private List<CardModel> inValidList = new ArrayList<>();
    private String goodsId, orderAmount, goodsAmount, cartIds;
    private String cardType;
    private static final String REDUCE = "reduce";
    private String reduceMoney;
    /**
     * Card the caller already picked, read from bundle_data; its bonus id marks the preselected
     * row, and an empty string is passed when no card was sent.
     */
    private CardModel card;

    @Override
    public void initData(Bundle savedInstanceState) {
        card = getIntent().getParcelableExtra("bundle_data");
        goodsId = getIntent().getStringExtra("bundle_dummy");
        orderAmount = getIntent().getStringExtra("order_amount");
        goodsAmount = getIntent().getStringExtra("goods_amount");
        cartIds = getIntent().getStringExtra("ids");
        // Defaults to 0 when the caller sends no bundle_type; the same number goes to the adapter
        // and to the coupon request.
        type = getIntent().getIntExtra("bundle_type", 0);
        reduceMoney = getIntent().getStringExtra(REDUCE);
        cardBiz = new CardBizImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhx_address_list;
    }

    @Override
    public void initView() {
        // Only types 0, 1 and 3 get a label here; the label feeds both the screen title and the
        // opt-out row text.
        switch (type) {
            case 0:
                cardType = "积分券";
                break;
            case 1:
                cardType = "邮费券";
                break;
            case 3:
                cardType = "代金券";
                break;
        }
        setTitle("使用" + cardType);
        llNouseCouponText.setText("不使用" + cardType);
        llNouseCoupon.setVisibility(View.VISIBLE);
        initList();
    }

    private void initList() {
        zhxChooseCouponAdapter = new ZhxChooseCouponAdapter(this,
                validList, inValidList, card == null ? "" : card.getBonusId());
        zhxChooseCouponAdapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(zhxChooseCouponAdapter);
        // Group 0 counts as the usable group only while validList has items; otherwise the event
        // is resolved against inValidList.
        zhxChooseCouponAdapter.setOnItemEventListener(new ZhxChooseCouponAdapter.OnItemEventListener() {
            @Override
            public void onPull(int groupPosition, int position) {
                if (groupPosition == 0 && !validList.isEmpty()) {
                    // Flips the row's expanded flag and redraws just that child so its details
                    // show or hide.
                    validList.get(position).setIsclick(!validList.get(position).isIsclick());
                } else {
                    inValidList.get(position).setIsclick(!inValidList.get(position).isIsclick());
                }

                zhxChooseCouponAdapter.notifyChildChanged(groupPosition, position);
            }

            @Override
            public void onCheck(int groupPosition, int position) {
                if (groupPosition == 0 && !validList.isEmpty()) {
                    // The row's isChoose flag decides the result: set returns "yes" with the
                    // CardModel, cleared returns "no"; check events from unusable rows are
                    // ignored.
                    if (validList.get(position).isChoose()) {
                        Intent intent = new Intent();
                        intent.putExtra("bundle_type", "yes");
                        intent.putExtra("bundle_data", (Parcelable) validList.get(position));
                        // bundle_extra carries the usable-coupon count on both the chosen and the
                        // declined path.
                        intent.putExtra("bundle_extra", validList.size());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("bundle_type", "no");
                        intent.putExtra("bundle_extra", validList.size());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // A tap anywhere on a usable row selects it directly, without going through the check
        // control.
        zhxChooseCouponAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                if (groupPosition == 0 && !validList.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("bundle_type", "yes");
                    intent.putExtra("bundle_data", (Parcelable) validList.get(childPosition));
                    intent.putExtra("bundle_extra", validList.size());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        llNouseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("bundle_type", "no");
                intent.putExtra("bundle_extra", validList.size());
                setResult(RESULT_OK, intent);
                finish();
                // The click is reported to the analytics helper after the result is set and finish
                // is requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewCardList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // All coupons come back from one request, so a load-more gesture is closed at once
                // without fetching.
                ChooseCouponActivity.this.refreshLayout.finishLoadmore();
            }
        });
        // Runs after the listener is set, so the automatic refresh reaches onRefresh and triggers
        // the first fetch.
        refreshLayout.autoRefresh();
    }

    /**
     * Sends the coupon type, goods id, cart ids, amounts and reduce value to CardBiz; the callback
     * refills both lists and ends the refresh, or ends it and shows the error message.
     */
    private void getNewCardList() {
        cardBiz.getCardCoupon(type, goodsId, cartIds, goodsAmount, reduceMoney, orderAmount, new HttpCallBack<ChooseCouponModel>() {
            @Override
            public void onSuccess(ChooseCouponModel responseBody) {
                // clear plus addAll refills the same objects handed to the adapter's constructor,
                // and the model getters never return null, so addAll always gets a list.
                validList.clear();
                validList.addAll(responseBody.getCoupons_valid());
                inValidList.clear();
                inValidList.addAll(responseBody.getCoupons_invalid());
                zhxChooseCouponAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String message) {
                refreshLayout.finishRefresh();
                XToast.error(message);
            }
        });
    }
}
