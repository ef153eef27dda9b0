/*
 * Shows the coupon pictures of the new-visitor gift, one image per NewVisitorCard. setImages
 * copies the entries into a list the adapter owns, so later changes to the caller's list have no
 * effect. Neither setImages nor clear notifies the RecyclerView, so the caller must do it.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.NewVisitorCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon pictures of the new-visitor gift.
 */
public class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {

    /**
     * Final and owned here. Only setImages and clear change it.
     */
    private final List<NewVisitorCard> images = new ArrayList<>();

    /**
     * A null argument leaves the list empty.
     */
    public void setImages(List<NewVisitorCard> images) {
        this.images.clear();
        if (images != null) this.images.addAll(images);
    }

    public void clear() {
        images.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loads using the row view's own Context, so no Context field is needed.
        ImageLoader.load(holder.itemView.getContext(), images.get(position).getImg(), holder.cardIv);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cardIv;

        ViewHolder(View itemView) {
            super(itemView);
            cardIv = itemView.findViewById(R.id.iv_card);
        }
    }
}
