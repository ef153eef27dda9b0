/*
 * Shows notices as rows of title, summary and publish time, and reports a tapped row to one
 * optional listener. The caller supplies the list with setItems and the listener with
 * setOnItemClickListener. RecyclerView then calls getItemCount to size the list,
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill it and attach its click
 * handler.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.MineNoticeModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MineNoticeAdapter extends RecyclerView.Adapter<MineNoticeAdapter.ViewHolder> {
    List<MineNoticeModel> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setItems(List<MineNoticeModel> items) {
        // Keeps the caller's list object itself, so a null list is allowed and shows as zero rows.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_more_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler below captures the model of this bind; a recycled row gets a
        // fresh handler on its next bind.
        final MineNoticeModel mineNoticeModel = items.get(position);
        holder.tvMineNoticeTitle.setText(mineNoticeModel.getTitle());
        holder.tvMineNoticeContent.setText(mineNoticeModel.getSummary());
        holder.tvMineNoticeTime.setText(mineNoticeModel.getPublish_time1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set the tap is only tracked.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mineNoticeModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null items gives 0 rows rather than throwing.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MineNoticeModel item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mine_notice_title)
        TextView tvMineNoticeTitle;
        @BindView(R.id.tv_mine_notice_content)
        TextView tvMineNoticeContent;
        @BindView(R.id.tv_mine_notice_time)
        TextView tvMineNoticeTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
