/*
 * Binds the refund list. Each row shows its refund code, a status text and colour chosen from the
 * return status, and a horizontal strip of product images. The strip reuses
 * OrderFragmentChildAdapter in mode 1, so it shows images only. A tap on the row or on an image in
 * the strip opens DetailsRefundActivity with the refund code. When the list sits in a grid, rows
 * of view type 0 span the full width.
 */
package com.calvibex.ui.mix.my.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.bean.OrderReturnFragmentBean;
import com.calvibex.ui.mix.databinding.OrderReturnFragmentLayoutBinding;
import com.calvibex.ui.mix.my.activity.order.DetailsRefundActivity;

import java.util.List;

public class OrderReturnFragmentAdapter extends BaseVBQuickAdapter<OrderReturnFragmentLayoutBinding, OrderReturnFragmentBean> {
    public OrderReturnFragmentAdapter(List<OrderReturnFragmentBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseVBViewHolder<OrderReturnFragmentLayoutBinding> helper, OrderReturnFragmentBean item) {
        helper.getBinding_2().adapterOrderNum.setText("退款编号: " + item.getReturnCode());
        // The delete icon is always hidden on this list, and its listener only records the click
        // for analytics.
        ImageView deleteImg = helper.getBinding_2().mineOrderDelete;
        deleteImg.setVisibility(View.GONE);
        deleteImg.setOnClickListener(v->{
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tvStatus = helper.getBinding_2().mineStateOrderTv;
        TextView btnTitle=helper.getBinding_2().adapterReturnGoods;
        // Only status 1, awaiting shipment, shows the return-goods button. Statuses 3 and 4 both
        // read as refused by the merchant, and 0, 5 and 9 share the orange colour. A status
        // outside 0 to 5 and 9 sets neither the text nor the button, so the row keeps whatever the
        // recycled view last showed.
        if(item.getReturnStatus() == 0){
            btnTitle.setVisibility(View.GONE);
            tvStatus.setText("待商家同意");
            tvStatus.setTextColor(Color.parseColor("#ff8300"));
        }else if(item.getReturnStatus() == 1){
            btnTitle.setVisibility(View.VISIBLE);
            tvStatus.setText("待寄件");
            tvStatus.setTextColor(Color.parseColor("#28C675"));
        }else if(item.getReturnStatus() == 2){
            btnTitle.setVisibility(View.GONE);
            tvStatus.setText("退款成功");
            tvStatus.setTextColor(Color.parseColor("#28C675"));
        }else if(item.getReturnStatus() == 3){
            btnTitle.setVisibility(View.GONE);
            tvStatus.setText("商家拒绝");
            tvStatus.setTextColor(Color.parseColor("#FF3B30"));
        }else if(item.getReturnStatus() == 4){
            btnTitle.setVisibility(View.GONE);
            tvStatus.setText("商家拒绝");
            tvStatus.setTextColor(Color.parseColor("#FF3B30"));
        }else if(item.getReturnStatus() == 5){
            btnTitle.setVisibility(View.GONE);
            tvStatus.setText("待商家确认");
            tvStatus.setTextColor(Color.parseColor("#ff8300"));
        }else if(item.getReturnStatus() == 9){
            btnTitle.setVisibility(View.GONE);
            tvStatus.setText("已取消");
            tvStatus.setTextColor(Color.parseColor("#ff8300"));
        }
        RecyclerView recyclerView = helper.getBinding_2().mineRecyclerViewOrder;
        // A fresh layout manager and child adapter are created on every bind, since each refund
        // carries its own entry list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        OrderFragmentChildAdapter orderFragmentChildAdapter = new OrderFragmentChildAdapter(item.getEntryList(), 1);
        recyclerView.setAdapter(orderFragmentChildAdapter);

        // Taps on the strip's images lead to the same details page as the row itself, passing the
        // same refund code.
        orderFragmentChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), DetailsRefundActivity.class);
            intent.putExtra("returnCode",item.getReturnCode());
            getContext().startActivity(intent);
        });

        // Set again on each bind so a recycled row opens the refund it currently shows.
        helper.itemView.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), DetailsRefundActivity.class);
            intent.putExtra("returnCode",item.getReturnCode());
            getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; with any other layout manager the list is
        // left as is.
        if(layoutManager instanceof GridLayoutManager){
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 0 takes the grid's full span count and every other type takes one
                    // column, so in a 2-column grid a type 0 row fills its whole line.
                    return getItemViewType(position) == 0 ?
                            (((GridLayoutManager) layoutManager).getSpanCount()) : 1;
                }
            });
        }
    }

}
