/*
 * Shows one TextView row per label string, with no taps or other state.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels (selling points) along the top of the native home page.
 */
public class TopLabelAdapter extends RecyclerView.Adapter<TopLabelAdapter.ViewHolder> {

    private List<String> labels = new ArrayList<>();

    public void setLabels(List<String> labels) {
        // Only swaps the list; the caller must notify the adapter to redraw.
        this.labels = labels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row shows the label at its list index.
        holder.labelTv.setText(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView labelTv;

        ViewHolder(View itemView) {
            super(itemView);
            labelTv = itemView.findViewById(R.id.tv_label);
        }
    }
}
