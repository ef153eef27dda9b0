/*
 * Lists promotion tags as rows in a RecyclerView, taking its data from the TagData list given to
 * setItems. Each row shows the tag tip as an outlined text chip or as an image, chosen by the
 * member value from setIsZxMember, next to the promotion name. A row click hands the listener that
 * row's tag together with a jump flag computed from the tag's type during binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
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

public class GoodsDetailActPopAdapter extends RecyclerView.Adapter<GoodsDetailActPopAdapter.ViewHolder> {

    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private static final int VIEW_TYPE_SMALL = 1;
    private static final int VIEW_TYPE_BIG = 2;
    private Context context;
    private List<GoodsModel> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;
    /**
     * The list actually displayed; setItems replaces it by reference, and getItemCount and
     * onBindViewHolder both read it.
     */
    private List<TagData> serverTags = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    private RelativeLayout.LayoutParams linearLayoutParams;
    private LinearLayout.LayoutParams gridLayoutParams;
    /**
     * 0 shows the image instead of the text chip; any other value shows the chip. It is read at
     * bind time, so a change only appears on rows bound afterwards.
     */
    private int isZxMember = 0;

    public void setItems(List<TagData> items) {
        this.serverTags = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured for creating holders; binding here uses only the holder's views.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goodsdetail_act_pop, parent, false), viewType);
    }

    public void setIsZxMember(int zxMember){
        isZxMember = zxMember;
    }


    /**
     * Reset on every bind so a recycled row never keeps the previous row's result; the click
     * handler reads a final copy, never this field.
     */
    private boolean isJump = false;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TagData item = serverTags.get(position);
        holder.tvTag.setText(item.getTag_tip());
        // mutate() isolates this chip's background so recolouring does not affect other chips that
        // share the drawable; parseColor throws on a malformed tag colour.
        GradientDrawable myGrad = (GradientDrawable) holder.tvTag.getBackground().mutate();
        holder.tvTag.setTextColor(Color.parseColor(item.getTag_color()));
        myGrad.setColor(Color.parseColor("#00000000"));
        myGrad.setStroke(1, Color.parseColor(item.getTag_color()));
        holder.actTagText.setText(Html.fromHtml(item.getPromotion_name()));
        // The indicator shows when data_type is non-empty; tag types "11" and "12" show it
        // regardless. Example: an empty data_type with tag_type "12" gives a visible indicator and
        // jump = true.
        if (TextUtils.isEmpty(item.getData_type())){
            holder.ivTagText.setVisibility(View.GONE);
        }else {
            holder.ivTagText.setVisibility(View.VISIBLE);
        }

        isJump = false;
        if(!TextUtils.isEmpty(item.getTag_type())){
            if(item.getTag_type().equals("11") ||  item.getTag_type().equals("12")){
                holder.ivTagText.setVisibility(View.VISIBLE);
                isJump = true;
            }
        }
        // each item keeps its own jump flag
        final boolean jump = isJump;
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // Looks up the tag at the position captured when the row was bound, not the
                    // holder's current position.
                    onItemClickListener.onGoods(serverTags.get(position), jump);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Chip and image are toggled in opposite directions, so exactly one of them is visible on
        // every row.
        if (isZxMember==0) {
            holder.tvTag.setVisibility(View.GONE);
            holder.tvImg.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts serverTags, not items, which is the list setItems fills.
        return serverTags.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public interface OnGoodsClickListener{
        /**
         * isJump is true only for tag types "11" and "12".
         */
        void onGoods(TagData item , boolean isJump);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.act_tag_text)
        TextView actTagText;
        @BindView(R.id.iv_tag_text)
        ImageView ivTagText;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
