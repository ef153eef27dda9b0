/*
 * Shows special-topic cards in a RecyclerView. Each row loads a cover image and sets a title and
 * subtitle from a SpecialModel. A tap passes that model to the registered click listener and then
 * records the click with the Sensors Data tracker. onCreateViewHolder stores the context and the
 * cover size in fields that the ViewHolder constructor and binding later read.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.SpecialModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialHomeAdapter extends RecyclerView.Adapter<SpecialHomeAdapter.ViewHolder> {
    private List<SpecialModel> specialHomeBeanList = new ArrayList<>();

    private Context context;

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the rows change only
     * after the adapter is refreshed.
     */
    public void setSpecialHomeBeanList(List<SpecialModel> specialHomeBeanList) {
        this.specialHomeBeanList = specialHomeBeanList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Cover spans the screen width minus 22dp on each side at a 65:23 ratio, e.g. a 1080px
        // screen at 3x density gives 1080-132=948 wide and 948*23/65=335 high after integer
        // division.
        int width = XDensityUtils.getScreenWidth() - XDensityUtils.dp2px(22) * 2;
        int height = width * 23 / 65;
        // Must be assigned before the ViewHolder is built, because its constructor applies params
        // to the cover; every holder shares this one LayoutParams object.
        params = new LinearLayout.LayoutParams(width, height);
        View view = LayoutInflater.from(context).inflate(R.layout.item_special_home, parent, false);
        return new ViewHolder(view);
    }

    private LinearLayout.LayoutParams params;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SpecialModel item = specialHomeBeanList.get(position);

        ImageLoader.load(context, item.getCover(), holder.coverIv);
        holder.titleTv.setText(item.getTitle());
        holder.subTitleTv.setText(item.getSubTitle());

        // item is captured at bind time, so the click reports the model bound to this row then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specialHomeBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView coverIv;

        @BindView(R.id.tv_title)
        TextView titleTv;

        @BindView(R.id.tv_sub_title)
        TextView subTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            coverIv.setLayoutParams(params);

        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(SpecialModel item);
    }


}
