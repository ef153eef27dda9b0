/*
 * Shows the discount activities on the order-making screen, one row per OrderActModel with its
 * title and reduced amount. setItems replaces the backing list, onCreateViewHolder inflates the
 * same row layout whatever the view type, and onBindViewHolder fills that row from the item at its
 * position. The isPull flag gates the whole list: while it is true getItemCount reports zero rows,
 * so nothing is bound.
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
import com.evdavel.foryouclub.model.OrderActModel;

import java.util.ArrayList;
import java.util.List;

public class OrderMakeActAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 列表item的数据model
     */
    private List<OrderActModel> items = new ArrayList<>();


    /**
     * 添加item时候的类型，一般情况下
     */
    private static final int GOOD_VIEW = 0x0002;
    private static final int TOP_LOAD_VIEW = 0x0001;
    private static final int BOTTOM_LOAD_VIEW = 0x0003;


    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;


    private Context context;
    private OnGoodsClickListener onItemClickListener;
    private boolean isPull;//上拉还是下拉

    public boolean isPull() {
        return isPull;
    }

    public void setPull(boolean pull) {
        isPull = pull;
    }

    public void setItems(List<OrderActModel> newsList) {
        this.items = newsList;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is created and is only used here
        // to get the inflater.
        context = parent.getContext();
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_make_order_act, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            // The position indexes items directly, so the list must still hold at least
            // getItemCount entries when a row binds.
            OrderActModel model=items.get(position);
            goodsHolder.actTitle.setText("一"+model.getReduce_title());
            // The amount is shown with a leading minus sign, so a reduce money of 10 appears as
            // -10.
            goodsHolder.actPrice.setText("-"+model.getReduce_money());


        }
    }

    @Override
    public int getItemCount() {
        // While isPull is true the list reports itself empty, whatever items holds.
        return isPull? 0 : items.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnGoodsClickListener {
        void onGoods(CartGoodsModel good);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.act_title)
        TextView actTitle;
        @BindView(R.id.act_price)
        TextView actPrice;


        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
