/*
 * Binds BannerBean items inside a multi-type list, one picture row per banner. The picture is
 * loaded with the fragment's context, and a tap sends the banner to the listener given at
 * construction.
 */
package com.evdavel.foryouclub.ui.adapter.provider;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.ui.adapter.RecommendAdapter;
import me.drakeet.multitype.ItemViewBinder;

/**
 * A banner row of a multi-type list: its picture; a tap reports the banner.
 */
public class BannerViewBinder extends ItemViewBinder<BannerBean, BannerViewBinder.ViewHolder> {

    /**
     * Uses RecommendAdapter's listener type, so one handler can serve both banner lists.
     */
    private final RecommendAdapter.OnItemClickListener listener;
    /**
     * Kept only to supply a context for loading pictures.
     */
    private final Fragment fragment;

    public BannerViewBinder(RecommendAdapter.OnItemClickListener listener, Fragment fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_banner_binder, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final BannerBean item) {
        // Loading uses the fragment's context, not the row's.
        ImageLoader.load(fragment.getContext(), item.getImgUrl(), holder.bannerIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item captured at bind time; a null listener makes the tap do nothing.
                if (listener != null) listener.onItemClick(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerIv;

        ViewHolder(View itemView) {
            super(itemView);
            bannerIv = itemView.findViewById(R.id.iv_banner);
        }
    }
}
