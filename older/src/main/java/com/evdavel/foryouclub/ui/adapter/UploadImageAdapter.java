/*
 * Shows the picked bitmaps as tiles, then one add tile after them until MAX pictures are picked.
 * Each bind decides whether its position is the add tile and sets the click to call onAdd or
 * onItemClick.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdavel.foryouclub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for upload, followed by an add tile while fewer than MAX are picked.
 */
public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> {

    /**
     * At this many pictures the add tile is no longer counted.
     */
    private static final int MAX = 4;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onAdd();
    }

    private List<Bitmap> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setItems(List<Bitmap> items) {
        // The list is used as is, with no notify call; the caller must refresh.
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The add tile always sits at index items.size(), right after the last picture.
        final boolean add = position == items.size();
        if (add) {
            holder.imageIv.setImageResource(R.mipmap.icon_plus_enable);
        } else {
            holder.imageIv.setImageBitmap(items.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) return;
                // The add/picture choice was fixed at bind time; a picture tap sends the position
                // current at click time.
                if (add) onItemClickListener.onAdd();
                else onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 2 pictures give 3 rows with the last one the add tile; 4 pictures give 4
        // rows and no tile.
        return items.size() < MAX ? items.size() + 1 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;

        ViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.iv_image);
        }
    }
}
