/*
 * Shows a member's cards in a pull-to-refresh list, in one of two modes chosen by the
 * "bundle_from" argument. In choose mode a refresh calls getCardList, which asks for the cards
 * usable for the given cart, fee and goods, and tapping a card hands it back to the calling
 * activity as a result. Otherwise getNewCardList fetches the card balance list and passes the
 * count to CardMainActivity's title, and tapping opens MustBuyActivity. Both loaders refill the
 * one cards list the adapter holds, mark the previously chosen card again by bonus id, and switch
 * to an empty panel whose banner comes from stored preferences. The refresh started in initView
 * reads fields set in initData, so initData has to run first.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.FuCardModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.ui.adapter.ForYouSelectionCardAdapter;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class ForYouSelectionCardFragment extends BaseFragment {
    /**
     * True when the screen picks a card for an order; it selects the loader, what a tap does and
     * whether the tip is shown.
     */
    private boolean fromChoose;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Not bound by the view binder, so it is created in initData by wrapping the recycler view; it
     * switches between content, no-network and error states.
     */
    XLoadingView xLoadingView;
    private CardBiz cardBiz;
    private ForYouSelectionCardAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so the loaders clear and refill it in place
     * instead of replacing it.
     */
    private List<CardModel> cards;
    /**
     * Card already chosen by the caller; when its chosen flag is set, each load marks the matching
     * fresh result so the selection survives a refresh.
     */
    private CardModel card;
    private CardType cardType;
    /**
     * Zero means no amount and is sent to the server as an empty string.
     */
    private double orderAmount;
    private String totalFee;
    private String cartIds;
    private int type;
    private String goodsId;
    @BindView(R.id.tv_tip)
    TextView tipTv;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_act_img)
    ImageView emptyActImg;
    private SubBanner subBanner;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_nocart;
    }

    @Override
    public void initData(Bundle bundle) {
        // Reads every argument from getArguments(), which must be set by whoever creates this
        // fragment, under these exact keys.
        fromChoose = getArguments().getBoolean("bundle_from");
        card = (CardModel) getArguments().getParcelable("bundle_id");
        goodsId = getArguments().getString("bundle_dummy");
        xLoadingView = XLoadingView.wrap(recyclerView);
        cardBiz = new CardBizImpl();
        orderAmount = getArguments().getDouble("bundle_extra");
        cardType = getArguments().getParcelable("bundle_data");
        totalFee = getArguments().getString("fee");
        cartIds = getArguments().getString("ids");
        type = getArguments().getInt("type");
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retrying goes through autoRefresh, so it reruns whichever loader onRefresh
                // picks.
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter = new ForYouSelectionCardAdapter();
        cards = new ArrayList<>();
        adapter.setCards(cards, fromChoose);
        adapter.setOnCardClickListener(new ForYouSelectionCardAdapter.OnCardClickListener() {
            @Override
            public void onUse(CardModel card) {
                if (fromChoose) {
                    // A chosen card flagged as over its limit is not returned; the server's tip is
                    // shown and the screen stays open.
                    if (card.getIs_over_limit() == 1 && card.isChoose()) {
                        XToast.error(card.getOver_limit_tip());
                    } else {
                        Intent intent = new Intent();
                        // The result tells the caller whether the tapped card is now selected
                        // ("yes" or "no"), along with the card and the current list size.
                        if (card.isChoose())
                            intent.putExtra("bundle_type", "yes");
                        else
                            intent.putExtra("bundle_type", "no");
                        intent.putExtra("bundle_data", card);
                        intent.putExtra("bundle_extra", cards.size());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    Intent intent = new Intent(getContext(), MustBuyActivity.class);
                    startActivity(intent);
                }
            }
        });
        setAct();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no paging, so a load-more is ended at once.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (fromChoose)
                    getCardList();
                else
                    getNewCardList();
            }
        });
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Tips are fetched once here, not on every refresh.
        getTips();
    }

    private void getTips() {
        new CommBizImpl().getCardListTips(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject object = JSONObject.parseObject(data);
                String tip = object.getString("coupon_usepoint_select_text");
                // The tip, rendered as HTML, appears only in choose mode and only when the server
                // sent non-empty text.
                if (!TextUtils.isEmpty(tip)&&fromChoose) {
                    tipTv.setVisibility(View.VISIBLE);
                    tipTv.setText(Html.fromHtml(tip));
                }
            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
            }
        });
    }

    private void getCardList() {
        String accountId = AccountHelper.getInstance().getBindId();
        String cardNo = AccountHelper.getInstance().getAccountModel().getCardNo();
        // Example: orderAmount 0 gives "", while 99.5 gives "99.5" by string concatenation.
        String amount = orderAmount == 0 ? "" : orderAmount + "";
        cardBiz.getFeeCards(cartIds, type, totalFee, accountId, cardNo, amount, goodsId, new ListHttpCallBack<CardModel>() {
            @Override
            public void onList(List<CardModel> data) {
                // Content is shown even for an empty result, so the empty panel below is what the
                // user sees instead of the error view.
                xLoadingView.showContent();
                if (data != null && !data.isEmpty()) {
                    llSearchEmpty.setVisibility(View.GONE);
                    emptyActImg.setVisibility(View.GONE);
                    // Only the first result whose bonus id equals the chosen card's is marked,
                    // because the loop stops there.
                    if (card != null && card.isChoose()) {
                        for (CardModel cardModel : data) {
                            if (cardModel.getBonusId().equals(card.getBonusId())) {
                                cardModel.setChoose(true);
                                break;
                            }
                        }
                    }
                    // Clearing before adding keeps old entries from a previous refresh out of the
                    // list.
                    cards.clear();
                    cards.addAll(data);
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRangeInserted(0, data.size());
                }else{
                    // On an empty or null result the old cards are removed and the empty panel is
                    // shown with the banner image that setAct loaded.
                    cards.clear();
                    adapter.notifyDataSetChanged();
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyActImg.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_card);
                    emptyText.setText("无卡券");
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String error) {
                // The spinner is stopped before the detached check so it ends in either case.
                refreshLayout.finishRefresh();
                // getString needs an attached activity, so a detached fragment returns without
                // touching the loading view.
                if (getActivity() == null) {
                    return;
                }
                // A missing network is recognised only by the error text matching the app's
                // no_network string; any other text shows the generic error.
                if (error.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Works like getCardList, but calls getCards without goodsId and takes its cards from the
     * balance_array of the returned model.
     */
    private void getNewCardList() {
        String accountId = AccountHelper.getInstance().getBindId();
        String cardNo = AccountHelper.getInstance().getAccountModel().getCardNo();
        String amount = orderAmount == 0 ? "" : orderAmount + "";
        cardBiz.getCards(cartIds, type, totalFee, accountId, cardNo, amount, new HttpCallBack<FuCardModel>() {
            @Override
            public void onSuccess(FuCardModel data) {
                List<CardModel> cardModels = data.getBalance_array();
                xLoadingView.showContent();
                if (cardModels != null && !cardModels.isEmpty()) {
                    llSearchEmpty.setVisibility(View.GONE);
                    emptyActImg.setVisibility(View.GONE);
                    if (card != null && card.isChoose()) {
                        for (CardModel cardModel : cardModels) {
                            if (cardModel.getBonusId().equals(card.getBonusId())) {
                                cardModel.setChoose(true);
                                break;
                            }
                        }
                    }
                    cards.clear();
                    cards.addAll(cardModels);
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRangeInserted(0, cardModels.size());
                }else {
                    cards.clear();
                    adapter.notifyDataSetChanged();
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyActImg.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_card);
                    emptyText.setText("无卡券");
                }
                refreshLayout.finishRefresh();
                // The title count is updated only when the host is CardMainActivity, and that path
                // reads cardType, so the "bundle_data" argument must be set there.
                if(getActivity() instanceof CardMainActivity){
                    ((CardMainActivity)getActivity()).refreshTitleCount(cardType.getType(),data.getCouponNums());
                }
            }

            @Override
            public void onFailed(String error) {
                refreshLayout.finishRefresh();
                if (getActivity() == null) {
                    return;
                }
                if (error.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Builds the banner from four stored preferences, each defaulting to ""; the image is loaded
     * into emptyActImg only when a URL is stored, and it is seen only with the empty panel.
     */
    private void setAct() {
        subBanner = new SubBanner((String) XPreferencesUtils.get("banner_title", ""),
                (String) XPreferencesUtils.get("banner_type", ""),
                (String) XPreferencesUtils.get("banner_value", ""),
                (String) XPreferencesUtils.get("banner_img", ""));
        if (subBanner != null && !TextUtils.isEmpty(subBanner.getImg_url())) {
            ImageLoader.load(getActivity(), subBanner.getImg_url(), emptyActImg);
        }
    }

    @OnClick(R.id.empty_act_img)
    public void clickAct() {
        // Taps do nothing when no data value is stored; otherwise the type, value and title go to
        // foryouclub_click with an empty last argument.
        if (!TextUtils.isEmpty(subBanner.getData_value())) {
            foryouclub_click(subBanner.getData_type(),
                    subBanner.getData_value(), subBanner.getTitle(), "");
        }
    }

}
