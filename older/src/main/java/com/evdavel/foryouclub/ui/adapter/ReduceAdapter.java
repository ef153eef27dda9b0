/*
 * Shows an order's reduction lines in a RecyclerView, one row per OrderReduceDetailBean, each row
 * inflated from item_make_order_act with a title and a negated amount. Callers supply data through
 * setItems or setNewData. setPull(true) makes the list report zero rows without dropping its data.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ReduceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int SPAN_COUNT_THREE = 2;
    public static final int SPAN_COUNT_ONE = 1;

    private List<OrderInfoBean.OrderReduceDetailBean> items = new ArrayList<>();
    private Context context;

    private OnGoodsClickListener onItemClickListener;

    /**
     * When true, getItemCount reports 0 and every row is hidden; nothing here notifies
     * RecyclerView, so the caller must refresh after changing it.
     */
    private boolean isPull;

    public void setPull(boolean isPull) {
        this.isPull = isPull;
    }

    /**
     * Swaps the list without notifying RecyclerView, so it suits data set before the adapter is
     * attached; setNewData is the variant that also refreshes.
     */
    public void setItems(List<OrderInfoBean.OrderReduceDetailBean> items) {
        this.items = items;
    }

    public void setNewData(List<OrderInfoBean.OrderReduceDetailBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new GoodsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_make_order_act, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            OrderInfoBean.OrderReduceDetailBean bean = items.get(position);
            // The title gets a leading 一 character and the amount a leading minus, so a
            // reduce_money of 10 shows as -10; a null field prints as the text null through string
            // concatenation.
            goodsHolder.actTitle.setText(new StringBuffer("一" + bean.reduce_title));
            goodsHolder.actPrice.setText(new StringBuffer("-" + bean.reduce_money));
        }
    }

    @Override
    public int getItemCount() {
        if (isPull) return 0;
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnGoodsClickListener {
        void onGoods(CartGoodsModel goods);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.act_title)
        TextView actTitle;
        @BindView(R.id.act_price)
        TextView actPrice;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
