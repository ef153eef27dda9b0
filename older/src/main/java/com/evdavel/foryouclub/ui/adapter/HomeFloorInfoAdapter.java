/*
 * Binds MineIconBean items into grid cells, each showing a label, an icon and a QBadgeView badge
 * with the item's unread count. setItems supplies the list and the column count.
 * onCreateViewHolder derives a square icon size from that column count and stores it, with the
 * parent's context, in adapter fields that the ViewHolder constructor reads. onBindViewHolder
 * fills a recycled holder and sends cell clicks to the single OnMineEventListener. For ids 6 and 9
 * it also sends badge drags to that listener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.MineIconBean;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeFloorInfoAdapter extends RecyclerView.Adapter<HomeFloorInfoAdapter.ViewHolder> {
    /**
     * setItems replaces this list by reference and does not notify the RecyclerView, so the caller
     * has to trigger the refresh.
     */
    private List<MineIconBean> items = new ArrayList<>();
    private LinearLayout.LayoutParams params;
    private Context context;
    private OnMineEventListener onMineEventListener;
    private int column ;

    public void setItems(List<MineIconBean> items,int column) {
        this.items = items;
        this.column = column;
    }

    @Override
    public HomeFloorInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The icon side is half a column's width. For example, a 1080 px screen with 4 columns
        // gives 1080 / 4 / 2 = 135 px. column only comes from setItems, so that call has to come
        // before the first holder is created.
        int mWidth = XDensityUtils.getScreenWidth() / column / 2;
        params = new LinearLayout.LayoutParams(mWidth, mWidth);
        // The ViewHolder constructor reads params and context from these fields, so both must be
        // assigned before the holder is built on the next line.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_floor_info, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeFloorInfoAdapter.ViewHolder holder, int position) {
        final MineIconBean item = items.get(position);
        holder.badge.setBadgeNumber(item.getUnreadNum());
        holder.textTv.setText(item.getName());
        holder.contentIv.setImageResource(item.getIconRes());


        // Only ids 6 and 9 react to the badge being dragged. Every other id gets a null listener,
        // so a recycled holder does not keep the drag handler of the item it showed before.
        if (item.getId() == 6 || item.getId() == 9) {
            holder.badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    // STATE_SUCCEED is inherited from Badge.OnDragStateChangedListener. Other drag
                    // states are ignored, so only a completed drag reports the item.
                    if (dragState == STATE_SUCCEED) {
                        if (onMineEventListener != null) {
                            onMineEventListener.onClearUnreadNum(item);
                        }
                    }
                }
            });

        } else {
            holder.badge.setOnDragStateChangedListener(null);
        }


        // A new listener is set on each bind so the click carries the item now at this position,
        // not the one the holder was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMineEventListener != null) {
                    onMineEventListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnMineEventListener(OnMineEventListener onMineEventListener) {
        this.onMineEventListener = onMineEventListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView contentIv;
        @BindView(R.id.tv_text)
        TextView textTv;
        Badge badge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentIv.setLayoutParams(params);
            // The badge attaches to the view with id root inside the inflated cell. It sits at its
            // top-end corner in the app's primary color.
            badge = new QBadgeView(context).bindTarget(itemView.findViewById(R.id.root));
            badge.setBadgeGravity(Gravity.TOP | Gravity.END);
            badge.setBadgeTextSize(14, true);
            badge.setBadgePadding(4, true);
            badge.setExactMode(true);
            badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Both callbacks receive the bound MineIconBean. onClearUnreadNum fires only for ids 6 and 9.
     */
    public interface OnMineEventListener {
        void onItemClick(MineIconBean item);

        void onClearUnreadNum(MineIconBean item);
    }
}
