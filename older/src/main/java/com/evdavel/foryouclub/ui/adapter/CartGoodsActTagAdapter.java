/*
 * Lists promotion tags for one cart entry, rendering only the first tag of the list supplied
 * through setItems. Each row shows either the tag's tip or its name depending on its flag, and the
 * promotion name parsed as HTML. Rows are bound through ButterKnife in the ViewHolder constructor.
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

public class CartGoodsActTagAdapter extends RecyclerView.Adapter<CartGoodsActTagAdapter.ViewHolder> {
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private Context context;

    private List<TagData> serverTags = new ArrayList<>();

    private OnGoodsClickListener onItemClickListener;

    public void setItems(List<TagData> serverTags) {
        // The passed list is kept as is; a caller must call a notify method afterwards, as
        // CartBmAdapter does.
        this.serverTags = serverTags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is refreshed from the parent on every holder creation.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_special_tag, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TagData tagData = serverTags.get(position);
        // Flag 1 selects the tag tip as label; any other flag value selects the tag name.
        holder.tvTag.setText(tagData.getFlag() == 1 ? tagData.getTag_tip() : tagData.getTag_name());
        holder.tvTag.setBackgroundResource(R.drawable.bg_radios8dp_primary);
        // The promotion name may carry HTML markup, which is rendered as styled text.
        holder.tvTagText.setText(Html.fromHtml(serverTags.get(position).getPromotion_name()));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at one: an empty list gives 0, and e.g. three tags still give 1, so
        // only position 0 is ever bound.
        if (serverTags.size() < 1) {
            return serverTags.size();
        } else {
            return 1;
        }
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnGoodsClickListener {
        void onGoods(GoodsModel entity);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag_text)
        TextView tvTagText;

        public ViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
