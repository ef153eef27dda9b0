/*
 * Shows pictures given as URLs in NetworkImageView cells sized so four fit across the screen, and
 * reports a tap on a picture to the listener by its position. There is no add cell, so the item
 * count equals the list size. The layout params are computed once in the constructor and shared by
 * every holder.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ScorePictureAdapter extends RecyclerView.Adapter<ScorePictureAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LinearLayout.LayoutParams params;
    /**
     * Held by reference from the constructor, so the caller's list decides both the count and the
     * URLs.
     */
    private List<String> bitmapList = new ArrayList<>();
    private ScorePictureAdapter.OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public ScorePictureAdapter(Context context, List<String> bitmapList) {
        this.context = context;
        this.bitmapList = bitmapList;

        // If the screen is 1080 px wide and 55 dp converts to 165 px, each square cell is (1080 -
        // 165) / 4 = 228 px.
        int width = (XDensityUtils.getScreenWidth() - XDensityUtils.dp2px(55.0F)) / 4;
        int height = width;

        params = new LinearLayout.LayoutParams(width, height);

        int margin = XDensityUtils.dp2px(10.0F);
        // Here there is no left margin and a 10 dp right margin, so cells sit flush left; the top
        // and bottom margins of 5 are raw pixels.
        params.setMargins(0, 5, margin, 5);
        params.gravity = Gravity.CENTER;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private NetworkImageView picImg;
        private RelativeLayout proPicRL;

        public ViewHolder(View itemView) {
            super(itemView);
            picImg = itemView.findViewById(R.id.up_image);
            proPicRL = itemView.findViewById(R.id.rl_pro_pic);
            // Each holder's container receives the same shared params when it is created.
            proPicRL.setLayoutParams(params);
        }
    }

    @Override
    public ScorePictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScorePictureAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_score_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ScorePictureAdapter.ViewHolder holder, final int position) {
            // The cell loads its image from the URL string at this position.
            holder.picImg.setUrl(bitmapList.get(position));
            // A fresh listener on each bind keeps the reported position matched to the row now
            // shown.
            holder.picImg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return bitmapList.size();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // This adapter-level handler only forwards the view to Sensors Data tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * While no listener is set, picture taps are only tracked.
     */
    public void setOnItemClickListener(ScorePictureAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
