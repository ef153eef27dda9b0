/*
 * Shows categories as tappable rows and highlights the one whose id equals the selected id.
 * setItems replaces both the list and the selection, then redraws. A tap updates the selection
 * itself, redraws every row so the old highlight clears, and then tells the listener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * The category drop-down: one row a category, the selected one (by id) marked, a tap reports it.
 */
public class MySpinnerAdapter extends RecyclerView.Adapter<MySpinnerAdapter.ViewHolder> {

    public interface OnClickListener {
        void onChoose(Category category);
    }

    private List<Category> items = new ArrayList<>();
    private String selected;
    private OnClickListener onClickListener;

    public void setItems(List<Category> items, String selected) {
        // A null list becomes an empty one, so getItemCount and binding need no null checks.
        this.items = items == null ? new ArrayList<Category>() : items;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_spinner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Category category = items.get(position);
        holder.nameTv.setText(category.getName());
        // A category with a null id is never marked, and a null selected value marks no row.
        holder.nameTv.setSelected(category.getId() != null && category.getId().equals(selected));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes and all rows redraw before the listener runs, so the
                // highlight moves even when no listener is set.
                selected = category.getId();
                notifyDataSetChanged();
                if (onClickListener != null) onClickListener.onChoose(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
        }
    }
}
