/*
 * Shows PromotionInfo entries in a RecyclerView, one item_promotion_list row per entry. The caller
 * passes the list and one shared click listener through setPromotionModels. Each bound row stores
 * its entry as the row view's tag, so the listener can tell which entry was clicked. The tag label
 * is hidden when its text is empty, and the arrow is shown only for entries whose isCanClick
 * returns 1.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.PromotionInfo;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setPromotionModels is called.
     */
    private List<PromotionInfo> promotionModels = new ArrayList<>();

    private View.OnClickListener listener;

    public void setPromotionModels(List<PromotionInfo> promotionModels, View.OnClickListener listener) {
        // Keeps the given list object itself, so later changes to it are seen by getItemCount and
        // onBindViewHolder.
        this.promotionModels = promotionModels;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PromotionInfo model = promotionModels.get(position);
        if (!TextUtils.isEmpty(model.getTag())) {
            holder.tagTv.setVisibility(View.VISIBLE);
            holder.tagTv.setText(model.getTag());
        } else {
            holder.tagTv.setVisibility(View.GONE);
            holder.tagTv.setText(model.getTag());
        }

        holder.contentTv.setText(model.getContent());

        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so rows keep the same
        // width whether or not the arrow is shown.
        if (model.isCanClick() == 1) {
            holder.arrowIv.setVisibility(View.VISIBLE);
        } else {
            holder.arrowIv.setVisibility(View.INVISIBLE);
        }

        // The listener receives the clicked view and can read the bound PromotionInfo back from it
        // with getTag.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return promotionModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tagTv;
        @BindView(R.id.tv_content)
        TextView contentTv;
        @BindView(R.id.iv_arrow)
        ImageView arrowIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
