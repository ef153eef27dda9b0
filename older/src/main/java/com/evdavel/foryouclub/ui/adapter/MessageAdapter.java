/*
 * Shows a message list in a RecyclerView, one row per MessageModel, with its title, time and
 * content in three TextViews. The holder looks those views up once, so each bind only sets text.
 * setMessages swaps the backing list.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre's list: title, time and text of each message.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private List<MessageModel> messages = new ArrayList<>();

    public void setMessages(List<MessageModel> messages) {
        // The list is stored by reference and nothing is notified, so the caller must call a
        // notify method before rows redraw. A null list would make getItemCount throw.
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageModel message = messages.get(position);
        holder.titleTv.setText(message.getTitle());
        holder.timeTv.setText(message.getTime());
        holder.contentTv.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView timeTv;
        TextView contentTv;

        ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder here, so later binds of a recycled row skip the
            // lookups.
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.tv_time);
            contentTv = itemView.findViewById(R.id.tv_content);
        }
    }
}
