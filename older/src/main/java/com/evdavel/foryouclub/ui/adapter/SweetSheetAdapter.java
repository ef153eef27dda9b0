/*
 * Lists SweetModel reasons in a RecyclerView, each row with a checkbox whose state comes from
 * isChoose(). A tap on the row or on the checkbox goes through the same click handler. The handler
 * passes the model and its position to the registered listener and then records the click with the
 * Sensors Data tracker.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.SweetModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SweetSheetAdapter extends RecyclerView.Adapter<SweetSheetAdapter.ViewHolder> {
    private List<SweetModel> items = new ArrayList<>();

    /**
     * Replaces the list reference without notifying, so the rows change only after the adapter is
     * refreshed.
     */
    public void setItems(List<SweetModel> items) {
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sweet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SweetModel sweetModel = items.get(position);
        // One handler is shared by row and checkbox, so both report the same model and the
        // position captured when the row was bound.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onCheck(sweetModel, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        holder.tvSweet.setText(sweetModel.getReason());
        holder.itemView.setOnClickListener(click);
        holder.cbSweetChoose.setOnClickListener(click);
        // Set after the listeners; setChecked does not run the click handler, and the box shows
        // isChoose() again on every bind whatever was tapped before.
        holder.cbSweetChoose.setChecked(sweetModel.isChoose());


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sweet)
        TextView tvSweet;

        @BindView(R.id.cb_sweet_choose)
        CheckBox cbSweetChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onCheck(SweetModel item, int position);
    }

}
