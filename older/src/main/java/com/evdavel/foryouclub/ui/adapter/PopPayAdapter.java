/*
 * Shows the available PayTypeModel entries as payment rows with an icon, a name, two optional
 * promotion texts and a checkbox, and reports taps to one listener. The caller supplies the list
 * with setItems and the ticked index with setSelection; onBindViewHolder compares that index with
 * each position. Both the row and its checkbox report the same onItemClick with the row view,
 * current adapter position and model. The icon comes from the payment id, not from the model.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.PayTypeModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PopPayAdapter extends RecyclerView.Adapter<PopPayAdapter.ViewHolder> {

    private List<PayTypeModel> items = new ArrayList<>();
    /**
     * Ticked row index; -1 is below every position, so no row is ticked by default.
     */
    private int selected = -1;
    private OnItemEventListener onItemEventListener;
    private Context context;

    public void setItems(List<PayTypeModel> items) {
        // The list is stored by reference, so getItemCount and binding read whatever the caller's
        // list holds at that time.
        this.items = items;
    }

    public void setSelection(int position) {
        // Stores the index only; visible rows pick up the new checked state when they are rebound.
        selected = position;
    }

    @Override
    public PopPayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for loading the payment icons during binding.
        context = parent.getContext();
        return new PopPayAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_pay_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PopPayAdapter.ViewHolder holder, int position) {
        final PayTypeModel payTypeModel = items.get(position);
        holder.title.setText(payTypeModel.getPayment_name());
        // Each optional text is hidden with GONE when empty or null, so an empty promotion takes
        // no space and a recycled row does not show the previous row's text.
        if (!TextUtils.isEmpty(payTypeModel.getActivity_title())) {
            holder.tip.setVisibility(View.VISIBLE);
            holder.tip.setText(payTypeModel.getActivity_title());
        } else {
            holder.tip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(payTypeModel.getActivity_content())) {
            holder.imgTips.setVisibility(View.VISIBLE);
            holder.imgTips.setText(payTypeModel.getActivity_content());
        } else {
            holder.imgTips.setVisibility(View.GONE);
        }

        // Set in both branches so a recycled holder drops the checked state of the row it showed
        // before.
        if (selected == position) {
            holder.cbChoose.setChecked(true);
            holder.itemView.setSelected(true);
        } else {
            holder.cbChoose.setChecked(false);
            holder.itemView.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    // The position is read when tapped via getAdapterPosition, not taken from the
                    // bind call.
                    onItemEventListener.onItemClick(holder.itemView, holder.getAdapterPosition(), payTypeModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The checkbox gets its own listener with the same call, so a tap on it reports like a tap
        // on the row.
        holder.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onItemClick(holder.itemView, holder.getAdapterPosition(), payTypeModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Picks the icon by payment id. An id without a case shows no icon.
        switch (payTypeModel.getPayment_id()) {
            case 3:
                holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_wx));
                break;
            case 2:
                holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_ali));
                break;
            case 9:
                holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_sanfu));
                // For this id the title set above is cleared, so the row shows the icon with no
                // name.
                holder.title.setText("");
                break;
            case 12:
                holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sanxing));
                break;
            case 14://小米
                holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.mipay));
                break;
            case 11://华为
                holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_huawei));
                break;
            default:
                // Clearing the drawable keeps a recycled row from showing another payment's icon.
                holder.imgIcon.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onItemClick(View itemView, int i, PayTypeModel payTypeModel);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.cb_choose)
        CheckBox cbChoose;
        @BindView(R.id.tip)
        TextView tip;
        @BindView(R.id.img_tips)
        TextView imgTips;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
