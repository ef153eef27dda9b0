/*
 * Shows the user's virtual cards from one fetch that returns separate valid and invalid lists,
 * with two tab bars choosing which list is displayed. initView builds the adapter and its empty
 * view, then starts an automatic refresh; the refresh listener calls getCardList, which replaces
 * both cached lists and refills the shared cards list to match the current tab. Tab clicks only
 * copy the matching cached list into cards and redraw, with no network call. getCardList depends
 * on cardBiz having been created in initData.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.model.DummyCardListModel;
import com.evdavel.foryouclub.model.DummyCardModel;
import com.evdavel.foryouclub.ui.order.DummyMakeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟卡列表
 */
public class DummyCardFragment extends BaseFragment {
    @BindView(R.id.bar_valid_card)
    TextView barValidCard;
    @BindView(R.id.bar_invalid_card)
    TextView barInvalidCard;
    @BindView(R.id.empty_act_img)
    ImageView emptyActImg;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TextView emptyBtn;
    /**
     * Holds the rows the user sees; it is built in initLst over the cards list.
     */
    private ZhxDummyCouponAdapter dummyCardAdapter;
    /**
     * Valid cards from the last successful fetch. Tab switches copy from this list, so it must
     * stay filled between fetches.
     */
    private List<DummyCardModel> validlList = new ArrayList<>();
    private List<DummyCardModel> invalidlList = new ArrayList<>();
    /**
     * The adapter keeps this exact list instance, so it is only changed in place with clear and
     * addAll; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<DummyCardModel> cards = new ArrayList<>();
    private CardBiz cardBiz;
    /**
     * True while the valid tab is shown. It decides which cached list fills cards, is passed to
     * the adapter, and blocks item clicks on invalid cards.
     */
    private boolean isValid = true;
    private LinearLayout llAddressEmpty;

    @Override
    public void initData(Bundle bundle) {
        cardBiz = new CardBizImpl();
    }

    @Override
    public void initView() {
        // The refresh listener is registered inside initLst, so it must run before autoRefresh;
        // otherwise the automatic refresh would never reach getCardList.
        initLst();
        refreshLayout.autoRefresh();
    }

    private void initLst() {
        dummyCardAdapter = new ZhxDummyCouponAdapter(R.layout.item_zhx_dummy_coupon, cards);
        dummyCardAdapter.setValid(isValid);

        // The view is inflated with no parent, because the adapter attaches it as the empty view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_address, null);

        dummyCardAdapter.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dummyCardAdapter);

        // These lookups search the adapter's empty view and replace the empty-state fields bound
        // from the fragment layout, so later code that uses emptyImg or emptyText changes the
        // list's empty view.
        llAddressEmpty = view.findViewById(R.id.ll_address_empty);
        emptyActImg = view.findViewById(R.id.empty_act_img);
        emptyImg = view.findViewById(R.id.empty_img);
        emptyText = view.findViewById(R.id.empty_text);
        emptyBtn = view.findViewById(R.id.empty_btn);

        emptyBtn.setVisibility(View.GONE);
        emptyImg.setImageResource(R.mipmap.img_no_card);
        emptyText.setText("抱歉，没找到卡券～");

        dummyCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cards on the invalid tab open nothing.
                if (!isValid) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), DummyMakeActivity.class);
                // The extra keys do not match the values they carry, for example the exchange URL
                // goes under bundle_type. DummyMakeActivity must read the same keys, so keep both
                // sides in step when changing them.
                intent.putExtra("bundle_extra", cards.get(position).getCode());
                intent.putExtra("bundle_id", cards.get(position).getType());
                intent.putExtra("bundle_dummy", cards.get(position).getOrder_id());
                intent.putExtra("bundle_type", cards.get(position).getExchange_url());
                intent.putExtra("bundle_from", cards.get(position).getExchange_type());
                startActivity(intent);
            }
        });
        dummyCardAdapter.setOnItemEventListener(new ZhxDummyCouponAdapter.OnItemEventListener() {
            @Override
            public void onCopy(String content) {
                ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(content);
                XToast.success("消息已复制到粘贴板");
            }

            @Override
            public void onPull(int position) {
                // Flips the expanded flag of one card and redraws only that row.
                cards.get(position).setChoose(!cards.get(position).isChoose());
                dummyCardAdapter.notifyItemChanged(position);
            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // There is only one page, so load-more ends at once and fetches nothing.
                DummyCardFragment.this.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCardList();
            }
        });
    }

    private void getCardList() {
        cardBiz.getDummyCards(new HttpCallBack<DummyCardListModel>() {
            @Override
            public void onSuccess(DummyCardListModel models) {
                // The spinner is stopped before the null check, so it also stops when the body is
                // empty.
                refreshLayout.finishRefresh();
                if (models == null) {
                    return;
                }
                validlList = models.getValid();
                invalidlList = models.getInvalid();
                // Refills cards in place from whichever list the current tab shows.
                cards.clear();
                if (isValid) {
                    cards.addAll(validlList);
                } else {
                    cards.addAll(invalidlList);
                }
                dummyCardAdapter.notifyDataSetChanged();
                // Always reports the valid-card count, whichever tab is showing, with 1 as the
                // first argument. This is skipped once the fragment has left its activity.
                if (getActivity() != null) {
                    ((CardMainActivity) getActivity()).refreshTitleCount(1, validlList.size());
                }
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                // On failure the cached lists and the rows already shown are kept.
                XToast.error(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dummy_card_recyclerview;
    }

    @OnClick(R.id.bar_valid_card)
    public void onBarValidCardClicked() {
        isValid = true;
        barValidCard.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
        barInvalidCard.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
        // The adapter gets the new mode before the redraw, so the rows bind with the right style.
        dummyCardAdapter.setValid(isValid);
        cards.clear();
        cards.addAll(validlList);
        dummyCardAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.bar_invalid_card)
    public void onBarInvalidCardClicked() {
        isValid = false;
        barInvalidCard.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
        barValidCard.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
        dummyCardAdapter.setValid(isValid);
        cards.clear();
        cards.addAll(invalidlList);
        dummyCardAdapter.notifyDataSetChanged();
    }
}
