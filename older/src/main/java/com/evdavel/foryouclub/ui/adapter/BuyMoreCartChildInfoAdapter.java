/*
 * Shows cart groups, each row holding its own nested RecyclerView whose CartBmAdapter lists that
 * group's bm_goods entries. Each ViewHolder creates one nested adapter and adds it to adapterList,
 * so closeAllItem and getCurrentNumEt act on every nested adapter created so far, including those
 * in recycled rows. Goods and delete events from the nested adapters are passed on to the one
 * OnCartEventListener set on this adapter. cancelAllTimers cancels every CountDownTimer held in
 * countDownMap.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.request.NewCartModel;

import java.util.ArrayList;
import java.util.List;

public class BuyMoreCartChildInfoAdapter extends RecyclerView.Adapter<BuyMoreCartChildInfoAdapter.ViewHolder> {

    private Context context;
    private List<NewCartModel.CartListBean> cartBindGoodses = new ArrayList<>();
    private OnCartEventListener onCartEventListener;

    /**
     * One entry is added per ViewHolder created, and this class never removes any.
     */
    private List<CartBmAdapter> adapterList = new ArrayList<>();

    public void setCartBindGoodses(List<NewCartModel.CartListBean> cartBindGoodses) {
        this.cartBindGoodses = cartBindGoodses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_group, parent, false));
    }

    /**
     * Keyed by int; cancelAllTimers walks the keys in index order.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Holders are reused, so each bind first resets the background, the nested adapter's tag,
        // and the llYouhui and llMiaosha blocks to a neutral state.
        holder.llCart.setBackgroundColor(Color.TRANSPARENT);

        NewCartModel.CartListBean cartGroupModel = cartBindGoodses.get(position);
        holder.cartAdapter.setTag("");
        holder.llYouhui.setVisibility(View.GONE);
        holder.llMiaosha.setVisibility(View.GONE);


        // The nested items are replaced on every bind; an empty or missing bm_goods clears them.
        if (cartGroupModel.getBm_goods() != null && !cartGroupModel.getBm_goods().isEmpty()) {
            // The member flag is passed on in both branches, so the nested rows always get the
            // current group's value.
            holder.cartAdapter.setIsZxMenber(cartGroupModel.getIs_zx_member());
            holder.cartAdapter.setItems(cartGroupModel.getBm_goods());
            holder.cartAdapter.notifyDataSetChanged();
        } else {
            holder.cartAdapter.setIsZxMenber(cartGroupModel.getIs_zx_member());
            // An empty new list replaces the previous group's goods, so a recycled row does not
            // show stale items.
            holder.cartAdapter.setItems(new ArrayList<NewCartModel.CartListBean.BmGoodsBean>());
            holder.cartAdapter.notifyDataSetChanged();
        }
        // A new listener is attached on every bind. The position passed to onDelete is the index
        // inside the nested list, not the group's index.
        holder.cartAdapter.setOnCartEventListener(new CartBmAdapter.OnCartEventListener() {
            @Override
            public void onGoods(NewCartModel.CartListBean.BmGoodsBean goods) {
                if (onCartEventListener != null)
                    onCartEventListener.onGoods(goods);
            }

            @Override
            public void onDelete(NewCartModel.CartListBean.BmGoodsBean goods, int position) {
                if (onCartEventListener != null)
                    onCartEventListener.onDelete(goods, position);
            }
        });
    }

    public void closeAllItem() {

        for (CartBmAdapter cartBmAdapter : adapterList) {
            cartBmAdapter.closeAllItem();
        }
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Cancelled timers are not removed, so the map still holds them after this call.
        int counts = countDownMap.size();
        for (int i = 0; i < counts; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer time = countDownMap.get(key);
            if (time != null) {
                time.cancel();
            }
        }
    }

    /**
     * Returns the first non-null field found, checking nested adapters in the order they were
     * created; returns null if none has one.
     */
    public EditText getCurrentNumEt() {
        for (CartBmAdapter cartBmAdapter : adapterList) {
            if (cartBmAdapter.getCurrentNumEt() != null) {
                return cartBmAdapter.getCurrentNumEt();
            }
        }
        return null;
    }

    private String addZeroPrefix(int time) {
        // Pads single digits to two characters: 7 becomes "07", while 12 stays "12".
        if (time < 10) {
            return "0" + time;
        }
        return "" + time;
    }

    @Override
    public int getItemCount() {
        // A null list from setCartBindGoodses yields zero rows.
        return cartBindGoodses != null ? cartBindGoodses.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * A timer slot for each holder.
         */
        public CountDownTimer countDownTimer;

        @BindView(R.id.ll_youhui)
        RelativeLayout llYouhui;
        @BindView(R.id.tv_youhui_type)
        TextView tvYouhuiType;
        @BindView(R.id.tv_youhui_text)
        TextView tvYouhuiText;
        @BindView(R.id.cart_recyclerview)
        RecyclerView cartRecyclerview;
        @BindView(R.id.ll_miaosha)
        LinearLayout llMiaosha;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.tv_minute)
        TextView tvMinute;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.tv_youhui_link)
        TextView tvYouhuiLink;
        @BindView(R.id.iv_cart_act_header)
        ImageView ivCartActHeader;
        @BindView(R.id.tv_quick_clear)
        TextView tvQuickClear;
        @BindView(R.id.ll_miaosha_time)
        LinearLayout llMiaoshaTime;
        @BindView(R.id.ll_cart)
        LinearLayout llCart;

        CartBmAdapter cartAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cartAdapter = new CartBmAdapter();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Auto-measure lets the nested list size itself to its content. With nested scrolling
            // turned off, the outer list does all the scrolling.
            layoutManager.setAutoMeasureEnabled(true);
            cartRecyclerview.setNestedScrollingEnabled(false);
            cartRecyclerview.setLayoutManager(layoutManager);
            cartRecyclerview.setAdapter(cartAdapter);
            // The holder reaches the outer adapter's list, so every nested adapter becomes visible
            // to closeAllItem and getCurrentNumEt.
            adapterList.add(cartAdapter);
        }
    }


    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }


    public interface OnCartEventListener {


        void onGoods(NewCartModel.CartListBean.BmGoodsBean goodsModel);

        void onDelete(NewCartModel.CartListBean.BmGoodsBean goodsModel, int position);

    }
}
