/*
 * Shows VipPowerModel items as rows of a small network image and a title, and reports a tap as the
 * row position to a listener. The list comes from setGoodsList, and getItemCount and
 * onBindViewHolder both read that same reference. onCreateViewHolder inflates a row and wraps it
 * in ViewHolder, which binds its two views through ButterKnife.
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
import com.evdavel.foryouclub.model.VipPowerModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class VipPowerAdapter extends RecyclerView.Adapter<VipPowerAdapter.ViewHolder> {
    private List<VipPowerModel> goodsList = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Stores the reference without a copy or change notification; null makes getItemCount return
     * zero.
     */
    public void setGoodsList(List<VipPowerModel> goodsList) {
        this.goodsList = goodsList;
    }
    @Override
    public VipPowerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new VipPowerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_vip_card_power, parent, false));
    }

    @Override
    public void onBindViewHolder(VipPowerAdapter.ViewHolder holder, int position) {
        // The image is loaded from the item's small image URL, and the title goes straight into
        // the text view.
        holder.nvVipPowerImg.setUrl(goodsList.get(position).getSmall_image_url());
        holder.tvVipPowerName.setText(goodsList.get(position).getTitle());
        // The listener captures the position passed to this bind, so a tap reports where the row
        // was last bound, not the item itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null instead of throwing.
        return goodsList == null ? 0 : goodsList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nv_vip_power_img)
        NetworkImageView nvVipPowerImg;
        @BindView(R.id.tv_vip_power_name)
        TextView tvVipPowerName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two view fields through the matching binding class before the holder is
            // used.
            ButterKnife.bind(this, itemView);
        }
    }
}
