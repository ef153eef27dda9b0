/*
 * Shows the goods of one order as RecyclerView rows built from GoodsInfoBean items.
 * onCreateViewHolder stores the context and a square image size in fields, and the ViewHolder
 * constructor and onBindViewHolder read them, so holders must be created there before any bind.
 * Binding fills the image, name, price, quantity and coupon action of each row. Taps on the image
 * or the coupon text go to the OnItemClickListener set by the caller.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.response.GoodsInfoBean;
import com.evdavel.foryouclub.util.PointUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's list and keeps that reference, so
     * later changes to it appear only after the caller notifies the adapter.
     */
    private List<GoodsInfoBean> items = new ArrayList<>();
    private Context context;
    /**
     * Rebuilt on every onCreateViewHolder call and applied to the image in the ViewHolder
     * constructor.
     */
    private LinearLayout.LayoutParams params;
    private OnItemClickListener onItemClickListener;
    private int orderState;

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public OrderDetailGoodsAdapter(List<GoodsInfoBean> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Each image is a square one fifth of the screen wide: a 1080 px screen gives 216 by 216
        // px, with 8 dp margins left and right.
        int width = XDensityUtils.getScreenWidth() / 5;
        params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(XDensityUtils.dp2px(8), 0, XDensityUtils.dp2px(8), 0);
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mContext is this adapter. The lambdas read its listener when tapped, so a listener set
        // after binding still receives the taps.
        final GoodsInfoBean bean = items.get(position);
        final OrderDetailGoodsAdapter mContext = this;
        // Any exception while binding is printed and swallowed. The row is left partly filled, and
        // the list does not crash.
        try {
            ImageLoader.load(context, bean.goods_image, holder.goodsImgIv);
            int padding_large = XDensityUtils.dp2px(6);
            int paddingTop = XDensityUtils.dp2px(9);
            holder.goodsImgIv.setPadding(padding_large, paddingTop, padding_large, paddingTop);
            holder.nameTv.setText(bean.goods_name);
            // When goods_type is "5", the price is made INVISIBLE, which keeps its space in the
            // row. Other types show the text PointUtils builds from goods_price and
            // goods_point_price.
            if (TextUtils.equals(bean.goods_type, "5")) {
                holder.priceTv.setVisibility(View.INVISIBLE);
            } else {
                holder.priceTv.setVisibility(View.VISIBLE);
                holder.priceTv.setText(PointUtils.getPointPrice(bean.goods_price, bean.goods_point_price));
            }
            // With goods_num 3 the row shows "X3".
            holder.numTv.setText("X" + bean.goods_num);

            try {
                // The coupon row, which is the parent LinearLayout of tv_touse, shows only when
                // coupon_info exists and send_state_name is non-empty. The inner try keeps a
                // failure here, such as a ClassCastException on the parent, from skipping the
                // click setup below.
                if (bean.coupon_info != null && !TextUtils.isEmpty(bean.coupon_info.send_state_name)) {
                    holder.tv_touse.setText(bean.coupon_info.send_state_name);
                    ((LinearLayout) holder.tv_touse.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) holder.tv_touse.getParent()).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set again on every bind, replacing the listener from the holder's previous item, so
            // a recycled row acts on its current bean. The analytics helper records the tap
            // whether or not toUse is called.
            holder.tv_touse.setOnClickListener(v -> {
                if (mContext.onItemClickListener != null) {
                    // 只有状态2能点击去使用
                    if (TextUtils.equals(bean.coupon_info.send_state, "2")) {
                        mContext.onItemClickListener.toUse(bean);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Image taps report the whole bean through onItemClick.
            holder.goodsImgIv.setOnClickListener(v -> {
                if (mContext.onItemClickListener != null) {
                    mContext.onItemClickListener.onItemClick(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * An inner, non-static class, so its constructor can read the adapter's params field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView goodsImgIv;
        @BindView(R.id.tv_goods_name)
        TextView nameTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_num)
        TextView numTv;
        @BindView(R.id.tv_touse)
        TextView tv_touse;
        @Nullable
        @BindView(R.id.tag_container)
        LineFlowLayout tagContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            goodsImgIv.setLayoutParams(params);
        }
    }

    /**
     * onItemClick fires on image taps. toUse fires on coupon-text taps only when
     * coupon_info.send_state is "2".
     */
    public interface OnItemClickListener {
        void onItemClick(GoodsInfoBean goods);

        void toUse(GoodsInfoBean goods);
    }
}
