/*
 * Lists promotion tags for a cart item, one row per TagData, each row showing the tag tip on a
 * rounded background beside the promotion name rendered from HTML. setItems swaps in the list and
 * getItemCount reads its size, so a notify call is needed after setItems for the rows to update.
 * The view type is passed to each holder as its span count.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;

import java.util.ArrayList;
import java.util.List;

public class NewCartGoodsActTagAdapter extends RecyclerView.Adapter<NewCartGoodsActTagAdapter.ViewHolder> {
    public final static int SPAN_COUNT_ONE =1;
    public final static int SPAN_COUNT_THREE = 2;
    private List<TagData> serverTags = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list by reference, so later changes to it show after the next notify.
     */
    public void setItems(List<TagData> serverTags) {
        this.serverTags = serverTags;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_special_tag, parent, false), viewType);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.tvTag.setText(serverTags.get(position).getTag_tip());
        holder.tvTag.setBackgroundResource(R.drawable.bg_radios8dp_primary);
        // Html.fromHtml turns markup in the promotion name into styled text, so a tag such as bold
        // shows as formatting rather than as raw characters.
        holder.tvTagText.setText(Html.fromHtml(serverTags.get(position).getPromotion_name()));

    }


    @Override
    public int getItemCount() {
        return serverTags.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag_text)
        TextView tvTagText;


        public ViewHolder(View view, int spanCount) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    private OnGoodsClickListener onItemClickListener;

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the goods model of a tapped item; the setter above keeps only the most recent
     * listener.
     */
    public interface OnGoodsClickListener {
        void onGoods(GoodsModel goodsModel);
    }


}
