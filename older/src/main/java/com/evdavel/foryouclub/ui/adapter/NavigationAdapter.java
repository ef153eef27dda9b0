/*
 * Shows navigation entries, each an image loaded from a URL plus a name, and passes a tapped entry
 * to an optional listener. setItems supplies the entries and setOnItemClickListener the listener.
 * RecyclerView inflates each row in onCreateViewHolder, saving the context there, and fills it in
 * onBindViewHolder, which hands that saved context to Glide for the image load.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.BannerBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    private Context context;
    private List<BannerBean> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setItems(List<BannerBean> items) {
        // Keeps the caller's list object itself; later changes to it show on the next bind.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder loads images with it, so a row must be created
        // before any bind.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The loop count of 1 on this target plays an animated image once instead of repeating.
        Glide.with(context).load(items.get(position).getImgUrl()).into(new GlideDrawableImageViewTarget(holder.navigationIv, 1));
        holder.navigationTv.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Looks the entry up when the tap happens, using the position captured at bind
                    // time.
                    onItemClickListener.onItemClick(items.get(position));
                }
                // Reports the click to the analytics helper whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; after setItems(null) this call throws.
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BannerBean item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_navigation)
        ImageView navigationIv;
        @BindView(R.id.tv_navigation)
        TextView navigationTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
