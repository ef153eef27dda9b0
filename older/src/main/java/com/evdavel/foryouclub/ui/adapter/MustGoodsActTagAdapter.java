/*
 * Lists a product's promotion tags, each row an outlined label in the tag's own color beside the
 * promotion's text. setItems supplies the tag list, and isOne chooses between a collapsed view of
 * at most two rows and the full list, which getItemCount enforces. onBindViewHolder reads the tag
 * at each position and restyles that row's label background.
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

import java.util.ArrayList;
import java.util.List;

public class MustGoodsActTagAdapter extends RecyclerView.Adapter<MustGoodsActTagAdapter.ViewHolder> {
    private static final int VIEW_TYPE_SMALL = 1;
    private static final int VIEW_TYPE_BIG = 2;
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private List<GoodsModel> items = new ArrayList<>();
    private List<TagData> serverTags = new ArrayList<>();
    private Context context;
    private OnGoodsClickListener onItemClickListener;
    private GridLayoutManager mLayoutManager;
    private RelativeLayout.LayoutParams linearLayoutParams;
    private LinearLayout.LayoutParams gridLayoutParams;
    /**
     * True means collapsed, so getItemCount caps the rows at two.
     */
    private boolean isOne = true;

    public boolean isOne() {
        return isOne;
    }

    public void setOne(boolean one) {
        isOne = one;
    }

    /**
     * Sets the tag list that drives every row, by reference.
     */
    public void setItems(List<TagData> serverTags) {
        this.serverTags = serverTags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_mustbuy_act, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TagData tag = serverTags.get(position);
        int flag = tag.getFlag();
        // Flag 1 shows the tag tip text; any other flag shows the tag name.
        holder.tvTag.setText(flag == 1 ? tag.getTag_tip() : tag.getTag_name());
        // Mutate gives this row its own drawable state, so recoloring does not change other views
        // sharing the same background; the cast requires a GradientDrawable background.
        GradientDrawable tvTagGd=(GradientDrawable)holder.tvTag.getBackground().mutate();
        holder.tvTag.setTextColor(Color.parseColor(tag.getTag_color()));
        // A transparent fill plus a 1-pixel stroke in the tag color draws only an outline;
        // parseColor throws if the tag color string is not a valid color.
        tvTagGd.setColor(Color.parseColor("#00000000"));
        tvTagGd.setStroke(1, Color.parseColor(tag.getTag_color()));
        // The promotion name is rendered as HTML markup.
        holder.actTagText.setText(Html.fromHtml(tag.getPromotion_name()));
    }

    @Override
    public int getItemCount() {
        // Example: 5 tags with isOne true gives 2 rows and with isOne false gives 5; a single tag
        // gives 1 either way.
        if (isOne && !serverTags.isEmpty() && serverTags.size() > 1) {
            return 2;
        } else {
            return serverTags.size();
        }
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnGoodsClickListener {
        void onGoods(GoodsModel item);

        void onAddToCart(ImageView view, GoodsModel item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.act_tag_text)
        TextView actTagText;

        public ViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
