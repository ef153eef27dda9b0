/*
 * Shows a list of GoodsModel items as grid rows, each with a cover image, a trimmed name, a member
 * price and a struck-through regular price, and reports a row tap to a listener. Callers supply
 * the list through setGoodsList; getItemCount and onBindViewHolder both read that same list.
 * onCreateViewHolder inflates a row and wraps it in ViewHolder, whose constructor fills the view
 * fields through ButterKnife. Setting a new list only swaps the reference, so a caller that
 * changes data after the adapter is attached must notify it itself.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Context;
import android.graphics.Paint;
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
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class VipOpenGiftAdapter extends RecyclerView.Adapter<VipOpenGiftAdapter.ViewHolder> {
    private List<GoodsModel> goodsList = new ArrayList<>();
    private int textSizeTitle = 14;
    private int textSizeScore = 14;
    private int textSizePrice = 14;
    private double rate;
    private int cellWidth;
    private LinearLayout.LayoutParams imageParams;
    private LinearLayout.LayoutParams params;
    private Context context;

    private int column = 2;
    private OnItemClickListener onItemClickListener;

    /**
     * Stores the caller's list as is, without a copy; passing null makes getItemCount report zero
     * rows.
     */
    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
    public void setGoodsList(List<GoodsModel> goodsList, int column) {
        this.goodsList = goodsList;
        this.column = column;
    }
    @Override
    public VipOpenGiftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is refreshed from the parent each time a holder is created.
        context = parent.getContext();
        return new VipOpenGiftAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_open_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(VipOpenGiftAdapter.ViewHolder holder, int position) {
        // The item is fetched before the try block, so an index outside the list is not caught
        // here.
        GoodsModel goodsModel = goodsList.get(position);
        try {
            String imageUrl;
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the cover
            // field.
            if (!TextUtils.isEmpty(goodsModel.getCoverUrl())) {
                imageUrl = goodsModel.getCoverUrl();
            } else {
                imageUrl = goodsModel.getCover();
            }
            holder.nvVipLikeGoodImg.setUrl(imageUrl);
            String goodsName = goodsModel.getName();
            // A null name shows as empty text; otherwise surrounding whitespace is trimmed.
            holder.tvVipLikeGoodName.setText(goodsName == null ? "" : goodsName.trim());
            // The else branch clears the member price, so a recycled row does not keep the
            // previous item's price.
            if (goodsModel.getGoodsPriceLists() != null) {
                holder.tvVipLikeGoodRealprice.setText(AppHelper.getSpanString2(goodsModel.getGoodsPriceLists().getNew_member_zx_price()));
            } else {
                holder.tvVipLikeGoodRealprice.setText("");
            }
            holder.tvVipLikeGoodOldprice.setText("非活动价:" + goodsModel.getPrice());
            // OR-ing the strike-through flag into the current paint flags keeps flags already set
            // on the old-price text.
            holder.tvVipLikeGoodOldprice.getPaint().setFlags(holder.tvVipLikeGoodOldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is set on each bind and captures this bind's goodsModel, so a tap reports
        // the item last bound to the holder; the analytics call runs whether or not a listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goodsModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Receives the item of the tapped row through onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(GoodsModel goodsModel);
        void addToCart(GoodsModel goodsModel);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Its view fields are filled by the matching binding class during the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nv_vip_like_good_img)
        NetworkImageView nvVipLikeGoodImg;
        @BindView(R.id.ll_linear_goods_info)
        LinearLayout llLinearGoodsInfo;
        @BindView(R.id.tv_vip_like_good_name)
        TextView tvVipLikeGoodName;
        @BindView(R.id.tv_vip_like_good_realprice)
        TextView tvVipLikeGoodRealprice;
        @BindView(R.id.tv_vip_like_good_oldprice)
        TextView tvVipLikeGoodOldprice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
