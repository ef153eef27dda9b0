/*
 * Shows the user's coupons in a pull-to-refresh list and reports their total quantity to the
 * hosting screen. initView wires the adapter, empty view and listeners in initList before calling
 * autoRefresh, so the refresh listener is in place when it fires. Each refresh asks cardBiz for
 * the whole wallet, refills the shared cards list in place and sums card quantities for
 * CardMainActivity. Row taps record an analytics event and dispatch the card's action, and check
 * events flip the card's chosen flag. Load-more fetches nothing, because one request returns every
 * card.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.FuCardModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class ZhxCouponFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initData; getNewCardList depends on it, so initData must run before any refresh.
     */
    private CardBiz cardBiz;

    private ZhxCouponAdapter adapter;
    /**
     * The adapter reads this same list instance, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<CardModel> cards = new ArrayList<>();
    private LinearLayout llAddressEmpty;
    private ImageView emptyActImg;
    private ImageView emptyImg;
    private TextView emptyText;
    private TextView emptyBtn;

    @Override
    public void initData(Bundle savedInstanceState) {
        cardBiz = new CardBizImpl();
    }

    @Override
    public void initView() {
        initList();
        refreshLayout.autoRefresh();

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    private void initList() {
        //连接适配器
        adapter = new ZhxCouponAdapter(R.layout.item_zhx_coupon, cards);
        // Inflated without a parent; the adapter shows it whenever cards is empty, with its button
        // hidden and a no-card image and text.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_address, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        llAddressEmpty = emptyView.findViewById(R.id.ll_address_empty);
        emptyActImg = emptyView.findViewById(R.id.empty_act_img);
        emptyImg = emptyView.findViewById(R.id.empty_img);
        emptyText = emptyView.findViewById(R.id.empty_text);
        emptyBtn = emptyView.findViewById(R.id.empty_btn);
        emptyBtn.setVisibility(View.GONE);
        emptyImg.setImageResource(R.mipmap.img_no_card);
        emptyText.setText("抱歉，没找到卡券～");

        //点击卡券
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //神策打点
                scRecordPoint("my_discount", AppHelper.getRecordJson("discount_name", cards.get(position).getBonusName()));

                // Hands the tapped card's action type and value to the base class click handler.
                foryouclub_click(cards.get(position).getAction_data_type(), cards.get(position).getAction_data_value(), cards.get(position).getAction_data_value(), "");
            }
        });

        //切换选中状态
        adapter.setOnItemEventListener(new ZhxCouponAdapter.OnItemEventListener() {
            @Override
            public void onCheck(int position) {
                // Only the chosen flag changes here; notifyItemChanged rebinds just that row.
                cards.get(position).setChoose(!cards.get(position).isChoose());
                adapter.notifyItemChanged(position);
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewCardList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Ends the load-more spinner at once, since one refresh already returns the full
                // list.
                ZhxCouponFragment.this.refreshLayout.finishLoadmore();
            }
        });

    }

    //获取最新卡券列表
    private void getNewCardList() {
        cardBiz.getCardInPackage(new HttpCallBack<FuCardModel>() {
            @Override
            public void onSuccess(FuCardModel model) {
                // Clearing and then adding keeps the adapter's list reference; on failure the old
                // cards stay as they were.
                cards.clear();
                cards.addAll(model.getBalance_array());

                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

                // Quantities come as strings; for example "2" and "3" sum to 5. A non-numeric
                // quantity makes parseInt throw here, after the list and the refresh state have
                // already been updated.
                int sum = 0;
                for (CardModel cardModel : cards) {
                    sum += Integer.parseInt(cardModel.getQty());
                }
                // The callback can arrive after the fragment has detached. When attached, the host
                // is cast to CardMainActivity and given 0 and the sum.
                if (getActivity() != null) {
                    ((CardMainActivity) getActivity()).refreshTitleCount( 0,sum);
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                refreshLayout.finishRefresh();
            }
        });
    }
}
