/*
 * Shows stores from an InnList in a RecyclerView, one row for each entry in its getStore list,
 * with name, address, phone, distance and a checkbox that mirrors the entry's isSelect flag. Taps
 * on the row or the checkbox are passed to the single registered OnItemClickListener. The adapter
 * never changes isSelect itself, so the listener must update the data for the checkbox to follow
 * it on the next bind.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.mine.address.bean.Inn;
import com.evdavel.foryouclub.ui.mine.address.bean.InnList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InnAdapter extends RecyclerView.Adapter<InnAdapter.HomeGoodsViewHolder> {

    private InnList innList;
    private OnItemClickListener onItemClickListener;

    public InnAdapter(InnList innList) {
        this.innList = innList;
    }

    @Override
    public HomeGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means item_inn's root layout parameters are not resolved
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_inn, null);
        HomeGoodsViewHolder holder = new HomeGoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeGoodsViewHolder holder, final int position) {
        // position indexes getStore directly, so it stays below getItemCount(), which reads the
        // same list.
        final Inn inn = innList.getStore.get(position);
        holder.tv_name.setText(inn.sp_store_name);
        holder.tv_address.setText(inn.sp_address);
        holder.tv_phone.setText(inn.sp_phone);
        // The raw distance value gets the label as a prefix; no unit is added here.
        holder.tv_distance.setText("距您" + inn.distance);
        // Both branches set the checkbox because a recycled holder keeps the checked state of its
        // previous row.
        if (inn.isSelect) {
            holder.cb_choose.setChecked(true);
        } else {
            holder.cb_choose.setChecked(false);
        }
        // One listener serves both checkbox and row and reports isSelect as it stood when this row
        // was bound, along with the bound position.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before setOnItemClickListener is called, clicks are only tracked.
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(inn.isSelect, position, inn);
                }
                // Reports the click to the Sensors Data analytics SDK after the app's own
                // handling.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        holder.cb_choose.setOnClickListener(l);
        holder.itemView.setOnClickListener(l);

    }

    @Override
    public int getItemCount() {
        return innList.getStore.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the entry's selection state before the tap, its position and the entry itself.
     */
    public interface OnItemClickListener {
        void onCheckClick(boolean isSelect, int position, Inn inn);
    }

    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_address, tv_phone, tv_distance;
        CheckBox cb_choose;

        public HomeGoodsViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            cb_choose = itemView.findViewById(R.id.cb_choose);
        }
    }
}
