/*
 * Shows name/value parameter pairs in a RecyclerView, one row per ParameterNVBean, each inflated
 * from item_goods_parameter. setItems replaces the list that getItemCount and onBindViewHolder
 * both read by position. The nested ViewHolder binds its two TextViews through ButterKnife when it
 * is built.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.ParameterNVBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsParameterAdapter extends RecyclerView.Adapter<GoodsParameterAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<ParameterNVBean> items = new ArrayList<>();

    public void setItems(List<ParameterNVBean> items) {
        // Stores the caller's list reference, so later changes to that list show on the next bind.
        this.items = items;
    }

    @Override
    public GoodsParameterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new GoodsParameterAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_parameter, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsParameterAdapter.ViewHolder holder, int position) {
        ParameterNVBean item = items.get(position);
        // A full-width colon is appended, so the name Color shows as "Color：".
        holder.nameTv.setText(item.getName() + "：");
        holder.valueTv.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_value)
        TextView valueTv;

        public ViewHolder(View view) {
            super(view);
            // Fills nameTv and valueTv from the row's tv_name and tv_value views.
            ButterKnife.bind(this, view);
        }
    }
}
