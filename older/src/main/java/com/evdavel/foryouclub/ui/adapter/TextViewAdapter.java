/*
 * Lists card voucher redemption codes, one per row, each with a copy button. Binding numbers the
 * codes from 1 in the label. A tap on copy puts that row's code on the clipboard as plain text,
 * shows a success toast and records the click with the Sensors Data tracker.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class TextViewAdapter extends RecyclerView.Adapter<TextViewAdapter.ViewHolder> {
    private List<String> items = new ArrayList<>();
    /**
     * Set in onCreateViewHolder and read by the copy handler to reach the clipboard service; no
     * click can occur before a holder exists, so it is set by then.
     */
    private Context context;

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Fixed prefix, then position+1, then the code, so position 0 with code "A1B2" shows
        // number 1 followed by A1B2.
        holder.tvTag.setText("卡券兑换码"+(position+1)+"："+items.get(position));
        holder.tvCodeCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code at the position captured at bind time, with no clip label.
                cmb.setPrimaryClip(ClipData.newPlainText(null, items.get(position)));
                XToast.success("已复制到剪切板");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        @BindView(R.id.tv_code_copy)
        TextView tvCodeCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(GoodsModel item);
    }


}
