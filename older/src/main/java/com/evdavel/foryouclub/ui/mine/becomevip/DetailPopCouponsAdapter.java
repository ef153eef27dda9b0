/*
 * RecyclerView adapter for a coupon list. Each row shows name, description and validity period,
 * plus an action label whose text, colour, background and enabled state come from the coupon's
 * claim counts and received flag. Taps on an enabled label go to the registered
 * OnItemClickListener with that row's CouponData; the adapter performs no claiming itself.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CouponData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DetailPopCouponsAdapter extends RecyclerView.Adapter<DetailPopCouponsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount and binding work before any list is set.
     */
    private List<CouponData> goodsList = new ArrayList<>();

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_desc)
        TextView tvCouponDesc;
        @BindView(R.id.tv_coupon_desc_tip)
        TextView tvCouponDescTip;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.tv_coupon_state)
        TextView tvCouponState;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields above from the item view.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Only swaps the reference; no change notification is sent here. A null list makes
     * getItemCount report 0.
     */
    public void setGoodsList(List<CouponData> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Taken from the parent in onCreateViewHolder and used in onBindViewHolder for colour lookups;
     * binding always follows the creation of a holder, so it is set by then.
     */
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_detail_coupon, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponData couponData = goodsList.get(position);
        holder.tvCouponName.setText(couponData.getBonusName());
        holder.tvCouponDesc.setText(couponData.getBonusDesc());
        // Start and end times are shown as returned, joined by fixed text, with no date
        // formatting.
        holder.tvCouponTime.setText("有效期: " + couponData.getValid_start_time() + "至" + couponData.getValid_end_time());

        try {
            // Exhausted when the received count reaches the total and the total is non-zero. For
            // example, 100 received of 100 gives 0 >= 0, a grey disabled label, while 5 received
            // with total 0 stays claimable.
            if (couponData.getReceive_count() - couponData.getTotal_num() >= 0 && couponData.getTotal_num() != 0) {
                holder.tvCouponState.setText("已领完");
                holder.tvCouponState.setEnabled(false);
                holder.tvCouponState.setTextColor(context.getResources().getColor(R.color.grey));
                holder.tvCouponState.setBackgroundResource(R.drawable.bg_radios13dp_transpant_line_grey);
            } else {

                holder.tvCouponState.setEnabled(true);
                holder.tvCouponState.setText("立即领取");
                holder.tvCouponState.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvCouponState.setBackgroundResource(R.drawable.bg_radios13dp_line_primary);
            }
        } catch (Exception e) {
            // If reading the counts throws, the label keeps whatever state the reused holder had
            // from its previous row.
            e.printStackTrace();
        }


        // Checked after the quota so that a coupon already received shows as received even when it
        // is also exhausted.
        if (couponData.getHas_received().equals("1")) {
            holder.tvCouponState.setEnabled(false);
            holder.tvCouponState.setText("已领取");
            holder.tvCouponState.setTextColor(context.getResources().getColor(R.color.grey));
            holder.tvCouponState.setBackgroundResource(R.drawable.bg_radios13dp_transpant_line_grey);
        }

        // Set on every bind so the captured couponData follows the holder's current row. A
        // disabled view dispatches no clicks, so only claimable rows reach the callback.
        holder.tvCouponState.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // No callback is made until setOnItemClickListener has been called.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(couponData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the coupon of the row whose action label was tapped.
     */
    public interface OnItemClickListener {

        void onItemClick(CouponData couponData);

    }
}
