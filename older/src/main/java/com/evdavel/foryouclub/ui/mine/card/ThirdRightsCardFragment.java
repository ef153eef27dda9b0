/*
 * Shows the member's third-party rights cards in a pull-to-refresh list. initData creates the biz
 * object and the adapter, reads the CardType argument, and wires list taps to CardInfoActivity.
 * initView attaches the refresh listener, sets the adapter and triggers autoRefresh, which reaches
 * getCardList; the adapter it attaches comes from initData, so initData has to have run first.
 * getCardList fetches the whole list in one call, refills cardRights in place, switches the empty
 * view on or off, and reports the count to the host CardMainActivity. setAct reads a banner from
 * preferences into the empty-state image, and tapping that image goes through clickAct.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.model.CardRight;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.ui.adapter.CardRightListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方权益卡
 */
public class ThirdRightsCardFragment extends BaseFragment {

    private CardBiz cardBiz;
    private CardType cardType;
    /**
     * Refilled in place by getCardList; the adapter was constructed with this same list object.
     */
    private List<CardRight> cardRights;
    private CardRightListAdapter adapter;
    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_search_empty) LinearLayout llSearchEmpty;
    @BindView(R.id.empty_img) ImageView emptyImg;
    @BindView(R.id.empty_text) TextView emptyText;
    @BindView(R.id.empty_act_img) ImageView emptyActImg;
    XLoadingView xLoadingView;
    private SubBanner subBanner;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_no_toolbar;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps the RecyclerView so the content, error and no-network pages can be swapped over it
        // from the request callbacks.
        xLoadingView = XLoadingView.wrap(recyclerView);
        cardBiz = new CardBizImpl();
        // The fragment must be given arguments holding a parcelable under "bundle_data"; cardType
        // is read again only when the count is reported to the host activity.
        cardType = getArguments().getParcelable("bundle_data");
        cardRights = new ArrayList<>();
        adapter = new CardRightListAdapter(cardRights);
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry goes through autoRefresh rather than calling getCardList directly, so the
                // refresh indicator shows and onRefresh starts the request.
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemClickListener(new CardRightListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CardRight cardRight) {
                Intent intent = new Intent(getContext(), CardInfoActivity.class);
                intent.putExtra("bundle_data",cardRight.transToCard());
                // The extra value 1 is passed to CardInfoActivity together with the CardRight
                // converted by transToCard.
                intent.putExtra("bundle_extra",1);
                startActivity(intent);
            }
        });
        // Loads the banner into the empty-state image before any result arrives, so it is ready if
        // the list comes back empty.
        setAct();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // There is no paging because the whole list arrives in one request, so a load-more
                // gesture is ended straight away.
                ThirdRightsCardFragment.this.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCardList();
            }
        });
        // Starts the first load; onRefresh then calls getCardList.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the whole list in one request; pull-to-refresh and the retry button both end up here.
     * When the result is empty, cardRights is cleared and the empty banner is shown.
     */
    private void getCardList() {
        String memberId = AccountHelper.getInstance().getMemberId();
        cardBiz.getThirdRightCards(memberId, new ListHttpCallBack<CardRight>() {
            @Override
            public void onList(List<CardRight> data) {
                xLoadingView.showContent();
                cardRights.clear();
                cardRights.addAll(data);
                adapter.notifyDataSetChanged();
                // For example, a result of 0 cards shows the empty container with the "无卡券" text
                // and the banner image, and reports 0 to the host; 3 cards hide both and report 3.
                if (data.isEmpty()){
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyActImg.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_card);
                    emptyText.setText("无卡券");
                }else {
                    llSearchEmpty.setVisibility(View.GONE);
                    emptyActImg.setVisibility(View.GONE);
                }
                // The indicator is finished on both success and failure, so neither path leaves
                // the list stuck refreshing.
                refreshLayout.finishRefresh();
                // The callback can arrive after the fragment is detached, so the host is only
                // updated while an activity is present, and that activity is cast to
                // CardMainActivity.
                if (getActivity()!=null){
                    ((CardMainActivity)getActivity()).refreshTitleCount(cardType.getType(),data.size());
                }
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                if (getActivity()!=null){
                    // The failure message is compared with the no_network string resource to
                    // choose between the no-network page and the generic error page.
                    if (msg.equals(getString(R.string.no_network))){
                        xLoadingView.showNoNetwork();
                    }else {
                        xLoadingView.showError();
                    }
                }
            }
        });

    }

    private void setAct() {
        // Each preference key defaults to "", so a banner object is built even when nothing has
        // been stored.
        subBanner = new SubBanner((String) XPreferencesUtils.get("banner_title", ""),
                (String) XPreferencesUtils.get("banner_type", ""),
                (String) XPreferencesUtils.get("banner_value", ""),
                (String) XPreferencesUtils.get("banner_img", ""));
        // The image is loaded only when a URL is present; otherwise emptyActImg keeps whatever the
        // layout gives it.
        if (subBanner != null && !TextUtils.isEmpty(subBanner.getImg_url())) {
            ImageLoader.load(getActivity(), subBanner.getImg_url(), emptyActImg);
        }
    }

    @OnClick(R.id.empty_act_img)
    public void clickAct() {
        // A tap does nothing unless the stored data value is non-empty; otherwise the type, value
        // and title are handed to the inherited foryouclub_click with an empty last argument.
        if(!TextUtils.isEmpty(subBanner.getData_value())){
            foryouclub_click(subBanner.getData_type(),subBanner.getData_value(),subBanner.getTitle(),"");
        }
    }

}
