/*
 * Shows a row of categories with a home tile after the last one. getItemCount reports one more
 * than the list size, and onBindViewHolder handles that last position before it indexes the list.
 * A category is marked as selected when its id equals checkedId. Tapping an unmarked category
 * reports it, and tapping the home tile calls goHome. Both read the listener at click time.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * The top row of first-level categories: icon and name, the current one (by id) marked; tapping
 * another reports it. A home tile ends the row.
 */
public class GategoryTopAdapter extends RecyclerView.Adapter<GategoryTopAdapter.ViewHolder> {

    public interface OnItemEventListener {
        void onCheck(Category category);

        void goHome();
    }

    private List<Category> items = new ArrayList<>();
    /**
     * May be null. In that case no row is marked, because equals(null) is false.
     */
    private String checkedId;
    private OnItemEventListener onItemEventListener;

    /**
     * No change notification is sent, so the caller must refresh the list after changing the items
     * or the checked id.
     */
    public void setItems(List<Category> items, String checkedId) {
        this.items = items == null ? new ArrayList<Category>() : items;
        this.checkedId = checkedId;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gategory_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With 3 categories the count is 4, and position 3 is the home tile. Returning here avoids
        // items.get(3), which would throw.
        if (position == items.size()) {
            holder.iconIv.setImageResource(R.mipmap.nav_xq_home);
            holder.nameTv.setText("首页");
            // Reset because a recycled holder may have been a marked category before.
            holder.itemView.setSelected(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEventListener != null) onItemEventListener.goHome();
                }
            });
            return;
        }
        final Category category = items.get(position);
        ImageLoader.load(holder.itemView.getContext(), category.getImgUrl(), holder.iconIv);
        holder.nameTv.setText(category.getName());
        // A category with a null id is never marked.
        final boolean checked = category.getId() != null && category.getId().equals(checkedId);
        holder.itemView.setSelected(checked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checked is fixed at bind time, so tapping the current category does nothing
                // until the rows are bound again.
                if (!checked && onItemEventListener != null) onItemEventListener.onCheck(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the home tile.
        return items.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIv;
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
        }
    }
}
