/*
 * Shows a list of goods, each row with a labelled cover image and a checkbox whose checked state
 * follows the model's selected flag. The adapter never changes that flag itself. Tapping the
 * checkbox sends the model's flag as read at that moment, the row position and the model to the
 * registered listener. The click is also passed to Sensors Data tracking.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.GoodsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsAdapter extends RecyclerView.Adapter<ReturnGoodsAdapter.HomeGoodsViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Held by reference: the constructor replaces this empty default with the caller's list, so
     * the caller's later changes show once it notifies the adapter.
     */
    private List<GoodsModel> orderGoodsList = new ArrayList<>();

    public ReturnGoodsAdapter(List<GoodsModel> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    @Override
    public ReturnGoodsAdapter.HomeGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent when a holder is created, and onBindViewHolder uses
        // it for image loading.
        context = parent.getContext();
        // Inflating with a null root means the item root's XML layout params are not resolved
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_return_goods, null);
        return new HomeGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeGoodsViewHolder holder, final int position) {
        final GoodsModel orderGoods = orderGoodsList.get(position);
        AppHelper.initLabelView(holder.iv_pic, orderGoods.getTag());
        ImageLoader.load(context, orderGoods.getCoverUrl(), holder.iv_pic);
        // Both branches are needed because holders are recycled; a reused checkbox would otherwise
        // keep the tick of the row it showed before.
        if (orderGoods.isSelected()) {
            holder.cb_choose.setChecked(true);
        } else {
            holder.cb_choose.setChecked(false);
        }
        // A new listener is set on each bind, so a tap reports this row's model rather than one
        // from a recycled row.
        holder.cb_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The flag is the model's value before this tap, because the adapter does not
                    // update it; the position is the one captured at bind time.
                    onItemClickListener.onCheckClick(orderGoods.isSelected(),position,orderGoods);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderGoodsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * isClickCart receives the model's selected flag.
         */
        void onCheckClick(boolean isClickCart,int position,GoodsModel goodsModel);
    }

    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {
        LabelImageView iv_pic;
        CheckBox cb_choose;

        public HomeGoodsViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            cb_choose = itemView.findViewById(R.id.cb_choose);
        }
    }
}
