/*
 * Feeds a RecyclerView from a list of cart groups, one row per store. setNewData swaps the list
 * and redraws, and onBindViewHolder fills a row and routes its two taps to one shared listener.
 * The list is kept by reference, not copied.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores of an order being confirmed: name, goods count and the freight note with its top-up
 * link; a tap on the row shows the store's goods, a tap on the link opens the top-up.
 */
public class OrderStoreAdapter extends RecyclerView.Adapter<OrderStoreAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void feeClick(OrderInfoBean.CartListBean bean);

        void itemClick(List<OrderInfoBean.CartListBean.CartGoodsBean> goods);
    }

    private List<OrderInfoBean.CartListBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setItems(List<OrderInfoBean.CartListBean> items) {
        // A null list becomes an empty one. This setter does not notify the adapter, so callers
        // that change visible data should use setNewData.
        this.items = items == null ? new ArrayList<OrderInfoBean.CartListBean>() : items;
    }

    public void setNewData(List<OrderInfoBean.CartListBean> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * May stay null, and taps are then ignored. The field is read at tap time, so it can be set
     * after rows are bound.
     */
    public void setOnListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderInfoBean.CartListBean bean = items.get(position);
        holder.storeNameTv.setText(bean.store_name);
        // Counts entries in cart_goods. For example, two entries show 共2件, and a null list shows
        // 共0件.
        holder.goodsNumTv.setText("共" + (bean.cart_goods == null ? 0 : bean.cart_goods.size()) + "件");
        boolean fee = bean.freight != null && !TextUtils.isEmpty(bean.freight.freight_info);
        holder.freightTv.setVisibility(fee ? View.VISIBLE : View.GONE);
        // The text is cleared when hidden because holders are recycled. Without this, a row could
        // keep another store's note.
        holder.freightTv.setText(fee ? bean.freight.freight_info : "");
        // Both listeners are set again on every bind so that they capture this row's bean, not the
        // bean of the row the holder last showed.
        holder.freightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.feeClick(bean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over cart_goods as is, so the listener may receive null.
                if (listener != null) listener.itemClick(bean.cart_goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeNameTv;
        TextView goodsNumTv;
        TextView freightTv;

        ViewHolder(View itemView) {
            super(itemView);
            storeNameTv = itemView.findViewById(R.id.tv_store_name);
            goodsNumTv = itemView.findViewById(R.id.tv_goods_num);
            freightTv = itemView.findViewById(R.id.tv_freight);
        }
    }
}
