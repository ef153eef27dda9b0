/*
 * Shows recommended goods in a RecyclerView. setGoodsList supplies the GoodsModel list, optionally
 * with a column count. onCreateViewHolder inflates item_vip_like_goods and saves the parent's
 * Context, which onBindViewHolder then needs for the price text and the currency string. Each
 * bound row shows a cover image, the name, the main price and a labelled other price. A tap hands
 * the row's GoodsModel to the listener and to the analytics click tracker.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP中心推荐商品列表Adapter
 */

public class VipLikesGoodsAdapter extends RecyclerView.Adapter<VipLikesGoodsAdapter.ViewHolder> {
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams imageParams;
    private int cellWidth;
    private double rate;
    private int textSizeTitle =14;
    private int textSizeScore = 14;
    private int textSizePrice = 14;
    private int column = 2;

    private List<GoodsModel> goodsList = new ArrayList<>();
    private Context context;

    /**
     * The list is kept by reference without notifying the adapter, so the caller must refresh it;
     * a null list shows zero rows.
     */
    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Same as the one-argument form, but also replaces column, which otherwise stays at 2.
     */
    public void setGoodsList(List<GoodsModel> goodsList, int column) {
        this.goodsList = goodsList;
        this.column = column;
    }


    private OnItemClickListener onItemClickListener;




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is saved here because onBindViewHolder reads it; RecyclerView creates a holder
        // before binding it, so it is set by the time a row is filled.
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_like_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // final so the click listener below captures this model; each bind installs a fresh
        // listener for the current model.
        final GoodsModel goodsModel = goodsList.get(position);
        // Any exception while filling the row is printed and swallowed. A bad model can then leave
        // later views unset or still showing a recycled row's old content, while the click
        // listener is still attached.
        try {
            String imageUrl;
            // coverUrl wins when non-empty; otherwise cover is used, even if it is empty too.
            if (!TextUtils.isEmpty(goodsModel.getCoverUrl())) {
                imageUrl = goodsModel.getCoverUrl();
            } else {
                imageUrl = goodsModel.getCover();
            }
            holder.nvVipLikeGoodImg.setUrl(imageUrl);
            holder.tvVipLikeGoodName.setText(goodsModel.getName());
            // The main price text is built by PriceUtils from goods_price_type, getPrice and
            // goods_point_price, using the saved context.
            holder.tvVipLikeGoodZxprice.setText(PriceUtils.getInstance().getMainPrice(context, 10, goodsModel.goods_price_type, goodsModel.getPrice(), goodsModel.goods_point_price));
            // For example, an other price of 59 shows as 集享价: followed by the R.string.rmb text
            // and then 59.
            holder.tvVipLikeGoodJxprice.setText("集享价:" + context.getResources().getString(R.string.rmb) + goodsModel.getOtherPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The listener gets the model captured at bind time rather than a position, so
                    // it receives the tapped goods object directly.
                    onItemClickListener.onItemClick(goodsModel);
                }
                // Tracking runs after the callback, and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick is what row taps in this adapter call, passing the bound GoodsModel.
     */
    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);

        void addToCart(GoodsModel goodsModel);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nv_vip_like_good_img)
        NetworkImageView nvVipLikeGoodImg;
        @BindView(R.id.tv_vip_like_good_name)
        TextView tvVipLikeGoodName;
        @BindView(R.id.tv_vip_like_good_zxprice)
        TextView tvVipLikeGoodZxprice;
        @BindView(R.id.tv_vip_like_good_jxprice)
        TextView tvVipLikeGoodJxprice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four row fields from itemView; it throws if any of their ids is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
