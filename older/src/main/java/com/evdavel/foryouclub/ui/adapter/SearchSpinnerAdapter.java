/*
 * Shows a list of strings, one TextView row each. setItems swaps the list and refreshes; each bind
 * sets the text and a click handler that sends that same text to the optional listener.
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
 * The search suggestions drop-down: one row a suggestion, a tap reports its text.
 */
public class SearchSpinnerAdapter extends RecyclerView.Adapter<SearchSpinnerAdapter.ViewHolder> {

    public interface OnClickListener {
        void onChoose(String text);
    }

    /**
     * Starts empty and setItems never stores null, so getItemCount can always read it.
     */
    private List<String> items = new ArrayList<>();
    private OnClickListener onClickListener;

    public void setItems(List<String> items) {
        // Null clears the drop-down.
        this.items = items == null ? new ArrayList<String>() : items;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_spinner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured so a tap reports the text shown, not a position that could move later.
        final String text = items.get(position);
        holder.textTv.setText(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing.
                if (onClickListener != null) onClickListener.onChoose(text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTv;

        ViewHolder(View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.tv_text);
        }
    }
}
