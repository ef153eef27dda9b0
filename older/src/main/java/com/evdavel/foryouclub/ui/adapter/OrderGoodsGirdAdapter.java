/*
 * Shows up to four goods thumbnails of an order, each with its quantity, as RecyclerView cells
 * from CartGoodsBean items. onCreateViewHolder keeps the parent's context in a field that Glide
 * uses in onBindViewHolder. Every view type gets a GoodsViewHolder. Taps on a whole cell go to the
 * OnGoodsClickListener set by the caller.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsGirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private List<OrderInfoBean.CartListBean.CartGoodsBean> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;
    private Context context;

    /**
     * Keeps the caller's list reference, and getItemCount reads its size each time.
     */
    public void setItems(List<OrderInfoBean.CartListBean.CartGoodsBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods_gird, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes GoodsViewHolder instances, so this check holds for every
        // holder created here.
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            final OrderInfoBean.CartListBean.CartGoodsBean item = items.get(position);
            // Glide loads a non-empty image URL; otherwise a null model cancels any earlier load
            // and clears the image view.
            if (!TextUtils.isEmpty(item.goods_image)) {
                Glide.with(context).load(item.goods_image).into(goodsHolder.mGoodImg);
            } else {
                Glide.with(context).load((String) null).into(goodsHolder.mGoodImg);
            }
            goodsHolder.nvVipLikeGoodNum.setText(item.qty);
            // Set on each bind, so a recycled cell reports its current item. The analytics helper
            // records every tap.
            goodsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoods(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the grid at four cells: six items show the first four, and three items show three.
        // Positions from 4 up are never bound.
        if (items.size()>4){
            return 4;
        }
        return items.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_linear_goods_img)
        RelativeLayout rlLinearGoodsImg;
        @BindView(R.id.iv_img)
        ImageView mGoodImg;
        @BindView(R.id.nv_vip_like_good_num)
        TextView nvVipLikeGoodNum;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the tapped goods bean from a cell tap.
     */
    public interface OnGoodsClickListener {
        void onGoods(OrderInfoBean.CartListBean.CartGoodsBean item);
    }
}
