/*
 * Adapts a list of OrderInfoModel orders into rows that show the amount, the time and an order
 * state label. setItems swaps the backing list, and the caller must then notify the adapter.
 * onCreateViewHolder inflates a row and records the parent's Context, which onBindViewHolder then
 * uses to read the currency string. A tap on a row passes that row's order to the
 * OnItemEventListener, if one is set, and the tap is then reported to the Sensors Data tracker.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.ViewHolder> {
    /**
     * Starts out empty, so getItemCount returns 0 before setItems is called.
     */
    private List<OrderInfoModel> items = new ArrayList<>();
    /**
     * Taken from the first parent in onCreateViewHolder, which always runs before any bind, so it
     * is set by the time onBindViewHolder reads it.
     */
    private Context context;
    private OnItemEventListener onItemEventListener;
    private String index;

    public void setItems(List<OrderInfoModel> items) {
        // Keeps the caller's list itself rather than a copy. Changes made to it afterwards show up
        // on the next bind, and setItems itself does not refresh the view.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final OrderInfoModel orderInfoModel = items.get(position);
        // The amount is the R.string.rmb text followed by the model's amount value. For an amount
        // of "100.00", that string comes first and then "100.00".
        holder.tvItemRechargeHistoryMoney.setText(context.getResources().getString(R.string.rmb) + orderInfoModel.getOrderAmount());
        holder.tvItemRechargeHistoryTime.setText(orderInfoModel.getOrderTime());

        // "2" shows success in dark grey, while "1" and "0" show failure in orange. Any other
        // state clears the label and shows the amount in dark grey. A null state throws
        // NullPointerException.
        switch (orderInfoModel.getState()) {
            case "2":
                holder.tvItemRechargeHistoryState.setText("开通成功");
                holder.tvItemRechargeHistoryState.setTextColor(Color.parseColor("#333333"));
                holder.tvItemRechargeHistoryMoney.setTextColor(Color.parseColor("#333333"));
                break;
            case "1":
                holder.tvItemRechargeHistoryState.setText("开通失败");
                holder.tvItemRechargeHistoryState.setTextColor(Color.parseColor("#FF8300"));
                holder.tvItemRechargeHistoryMoney.setTextColor(Color.parseColor("#FF8300"));
                break;
            case "0":
                holder.tvItemRechargeHistoryState.setText("开通失败");
                holder.tvItemRechargeHistoryState.setTextColor(Color.parseColor("#FF8300"));
                holder.tvItemRechargeHistoryMoney.setTextColor(Color.parseColor("#FF8300"));
                break;
            default:
                holder.tvItemRechargeHistoryState.setText("");
                holder.tvItemRechargeHistoryMoney.setTextColor(Color.parseColor("#333333"));
                break;
        }

        // A new listener is made on each bind and captures this row's model. A recycled row view
        // therefore always reports the order it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                // With no listener set, the tap does nothing here, but it is still tracked below.
                if (onItemEventListener != null) {
                    onItemEventListener.onCheck(orderInfoModel);
                }
                // Reports the click to the Sensors Data auto-track helper after the app's own
                // handling.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so each holder is tied to its adapter. ButterKnife fills the three fields
     * through the matching ViewHolder binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_recharge_history_state)
        TextView tvItemRechargeHistoryState;
        @BindView(R.id.tv_item_recharge_history_time)
        TextView tvItemRechargeHistoryTime;
        @BindView(R.id.tv_item_recharge_history_money)
        TextView tvItemRechargeHistoryMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be set or replaced at any time. Rows read the field when tapped, not when bound.
     */
    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onCheck(OrderInfoModel orderInfoModel);
    }
}
