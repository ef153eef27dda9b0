/*
 * Shows a list of logistics records as a vertical timeline, with one row per record giving its
 * process text and upload time. The first row is drawn highlighted, and later rows are drawn muted
 * with their top connector shown. The adapter holds the caller's list by reference.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.LogisticModel;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.LogisticsViewHolder> {

    /**
     * Must be non-null, since getItemCount() and onBindViewHolder() call into it without a check.
     */
    private List<LogisticModel> logisticInfos;

    public LogisticsAdapter(List<LogisticModel> logisticInfos) {
        this.logisticInfos = logisticInfos;
    }

    @Override
    public LogisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent view group.
        View view = View.inflate(parent.getContext(), R.layout.item_logistics_info, null);
        return new LogisticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position) {
        LogisticModel logisticModel = logisticInfos.get(position);

        // Each branch sets all three styles because holders are recycled; for example, a holder
        // first bound at position 0 and reused at position 4 must get the muted color and visible
        // top line back.
        if (position == 0) {
            holder.titleTv.setTextColor(App.getInstance().getResources().getColor(R.color.green));
            holder.topView.setVisibility(View.INVISIBLE);
            holder.circleView.setBackgroundResource(R.drawable.bg_green_circle);
        } else {
            holder.titleTv.setTextColor(App.getInstance().getResources().getColor(R.color.text_color_less));
            holder.topView.setVisibility(View.VISIBLE);
            holder.circleView.setBackgroundResource(R.drawable.bg_less_circle);
        }
        holder.titleTv.setText(logisticModel.getProcessInfo());
        holder.timestampTv.setText(logisticModel.getUploadTime());
    }


    @Override
    public int getItemCount() {
        return logisticInfos.size();
    }

    /**
     * Looks up the four row views once per holder, so binding only sets their values.
     */
    public class LogisticsViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView timestampTv;
        View topView;
        View circleView;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.view_first_top);
            circleView = itemView.findViewById(R.id.view_circle);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            timestampTv = (TextView) itemView.findViewById(R.id.tv_timestamp);
        }
    }
}
