/*
 * Shows a list of OrderInfoBean.OrderPointDetailBean entries as text rows, each with the entry's
 * point_title and point_point. Every position uses the pop_jf_text_item layout and a
 * GoodsViewHolder, whatever the viewType.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OrderJfPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * setItems replaces this with the caller's list without copying it, and the caller must
     * refresh the list after changing it.
     */
    private List<OrderInfoBean.OrderPointDetailBean> items = new ArrayList<>();


    /**
     * 顶部 底部 正常item布局类型
     */
    private static final int TOP_LOAD_VIEW = 0x0001;
    private static final int GOOD_VIEW = 0x0002;
    private static final int BOTTOM_LOAD_VIEW = 0x0003;
    private OnGoodsClickListener onItemClickListener;
    public final static int SPAN_COUNT_ONE = 1;
    public final static int SPAN_COUNT_THREE = 2;


    public void setItems(List<OrderInfoBean.OrderPointDetailBean> items) {
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is created, so it is set before
        // the first bind.
        context = parent.getContext();
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.pop_jf_text_item, parent, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Every holder is a GoodsViewHolder, since onCreateViewHolder makes only that type. tvTag
        // is bound but left as the layout defines it.
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;


            viewHolder.tvJfItemTitle.setText(items.get(position).point_title);
            viewHolder.tvJfItemContent.setText(items.get(position).point_point);
        }

    }




    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty, so no row is bound in that case.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }

    }

    /**
     * 点击事件的集合
     */
    public interface OnGoodsClickListener {
        void onGoods(CartGoodsModel goods);

    }


    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_jf_item_title)
        TextView tvJfItemTitle;
        @BindView(R.id.tv_jf_item_content)
        TextView tvJfItemContent;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
