/*
 * Displays previously uploaded pictures from string sources passed to ImageLoader, each in a
 * square cell sized so four fit across the screen. The layout params are computed once in the
 * constructor and shared by every holder. Binding only hides the overlay and loads the image. It
 * attaches no click handlers, so the listener stored by setOnItemClickListener is not called from
 * the shown code.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnHistoryAdapter extends RecyclerView.Adapter<ReturnHistoryAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * A single instance is built in the constructor and applied to every holder's container, so
     * all cells share one size and margin.
     */
    private LinearLayout.LayoutParams params;
    private List<String> bitmapList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onAttend(int position);

        void onAdd();
    }

    public ReturnHistoryAdapter(Context context, List<String> bitmapList) {
        this.context = context;
        this.bitmapList = bitmapList;

        // For a screen 1080 px wide where 55 dp converts to 165 px, each cell is (1080 - 165) / 4
        // = 228 px wide and equally tall.
        int width = (XDensityUtils.getScreenWidth() - XDensityUtils.dp2px(55.0F)) / 4;
        int height = width;

        params = new LinearLayout.LayoutParams(width, height);

        int margin = XDensityUtils.dp2px(10.0F);
        // The left and right margins are converted from dp, while the top and bottom margins of 5
        // are raw pixels.
        params.setMargins(margin, 5, margin, 5);
        params.gravity = Gravity.CENTER;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView picImg;
        private RelativeLayout proPicRL;
        private LinearLayout proPicLL;

        public ViewHolder(View itemView) {
            super(itemView);
            picImg = (ImageView) itemView.findViewById(R.id.up_image);
            proPicRL = (RelativeLayout) itemView.findViewById(R.id.rl_pro_pic);
            proPicLL = (LinearLayout) itemView.findViewById(R.id.ll_pro_pic);
            // This is applied once per holder at creation, not on each bind.
            proPicRL.setLayoutParams(params);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The add-picture overlay in the shared item layout is hidden, because every cell here is
        // a picture.
        holder.proPicLL.setVisibility(View.GONE);
        ImageLoader.load(context, bitmapList.get(position), holder.picImg);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView keeps holders in separate pools
        // and reuses a holder only at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return bitmapList.size();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
