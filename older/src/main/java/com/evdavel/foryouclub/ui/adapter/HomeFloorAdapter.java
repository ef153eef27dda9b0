/*
 * Shows a list of sections. Each section has a titled header with its icon drawn left of the
 * title, an optional right-hand text, and a grid of icon entries in a nested RecyclerView.
 * setItems supplies the sections and the column count shared by every grid, and each bind builds a
 * new HomeFloorInfoAdapter for that section's icons. Grid clicks and unread-count clears are
 * forwarded from the nested adapter, and taps on the right text come from here. All three events
 * go to the single OnMineEventListener and are dropped while it is null.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.MineHomeItemBean;
import com.evdavel.foryouclub.model.MineIconBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的模块适配器
 */

public class HomeFloorAdapter extends RecyclerView.Adapter<HomeFloorAdapter.ViewHolder> {
    private Context context;
    private List<MineHomeItemBean> items = new ArrayList<>();
    /**
     * The column count applied to every section's grid. It must be at least 1, because
     * GridLayoutManager rejects smaller span counts.
     */
    private int column;
    private OnMineEventListener onMineEventListener;

    /**
     * Swaps the list reference without notifying the RecyclerView, so call this before attaching
     * the adapter or notify afterwards.
     */
    public void setItems(List<MineHomeItemBean> items, int column) {
        this.items = items;
        this.column = column;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_floor, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MineHomeItemBean item = items.get(position);
        holder.titleTv.setText(item.getTitle());
        // getIconRes must be a drawable resource id. The bounds are set to the drawable's minimum
        // size because setCompoundDrawables draws nothing for a drawable without bounds.
        Drawable drawable = context.getResources().getDrawable(item.getIconRes());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.titleTv.setCompoundDrawables(drawable, null, null, null);

        // A null or empty right text hides the view, so a recycled row does not keep an earlier
        // section's text.
        if (!TextUtils.isEmpty(item.getRightText())) {
            holder.rightTv.setVisibility(View.VISIBLE);
            holder.rightTv.setText(item.getRightText());
        } else {
            holder.rightTv.setVisibility(View.GONE);
        }

        holder.initFloorInfo(item.getItems(), column);

        // The listener field is read at click time, so a listener set after binding is still used.
        // The captured item is the section bound here.
        holder.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                if (onMineEventListener != null) {
                    onMineEventListener.onRightText(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static, so initFloorInfo can read the adapter's context and listener fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView titleTv;
        @BindView(R.id.tv_right)
        TextView rightTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so each section gets a new nested adapter and layout manager. The
         * column count is passed both to the grid and to the nested adapter.
         */
        public void initFloorInfo(final List<MineIconBean> list, final int column) {
            final HomeFloorInfoAdapter adapter = new HomeFloorInfoAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(context, column));
            adapter.setItems(list, column);
            recyclerView.setAdapter(adapter);
            // Both callbacks check the outer listener for null when each event fires, not when the
            // grid is built.
            adapter.setOnMineEventListener(new HomeFloorInfoAdapter.OnMineEventListener() {
                @Override
                public void onItemClick(MineIconBean item) {
                    if (onMineEventListener != null) {
                        onMineEventListener.onItemClick(item);
                    }
                }

                @Override
                public void onClearUnreadNum(MineIconBean item) {
                    if (onMineEventListener != null) {
                        onMineEventListener.onClearUnreadNum(item);
                    }
                }
            });
        }
    }

    public void setOnMineEventListener(OnMineEventListener onMineEventListener) {
        this.onMineEventListener = onMineEventListener;
    }

    public interface OnMineEventListener {
        void onItemClick(MineIconBean item);

        void onClearUnreadNum(MineIconBean item);

        void onRightText(MineHomeItemBean item);
    }
}
