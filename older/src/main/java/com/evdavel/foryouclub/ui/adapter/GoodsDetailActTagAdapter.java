/*
 * Lists promotion tags in a RecyclerView from the TagData list given to setItems. Each row shows
 * either an image or an outlined text chip, depending on the tag's own img_visible flag, plus the
 * promotion name. A row click passes the tag at that row to the listener set through
 * setOnGoodsClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActTagAdapter extends RecyclerView.Adapter<GoodsDetailActTagAdapter.ViewHolder> {

    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private static final int VIEW_TYPE_SMALL = 1;
    private static final int VIEW_TYPE_BIG = 2;
    private Context context;
    private List<GoodsModel> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;
    private List<TagData> serverTags = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    private RelativeLayout.LayoutParams linearLayoutParams;
    private LinearLayout.LayoutParams gridLayoutParams;

    /**
     * Replaces the displayed list by reference without notifying the RecyclerView; getItemCount
     * reads this list, so null would throw there.
     */
    public void setItems(List<TagData> items) {
        this.serverTags = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the parent; binding here uses only the holder's views.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_detail_act, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TagData item = serverTags.get(position);
        // Each tag decides its own look: true shows only the image, false shows the text chip with
        // the tag's colour. Both visibilities are set in each branch so recycled rows do not keep
        // an old state.
        if (item.getImg_visible()) {
            holder.tvTag.setVisibility(View.GONE);
            holder.tvImg.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvImg.setVisibility(View.GONE);
            holder.tvTag.setText(item.getTag_tip());
            // mutate() keeps this recolouring off drawables shared with other chips; a malformed
            // tag_color makes parseColor throw.
            GradientDrawable myGrad = (GradientDrawable) holder.tvTag.getBackground().mutate();
            holder.tvTag.setTextColor(Color.parseColor(item.getTag_color()));
            myGrad.setColor(Color.parseColor("#00000000"));
            myGrad.setStroke(1, Color.parseColor(item.getTag_color()));
        }
        // The promotion name is read as HTML, so markup in it is rendered rather than shown as
        // literal text.
        holder.actTagText.setText(Html.fromHtml(item.getPromotion_name()));
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // Uses the position captured at bind time to pick the tag passed to the
                    // listener.
                    onItemClickListener.onGoods(serverTags.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serverTags.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public interface OnGoodsClickListener{

        void onGoods(TagData bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.act_tag_text)
        TextView actTagText;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
