/*
 * Shows a list of CommentModel entries as rows with an icon, a text and a checkbox, and reports
 * taps to one listener. Callers hand in the list with setItems and mark one row with setSelection;
 * onBindViewHolder compares that index with each position to tick only the matching row. Taps on
 * the row or on its checkbox both call onItemClick with the row view, its current adapter position
 * and the bound model, so the listener decides what to select.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CommentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PopChooseAddressTagAdapter extends RecyclerView.Adapter<PopChooseAddressTagAdapter.ViewHolder> {

    private List<CommentModel> items = new ArrayList<>();
    /**
     * Index of the ticked row; -1 matches no position, so nothing is ticked until setSelection is
     * called.
     */
    private int selected = -1;
    private OnItemEventListener onItemEventListener;
    private Context context;

    public void setItems(List<CommentModel> items) {
        // The given list is kept by reference, not copied, and nothing here refreshes the rows, so
        // new data shows only once the rows are bound again.
        this.items = items;
    }

    public void setSelection(int position) {
        // Only stores the index; rows already on screen keep their old checked state until they
        // are rebound.
        selected = position;
    }

    @Override
    public PopChooseAddressTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for loading the icon drawable in onBindViewHolder.
        context = parent.getContext();
        return new PopChooseAddressTagAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_address_tag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PopChooseAddressTagAdapter.ViewHolder holder, int position) {
        final CommentModel commentModel = items.get(position);
        holder.title.setText(commentModel.getContent());
        // Both branches set the state, because a recycled holder still carries the checked and
        // selected state of the row it showed before.
        if (selected == position) {
            holder.cbChoose.setChecked(true);
            holder.itemView.setSelected(true);
        } else {
            holder.cbChoose.setChecked(false);
            holder.itemView.setSelected(false);
        }
        holder.imgIcon.setImageDrawable(context.getResources().getDrawable(commentModel.getImageId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    // getAdapterPosition is read at tap time, so the listener gets the row's
                    // current position rather than the one passed to this bind.
                    onItemEventListener.onItemClick(holder.itemView, holder.getAdapterPosition(), commentModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onItemClick(holder.itemView, holder.getAdapterPosition(), commentModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onItemClick(View itemView, int i, CommentModel commentModel);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.cb_choose)
        CheckBox cbChoose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
