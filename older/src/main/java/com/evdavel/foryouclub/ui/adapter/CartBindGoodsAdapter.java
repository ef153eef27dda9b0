/*
 * Binds a list of goods into rows showing cover, name and a yuan-prefixed price, and forwards taps
 * to a GirdGoodsInfoAdapter.OnGoodsClickListener. A row tap reports the goods, and the add icon
 * reports itself together with the goods. The caller sets the list and the listener, then
 * refreshes the adapter.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods offered with the cart (bundled goods): picture, name, price and an add-to-cart button; a
 * tap on the row opens the goods, a tap on the button adds it.
 */
public class CartBindGoodsAdapter extends RecyclerView.Adapter<CartBindGoodsAdapter.ViewHolder> {

    private List<GoodsModel> cartBindGoodses = new ArrayList<>();
    private GirdGoodsInfoAdapter.OnGoodsClickListener listener;

    /**
     * The list is kept by reference and observers are not notified, so the caller must refresh the
     * adapter. A null list makes getItemCount throw.
     */
    public void setCartBindGoodses(List<GoodsModel> cartBindGoodses) {
        this.cartBindGoodses = cartBindGoodses;
    }

    public void setListener(GirdGoodsInfoAdapter.OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_bind_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GoodsModel bean = cartBindGoodses.get(position);
        // Uses coverUrl when it is non-empty and falls back to cover otherwise.
        holder.goodsIv.setUrl(!TextUtils.isEmpty(bean.getCoverUrl()) ? bean.getCoverUrl() : bean.getCover());
        holder.nameTv.setText(bean.getName());
        // The price string is shown as returned, after the sign, so 12.5 shows as ¥12.5.
        holder.priceTv.setText("¥" + bean.getNzx_price());
        // Listeners are set on every bind so they capture this position's goods, not the goods a
        // recycled holder last showed. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onGoods(bean);
            }
        });
        holder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add icon itself is passed as the start view along with the goods.
                if (listener != null) listener.onAddToCart(holder.addIv, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartBindGoodses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        NetworkImageView goodsIv;
        TextView nameTv;
        TextView priceTv;
        ImageView addIv;

        ViewHolder(View itemView) {
            super(itemView);
            goodsIv = itemView.findViewById(R.id.iv_goods);
            nameTv = itemView.findViewById(R.id.tv_name);
            priceTv = itemView.findViewById(R.id.tv_price);
            addIv = itemView.findViewById(R.id.iv_add_cart);
        }
    }
}
