/*
 * Lists ExpressModel items, each row showing the model's name and a checkbox whose state is read
 * from the model's checked flag. Taps on the row or its checkbox hand that row's model to an
 * optional OnExpressSelectedListener and are reported to Sensors analytics. The adapter never
 * changes a model's checked flag; setItems only swaps the list reference without notifying, so the
 * caller updates models and refreshes the view itself.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<ExpressModel> items = new ArrayList<>();
    private OnExpressSelectedListener onExpressSelectedListener;

    public void setItems(List<ExpressModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpressModel item = items.get(position);
        holder.expressNameTv.setText(item.getExPressName());
        // One listener per bind, shared by the row and the checkbox, captures the model bound at
        // this position.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, a tap is only reported to analytics.
                if (onExpressSelectedListener != null) {
                    onExpressSelectedListener.onSelected(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        holder.itemView.setOnClickListener(click);
        holder.checkBox.setOnClickListener(click);

        // Set on every bind so a recycled holder never shows the previous row's state; a tap on
        // the checkbox toggles it on screen, but only a later bind brings back the model's value.
        holder.checkBox.setChecked(item.isChecked());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnExpressSelectedListener(OnExpressSelectedListener onExpressSelectedListener) {
        this.onExpressSelectedListener = onExpressSelectedListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_express_name)
        TextView expressNameTv;
        @BindView(R.id.cb_express)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills expressNameTv and checkBox from the inflated row; the layout must contain both
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's model; choosing what becomes checked is left to the implementer.
     */
    public interface OnExpressSelectedListener {
        void onSelected(ExpressModel model);
    }

}
