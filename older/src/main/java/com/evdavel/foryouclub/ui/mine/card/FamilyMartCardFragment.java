/*
 * Lists the user's FamilyMart card balances. A pull or automatic refresh calls getFamilyMartCards,
 * which either fills the shared cards list or shows an empty panel with a promotional image. That
 * image, and what clicking it does, come from banner values kept in preferences. A loading view
 * wraps the list to show error or no-network screens, and its retry button starts the same refresh
 * again. Tapping a card opens CardInfoActivity with that card's model.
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
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.FuCardModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.ui.adapter.FamilyMartCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class FamilyMartCardFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.empty_act_img)
    ImageView emptyActImg;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    /**
     * Wraps recyclerView in initData, so recyclerView must already be bound when initData runs.
     */
    XLoadingView xLoadingView;
    private CardBiz cardBiz;
    /**
     * Read from the arguments under bundle_data. Its type is the first argument when the card
     * count is reported to CardMainActivity.
     */
    private CardType cardType;
    /**
     * The adapter keeps this list instance, so it is only cleared and refilled, never replaced.
     */
    private List<CardModel> cards;
    private FamilyMartCardAdapter adapter;
    private SubBanner subBanner;
    @Override
    public void initData(Bundle bundle) {

        xLoadingView = XLoadingView.wrap(recyclerView);
        cardBiz = new CardBizImpl();
        cardType = getArguments().getParcelable("bundle_data");
        cards = new ArrayList<>();
        adapter = new FamilyMartCardAdapter(cards);
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry uses the normal refresh path, so the error screen gets the same handling
                // as a pull refresh.
                refreshLayout.autoRefresh();
            }
        });
        adapter.setOnItemClickListener(new FamilyMartCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CardModel model) {
                Intent intent = new Intent(getContext(), CardInfoActivity.class);
                intent.putExtra("bundle_data", model);
                startActivity(intent);
            }
        });
        // The banner image is loaded ahead of time so it is ready whenever the empty panel
        // appears.
        setAct();
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // There is no paging, so load-more ends straight away.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                getCardList();
            }
        });
        // Runs after the listener is set so that the first load reaches getCardList.
        refreshLayout.autoRefresh();
    }

    private void getCardList() {
        cardBiz.getFamilyMartCards(new HttpCallBack<FuCardModel>() {
            @Override
            public void onSuccess(FuCardModel cardModel) {
                // Called first so that an earlier error or no-network screen is removed before the
                // list or the empty panel is shown.
                xLoadingView.showContent();
                // With no balances the rows are cleared and redrawn, then the empty panel is shown
                // together with the banner image.
                if (cardModel.getBalance_array().isEmpty()) {
                    cards.clear();
                    adapter.notifyDataSetChanged();
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyActImg.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_card);
                    emptyText.setText("无卡券");
                } else {
                    llSearchEmpty.setVisibility(View.GONE);
                    emptyActImg.setVisibility(View.GONE);
                    cards.clear();
                    cards.addAll(cardModel.getBalance_array());
                    // Redraws the whole list, since the row count may have changed.
                    adapter.notifyDataSetChanged();
                }
                // The refresh ends in both branches before the count is reported.
                refreshLayout.finishRefresh();
                // Reports the number of balances returned under this tab's card type. This is
                // skipped once the fragment is detached.
                if (getActivity() != null) {
                    ((CardMainActivity) getActivity()).refreshTitleCount(cardType.getType(), cardModel.getBalance_array().size());
                }
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                if (getActivity() != null) {
                    // Chooses the screen by comparing the message text with the no_network string;
                    // any other message shows the general error screen. Nothing is shown once the
                    // fragment is detached.
                    if (msg.equals(getActivity().getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_no_toolbar;
    }
    private void setAct(){
        // Builds the banner from four stored strings, each defaulting to empty. The image is
        // loaded only when the stored URL is not empty.
        subBanner = new SubBanner(((String) XPreferencesUtils.get("banner_title","")),
                ((String) XPreferencesUtils.get("banner_type","")),
                ((String) XPreferencesUtils.get("banner_value","")),
                ((String) XPreferencesUtils.get("banner_img","")));
        if(subBanner!=null&&!TextUtils.isEmpty(subBanner.getImg_url())){
            ImageLoader.load(getActivity(),subBanner.getImg_url(),emptyActImg);
        }
    }
    @OnClick(R.id.empty_act_img)
    public void clickAct(){
        // A click does nothing when the stored data value is empty. Otherwise it passes type,
        // value, title and an empty string to foryouclub_click.
        if(!TextUtils.isEmpty(subBanner.getData_value())){
            foryouclub_click(subBanner.getData_type(),subBanner.getData_value(),subBanner.getTitle(),"");
        }
    }
}
