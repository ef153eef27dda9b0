/*
 * Shows goods cards at a fixed width of two sevenths of the screen width, with a square image area
 * three quarters of that width. onCreateViewHolder computes the shared layout params before
 * building each ViewHolder, whose constructor applies them, so that order must be kept. Binding
 * fills the name, price, label and cover image, then sets the visibility of the score text,
 * sold-out overlay, promotion badge and discount block from string fields parsed as numbers.
 * isGoodsInfo, set through the two-argument setItems, hides the score text and the discount block,
 * and item clicks go to one OnItemClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.GoodsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BiggerGoodsAdapter extends RecyclerView.Adapter<BiggerGoodsAdapter.ViewHolder> {
    /**
     * Captured in onCreateViewHolder and used by ImageLoader during binding, so it is valid only
     * once a holder has been created.
     */
    private Context context;
    private List<GoodsModel> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams imageParams;
    private boolean isGoodsInfo;

    public void setItems(List<GoodsModel> items) {
        this.items = items;
    }

    public void setItems(List<GoodsModel> items, boolean isInfo) {
        this.items = items;
        this.isGoodsInfo = isInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // On a 1080-pixel-wide screen, w = 2160 / 7 = 308 by integer division, and the image side
        // is 308 * 3 / 4 = 231.
        int w = XDensityUtils.getScreenWidth() * 2 / 7;
        params = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams = new LinearLayout.LayoutParams(w * 3 / 4, w * 3 / 4);
        // params and imageParams must already be set here, because the ViewHolder constructor
        // applies them. Every holder shares the same two params objects.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_bigger, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsModel goods = items.get(position);
        holder.goodsNameTv.setText(goods.getName());
        holder.priceTv.setText(goods.getPrice());
        AppHelper.initLabelView(holder.goodsIv, goods.getTag());
        // The coverUrl field is preferred; the cover field is used only when coverUrl is null or
        // empty.
        if (!TextUtils.isEmpty(goods.getCoverUrl())) {
            ImageLoader.load(context, goods.getCoverUrl(), holder.goodsIv);
        } else {
            ImageLoader.load(context, goods.getCover(), holder.goodsIv);
        }
        // In info mode the score text is removed entirely. Otherwise empty content makes it
        // INVISIBLE, which keeps its space so cards stay the same height.
        if (isGoodsInfo) {
            holder.scoreInfoTv.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(goods.getContent())) {
            holder.scoreInfoTv.setText(goods.getContent());
            holder.scoreInfoTv.setVisibility(View.VISIBLE);
        } else {
            holder.scoreInfoTv.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(goods);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The sold-out overlay shows only when storage is below the basic buy number. Storage 2
        // with buyNum 3 shows it, and equal values hide it. If either value is unparsable, the
        // overlay is hidden.
        try {
            int storage = Integer.valueOf(goods.getStorage());
            int buyNum = Integer.valueOf(goods.getBasicBuyNum());
            if (storage - buyNum >= 0) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }


        try {
            // The null check comes first, because Double.valueOf throws NullPointerException on
            // null rather than NumberFormatException. A value of "0" or a negative value hides the
            // badge, and "3.5" shows it.
            if (goods.getPromotionPrice() != null && Double.valueOf(goods.getPromotionPrice()) > 0) {

                holder.promoteTv.setVisibility(View.VISIBLE);
            } else {
                holder.promoteTv.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.promoteTv.setVisibility(View.GONE);
        }


        // The discount block is shown only when discountPrice is non-empty and the card is not in
        // info mode; otherwise it is made INVISIBLE and keeps its space.
        if (!TextUtils.isEmpty(goods.getDiscountPrice())
                && !isGoodsInfo
                ) {
            try {
                if (Double.valueOf(goods.getDiscountPrice()) == 0) {   //推荐展示没有价格时  隐藏 但是占位
                    holder.newPriceLl.setVisibility(View.INVISIBLE);
                } else {
                    holder.newPriceLl.setVisibility(View.VISIBLE);
                    // Shown with the discount title and "/" plus the unit name; for example,
                    // "12.5" with unit name "kg" gives "12.5" and "/kg".
                    holder.discountPriceTv.setText(goods.getDiscountPrice());
                    holder.discountTitle.setText(goods.getDiscountTitle());
                    holder.discountUnitTv.setText("/" + goods.getUnitName());
                }


            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A non-numeric discount uses GONE, so unlike the other hidden cases the block's
                // space collapses.
                holder.newPriceLl.setVisibility(View.GONE);
            }
        } else {
            holder.newPriceLl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods)
        LabelImageView goodsIv;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnitTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.tv_promote)
        TextView promoteTv;
        @BindView(R.id.tv_discount_price)
        TextView discountPriceTv;
        @BindView(R.id.ll_new_price)
        LinearLayout newPriceLl;
        @BindView(R.id.tv_new_price_title)
        TextView discountTitle;
        @BindView(R.id.tv_discount_unit)
        TextView discountUnitTv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;

        @BindView(R.id.rl_image)
        RelativeLayout imageRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row's layout params are replaced with the adapter's LinearLayout params, so the
            // card takes the computed width whatever the inflated layout says.
            itemView.setLayoutParams(params);
            imageRl.setLayoutParams(imageParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);
    }
}
