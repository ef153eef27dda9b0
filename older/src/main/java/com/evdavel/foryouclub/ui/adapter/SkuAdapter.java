/*
 * Shows the members of one attribute as tappable names, styled by each member's status. Taps
 * report the holder's adapter position at click time, and the host works out the member from
 * getAttributeMembersEntities. currentSelectedItem is only stored and returned here; binding never
 * reads it, so the shown selection comes from status alone.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.ProductModel.AttributesEntity.AttributeMembersEntity;

import java.util.List;

/**
 * The values of one spec group: selected (status 1) shown selected, unavailable (status 2) shown
 * disabled and not tappable; a tap on another reports its position.
 */
public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.ViewHolder> {

    public interface OnClickListener {
        void onItemClickListener(int position);
    }

    private final List<AttributeMembersEntity> attributeMembersEntities;
    /**
     * Holds whatever the host sets; this class neither updates it on tap nor uses it when binding.
     */
    private AttributeMembersEntity currentSelectedItem;
    private OnClickListener onClickListener;

    public SkuAdapter(List<AttributeMembersEntity> attributeMembersEntities) {
        this.attributeMembersEntities = attributeMembersEntities;
    }

    /**
     * Returns the list held by the adapter, so changes the host makes to it change what binds
     * next.
     */
    public List<AttributeMembersEntity> getAttributeMembersEntities() {
        return attributeMembersEntities;
    }

    public AttributeMembersEntity getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    public void setCurrentSelectedItem(AttributeMembersEntity currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AttributeMembersEntity entity = attributeMembersEntities.get(position);
        holder.nameTv.setText(entity.getName());
        // Selected and enabled are set apart: status 1 is selected and enabled, status 2 disabled
        // and not selected, and any other value enabled and not selected.
        holder.nameTv.setSelected(entity.getStatus() == 1);
        holder.nameTv.setEnabled(entity.getStatus() != 2);
        // Status 2 clears the listener so a recycled row loses a handler from an earlier, tappable
        // member.
        holder.itemView.setOnClickListener(entity.getStatus() == 2 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; getAdapterPosition() returns NO_POSITION
                // (-1) when the row is no longer in the adapter.
                if (onClickListener != null) onClickListener.onItemClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attributeMembersEntities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_sku);
        }
    }
}
