/*
 * Lists code strings in a RecyclerView with one item_code_textview row each, showing a numbered
 * label, the code and a copy view. The noLeft flag, read on each bind, decides whether the label
 * is visible. Tapping the copy view writes that row's string to the system clipboard, shows a
 * success toast and reports the tap to SensorsDataAutoTrackHelper.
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

public class ResultPayCodeAdapter extends RecyclerView.Adapter<ResultPayCodeAdapter.ViewHolder> {

    private List<String> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * When true every label is hidden, but only rows bound after the change reflect it; nothing
     * here notifies RecyclerView.
     */
    private boolean noLeft;

    /**
     * Swaps the list without a refresh, so the caller must notify the adapter or set it before
     * attaching.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public boolean isNoLeft() {
        return noLeft;
    }

    public void setNoLeft(boolean noLeft) {
        this.noLeft = noLeft;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_code_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (noLeft) {
            holder.tvTagText.setVisibility(View.GONE);
        } else {
            holder.tvTagText.setVisibility(View.VISIBLE);
        }
        // Numbers are one-based, so the third row (position 2) reads 兑换码3:, and the text is filled
        // in even when the label is gone.
        holder.tvTagText.setText("兑换码" + (position + 1) + ":");
        holder.tvTag.setText(items.get(position));


        holder.tvCodeCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The code is fetched at tap time from the current list at the bound position and
                // placed on the clipboard as plain text with a null label.
                cmb.setPrimaryClip(ClipData.newPlainText(null, items.get(position)));
                XToast.success("已复制到剪切板");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_text)
        TextView tvTagText;

        @BindView(R.id.tv_tag)
        TextView tvTag;

        @BindView(R.id.tv_code_copy)
        TextView tvCodeCopy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
