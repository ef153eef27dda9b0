/*
 * Shows the feedback categories by name, one row per FeedbackTypeModel. setItems swaps in both the
 * list and one shared click listener. Neither takes effect until the next bind, because no change
 * notification is sent.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.FeedbackTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback categories to pick from: each row carries its FeedbackTypeModel as its tag and
 * hands a tap to the given listener.
 */
public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount works before setItems is called.
     */
    private List<FeedbackTypeModel> items = new ArrayList<>();
    private View.OnClickListener listener;

    /**
     * A null list is replaced with an empty one. A null listener removes click handling from rows
     * bound afterwards. The caller must call notifyDataSetChanged.
     */
    public void setItems(List<FeedbackTypeModel> items, View.OnClickListener listener) {
        this.items = items == null ? new ArrayList<FeedbackTypeModel>() : items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedbackTypeModel item = items.get(position);
        holder.nameTv.setText(item.getName());
        // The tag lets the single shared listener find the tapped model through getTag.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(listener);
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
