/*
 * Shows the shopping cart as a list of groups, where each row holds its own nested list of goods.
 * onBindViewHolder resets the row's banner sections and hands the group's goods to the row's child
 * adapter. That child adapter's goods and delete events are forwarded to the single listener set
 * on this adapter. Every child adapter created is also kept in adapterList, so closeAllItem and
 * getCurrentNumEt can reach the nested lists of all rows at once.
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

/**
 * 功能描述：自定义适配器
 */
public class BuyMoreCartInfoAdapter extends RecyclerView.Adapter<BuyMoreCartInfoAdapter.ViewHolder> {

    private List<NewCartModel.CartListBean> cartBindGoodses = new ArrayList<>();
    private Context context;
    /**
     * Holds one entry per ViewHolder ever created. Entries are added in the holder constructor and
     * are not removed here.
     */
    private List<BuyMoreCartListChildAdapter> adapterList = new ArrayList<>();
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();


    /**
     * Stores the caller's list itself and does not notify, so the caller must refresh the adapter
     * afterwards. Passing null makes getItemCount report 0.
     */
    public void setCartBindGoodses(List<NewCartModel.CartListBean> cartBindGoodses) {

        this.cartBindGoodses = cartBindGoodses;
    }

    /**
     * Cancels every timer stored in countDownMap, reaching each one by index through keyAt. The
     * entries stay in the map after cancelling.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused, so the background, tag and both banner sections are reset on every
        // bind before this group's data is applied.
        holder.llCart.setBackgroundColor(Color.TRANSPARENT);
        NewCartModel.CartListBean groupData = cartBindGoodses.get(position);
        holder.cartAdapter.setTag("");
        holder.llYouhui.setVisibility(View.GONE);
        holder.llMiaosha.setVisibility(View.GONE);
        // The child list is filled only when the group has goods. A null or empty cart_goods
        // clears the child adapter's items.
        if (groupData.cart_goods != null && !groupData.cart_goods.isEmpty()) {
            holder.cartAdapter.setIsZxMenber(groupData.getIs_zx_member());
            holder.cartAdapter.setItems(groupData.cart_goods);
            holder.cartAdapter.notifyDataSetChanged();

        } else {
            holder.cartAdapter.setItems(new ArrayList<NewCartModel.CartListBean.CartGoodsBean>());
            holder.cartAdapter.notifyDataSetChanged();
        }
        // A new listener replaces the previous one on each bind. It reads onCartEventListener only
        // when an event fires, so a listener set after binding still receives events, and events
        // are dropped while it is null.
        holder.cartAdapter.setOnCartEventListener(new BuyMoreCartListChildAdapter.OnCartEventListener() {
            @Override
            public void onGoods(NewCartModel.CartListBean.CartGoodsBean goods) {
                if (onCartEventListener != null) {
                    onCartEventListener.onGoods(goods);
                }
            }

            @Override
            public void onDelete(NewCartModel.CartListBean.CartGoodsBean goods, int position) {
                if (onCartEventListener != null) {
                    onCartEventListener.onDelete(goods, position);
                }
            }


        });
    }

    public void closeAllItem() {
        for (BuyMoreCartListChildAdapter adapter : adapterList) {
            adapter.closeAllItem();
        }
    }

    /**
     * Returns the first non-null edit field found among the child adapters, in the order their
     * holders were created, or null when none has one.
     */
    public EditText getCurrentNumEt() {
        for (BuyMoreCartListChildAdapter adapter : adapterList) {
            if (adapter.getCurrentNumEt() != null) {
                return adapter.getCurrentNumEt();
            }
        }

        return null;
    }

    /**
     * Pads to two digits: 7 gives "07", while 10 and 45 come back unchanged as "10" and "45".
     */
    private String addZeroPrefix(int number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return number + "";
        }
    }

    @Override
    public int getItemCount() {

        return cartBindGoodses != null ? cartBindGoodses.size() : 0;

    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

        BuyMoreCartListChildAdapter cartAdapter;

        public CountDownTimer countDownTimer;

        /**
         * Besides binding the views, gives each row its own child adapter with a vertical
         * LinearLayoutManager. Nested scrolling is off so scrolling is left to the outer list, and
         * auto-measure lets the inner list size itself to its content.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            cartAdapter = new BuyMoreCartListChildAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setAutoMeasureEnabled(true);
            cartRecyclerview.setNestedScrollingEnabled(false);
            cartRecyclerview.setLayoutManager(layoutManager);
            cartRecyclerview.setAdapter(cartAdapter);
            adapterList.add(cartAdapter);
        }
    }


    private OnCartEventListener onCartEventListener;

    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }

    /**
     * Callbacks raised by a nested goods list. position is the value passed up by the child
     * adapter.
     */
    public interface OnCartEventListener {


        void onGoods(NewCartModel.CartListBean.CartGoodsBean goods);

        void onDelete(NewCartModel.CartListBean.CartGoodsBean goods, int position);

    }
}
