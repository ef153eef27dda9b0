/*
 * Lays out BannerBean pictures, splitting the RecyclerView's width evenly by a column count.
 * setImages stores the list and the count and refreshes the list. Row width is set at creation
 * from the parent and again at each bind from the attached RecyclerView. This helps when the list
 * has no width yet on first creation. Taps go to one optional listener with the row's banner.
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
import com.evdavel.foryouclub.model.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Advert pictures in a row or grid; a tap reports the banner. With a column count, each picture
 * takes that share of the list's width.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BannerBean bean);
    }

    private List<BannerBean> images = new ArrayList<>();
    /**
     * Kept at least 1 by setImages, so the width divisions never divide by zero.
     */
    private int columns = 1;
    private OnItemClickListener onItemClickListener;
    /**
     * Set on attach so each bind can read the list's current width.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setImages(List<BannerBean> images) {
        // One column makes each picture as wide as the list.
        setImages(images, 1);
    }

    public void setImages(List<BannerBean> images, int columns) {
        // A null list becomes an empty one, so getItemCount and bind never see null.
        this.images = images == null ? new ArrayList<BannerBean>() : images;
        // Zero or negative counts become 1. For example, 3 columns over a 1080-pixel list give
        // each picture 360 pixels.
        this.columns = Math.max(1, columns);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        // The parent is 0 wide before its first layout; the width from the row layout is kept
        // then, and bind corrects it later.
        if (parent.getWidth() > 0) view.getLayoutParams().width = parent.getWidth() / columns;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BannerBean bean = images.get(position);
        if (recyclerView != null && recyclerView.getWidth() > 0) {
            // Integer division drops any remainder, e.g. 1000 / 3 gives 333 each.
            holder.itemView.getLayoutParams().width = recyclerView.getWidth() / columns;
        }
        ImageLoader.load(holder.itemView.getContext(), bean.getImgUrl(), holder.imageIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the banner captured at bind time, not a position.
                if (onItemClickListener != null) onItemClickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;

        ViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.iv_image);
        }
    }
}
