/*
 * Shows FAQ entries in a RecyclerView, one row per FAQModel, each inflated from item_faq with its
 * title and body rendered from HTML. setItems replaces the list that getItemCount and
 * onBindViewHolder read.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.FAQModel;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {


    private List<FAQModel> items = new ArrayList<>();

    public void setItems(List<FAQModel> items) {
        // Keeps the passed list itself and does not notify the adapter, so the caller has to
        // trigger a refresh for the rows to change.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FAQModel item = items.get(position);
        holder.titleTv.setText(Html.fromHtml(item.getTitle()));
        holder.bodyTv.setText(Html.fromHtml(item.getContent()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView titleTv;
        @BindView(R.id.tv_body)
        TextView bodyTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills titleTv and bodyTv through FAQAdapter$ViewHolder_ViewBinding; a row without
            // either id throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
