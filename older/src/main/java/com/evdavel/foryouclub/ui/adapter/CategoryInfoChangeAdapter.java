/*
 * Backs a RecyclerView of GoodsModel items whose cells use either a large or a small layout,
 * chosen by the isBig flag rather than by the layout manager. Binding puts the same empty-cart
 * placeholder image into every cell, so the item list only sets how many cells there are. The
 * click listener and the layout manager can be stored, but no method here reads either of them.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfoChangeAdapter extends RecyclerView.Adapter<CategoryInfoChangeAdapter.ViewHolder> {

    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private static final int VIEW_TYPE_SMALL = 1;
    private static final int VIEW_TYPE_BIG = 2;
    private Context context;
    private GridLayoutManager mLayoutManager;

    private int cellWidth;
    private LinearLayout.LayoutParams gridLayoutParams;
    private RelativeLayout.LayoutParams linearLayoutParams;

    private List<GoodsModel> items = new ArrayList<>();
    private int textSize;
    private List<String> serverTags = new ArrayList<>();

    public boolean isBig() {
        return isBig;
    }

    /**
     * Read by getItemViewType, so every position switches between the large and small layout
     * together. Cells already bound keep their layout until the RecyclerView rebinds them.
     */
    public void setBig(boolean big) {
        isBig = big;
    }

    private boolean isBig;
    /**
     * Only the list's size is used, through getItemCount, so the list must not be null.
     */
    public void setItems(List<GoodsModel> items, GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == VIEW_TYPE_BIG) {
            // The big type inflates the large layout, and any other type falls through to the
            // small one.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_info_large, parent, false), viewType);
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_info_small, parent, false), viewType);
    }

    public void onBindViewHolder(final ViewHolder h, final int position) {
        // The image is set from a local resource, so every position shows the same picture
        // regardless of its GoodsModel.
        h.nvGoodsImg.setImageResource(R.mipmap.bg_empty_cart);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        if (isBig) {
            return VIEW_TYPE_BIG;
        } else {
            return VIEW_TYPE_SMALL;
        }
    }

    public interface OnGoodsClickListener {
        void onAddToCart(ImageView startView, GoodsModel goods);

        void onGoods(GoodsModel goods);
    }

    private OnGoodsClickListener onItemClickListener;

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nv_goods_img)
        NetworkImageView nvGoodsImg;

        /**
         * The view type is accepted but not used; both layouts must contain nv_goods_img for the
         * binding to succeed.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
