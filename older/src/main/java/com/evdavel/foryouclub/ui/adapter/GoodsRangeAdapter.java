/*
 * Shows a list of goods that fall outside the delivery range, one row per good with its image,
 * name and area text. The caller fills the list through setItems. RecyclerView then creates rows
 * in onCreateViewHolder and fills them in onBindViewHolder, which relies on the Context captured
 * when a row is created.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品超出配送范围
 */

public class GoodsRangeAdapter extends RecyclerView.Adapter<GoodsRangeAdapter.ViewHolder> {
    private Context context;
    private List<OrderInfoBean.OverAreaTipsBean.goodListBean> items = new ArrayList<>();

    /**
     * Swaps the list reference without notifying the RecyclerView, so call this before attaching
     * the adapter or call notifyDataSetChanged afterwards. A null list makes getItemCount throw.
     */
    public void setItems(List<OrderInfoBean.OverAreaTipsBean.goodListBean> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because onBindViewHolder needs a Context for ImageLoader, and binding only
        // happens to holders that were already created.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_range, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderInfoBean.OverAreaTipsBean.goodListBean good = items.get(position);
        ImageLoader.load(context, good.goods_image, holder.goodsIv);
        holder.goodsNameTv.setText(good.goods_name);
        holder.rangeTv.setText(good.area_info);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor from the ids in
     * item_goods_range.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView goodsIv;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_range)
        TextView rangeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
