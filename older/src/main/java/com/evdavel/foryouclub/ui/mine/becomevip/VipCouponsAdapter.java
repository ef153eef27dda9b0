/*
 * Lists VIP coupons as image cells in a RecyclerView. The caller supplies the CouponData list
 * through setGoodsList and, optionally, a click listener. Each bound row shows the coupon image
 * and reports its position on tap; the tap is also sent to the analytics click tracker. Rows are
 * inflated from item_vip_coupon, and their image view is found by ButterKnife in the ViewHolder.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CouponData;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP中心优惠券列表Adapter
 */

public class VipCouponsAdapter extends RecyclerView.Adapter<VipCouponsAdapter.ViewHolder> {
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams imageParams;
    private int cellWidth;
    private double rate;
    private int textSizeTitle = 14;
    private int textSizeScore = 14;
    private int textSizePrice = 14;
    private int column = 2;

    private List<CouponData> goodsList = new ArrayList<>();
    private Context context;

    /**
     * The list is kept by reference and no change is notified, so the caller must refresh the
     * adapter after replacing it; null is allowed and shows zero rows.
     */
    public void setGoodsList(List<CouponData> goodsList) {
        this.goodsList = goodsList;
    }


    private OnItemClickListener onItemClickListener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nvVipCouponImg.setUrl(goodsList.get(position).getImg());
        // A new listener is set on each bind so a recycled row reports its current item; position
        // is the value captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                // The tracker is called after the callback, and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setGoodsList yields zero rows instead of failing.
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of the tapped coupon.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nv_vip_coupon_img)
        NetworkImageView nvVipCouponImg;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills nvVipCouponImg from the row view; it throws if the row layout lacks that id.
            ButterKnife.bind(this, itemView);
        }
    }
}
