/*
 * Binds GoodsModel products into grid cells with a labelled cover image, name, content line and
 * price. Each cell also has overlays for sold-out stock, promotion, member price and discount
 * price. setGoodsList(list, column) sets the column count and the text sizes. onCreateViewHolder
 * turns the column count into a cell width and an image size, which it keeps in adapter fields.
 * The ViewHolder constructor applies that image size and the text sizes, so changes only reach
 * holders created later. onBindViewHolder gives each optional view a visibility on every path,
 * because a recycled holder keeps its previous item's state, and forwards cell clicks to the
 * single OnItemClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.GoodsModel;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.ViewHolder> {
    /**
     * Both setGoodsList overloads replace this reference, and neither notifies the RecyclerView.
     */
    private List<GoodsModel> goodsList = new ArrayList<>();
    private int textSizeTitle = 14;
    private int textSizeScore = 12;
    private int textSizePrice = 16;
    private int cellWidth;
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams imageParams;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Stays 2 until setGoodsList(list, column) sets it. onCreateViewHolder treats 0 as two
     * columns.
     */
    private int column = 2;

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }


    /**
     * Integer division makes rate 0 for one column, 2 for two or three columns, and 4 for four or
     * five. Two columns turn sizes 14/12/16 into 12/10/14. Each call subtracts from the default
     * sizes, and only holders created afterwards pick up the new sizes.
     */
    public void setGoodsList(List<GoodsModel> goodsList, int column) {
        // The list is stored before rate is derived, but the new text sizes only take effect when
        // new holders are constructed.
        this.goodsList = goodsList;
        this.column = column;
        //列数越多，字号越小
        rate = column / 2 * 2;
        if (rate > 1) {
            textSizeTitle = (int) (14 - rate);
            textSizeScore = (int) (12 - rate);
            textSizePrice = (int) (16 - rate);
        }

    }

    /**
     * Written only by setGoodsList(list, column). Its value is the amount subtracted from each
     * default text size.
     */
    private double rate;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        //column为0时按两列宽度计算
        cellWidth = column == 0 ? XDensityUtils.getScreenWidth() / 2 : XDensityUtils.getScreenWidth() / column;
        params = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The image box is a square two-thirds of the cell width, for example 360 * 2 / 3 = 240
        // px. The ViewHolder constructor applies it to imageRl.
        imageParams = new LinearLayout.LayoutParams(cellWidth * 2 / 3, cellWidth * 2 / 3);
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsModel goods = goodsList.get(position);
        ImageLoader.load(context, goods.getCoverUrl(), holder.goodsIv);
        AppHelper.initLabelView(holder.goodsIv, goods.getTag());
        holder.goodsNameTv.setText(goods.getName());
        holder.scoreInfoTv.setText(goods.getContent());
        // This regular price can be replaced further down when the product is a member item.
        holder.priceTv.setText(AppHelper.getSpanString(goods.getPrice()));
        // INVISIBLE rather than GONE keeps the empty line's space in the layout.
        if (TextUtils.isEmpty(goods.getContent())) {
            holder.scoreInfoTv.setVisibility(View.INVISIBLE);
        } else {
            holder.scoreInfoTv.setVisibility(View.VISIBLE);
        }

        try {
            // The sold-out overlay shows when storage is below the basic purchase quantity. For
            // example, storage "3" and basic buy "5" gives -2. Non-numeric values hide the
            // overlay.
            int is_call_storage = Integer.valueOf(goods.getStorage()).intValue()-Integer.valueOf(goods.getBasicBuyNum()).intValue();
            // Zero counts as in stock, so storage equal to the basic quantity hides the overlay.
            if (is_call_storage>=0) {
                //显示正常采购
                holder.saleOutRl.setVisibility(View.GONE);
            }else {
                //显示停止采购（限购）
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }

        } catch (NumberFormatException err) {
            err.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }

        try {
            // A null promotion price hides the tag. A non-numeric one also hides it.
            if (null!=goods.getPromotionPrice()&&Double.valueOf(goods.getPromotionPrice())>0) {
                holder.promoteTv.setVisibility(View.VISIBLE);
            } else {
                holder.promoteTv.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.promoteTv.setVisibility(View.GONE);
        }
        // For member items the icon shows and the price text set above is overwritten with
        // getZxGoodsPrice. memberOldPrice is hidden in both branches.
        if (goods.getIsZxMember() == 1) {
            holder.memberOldPrice.setVisibility(View.GONE);
            holder.memberPriceIcon.setVisibility(View.VISIBLE);
            holder.priceTv.setText(AppHelper.getSpanString(goods.getZxGoodsPrice()));
        } else {
            holder.memberOldPrice.setVisibility(View.GONE);
            holder.memberPriceIcon.setVisibility(View.GONE);
        }

        // goods is final so the anonymous listener reports the product bound at this time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goods);
                }
            }
        });

        // An empty discount price hides the block. A value that parses to 0, such as "0.00", also
        // hides it, as does one that fails to parse. Otherwise the block shows the price, the
        // title and "/" plus the unit name, for example "/box".
        if (TextUtils.isEmpty(goods.getDiscountPrice())) {
            holder.newPriceLl.setVisibility(View.GONE);
        } else {
            try {
                if (Double.valueOf(goods.getDiscountPrice())==0) {
                    holder.newPriceLl.setVisibility(View.GONE);
                } else{
                    holder.newPriceLl.setVisibility(View.VISIBLE);
                    holder.discountPriceTv.setText(goods.getDiscountPrice());
                    holder.discountTitle.setText(goods.getDiscountTitle());
                    holder.discountUnitTv.setText("/" + goods.getUnitName());

                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.newPriceLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        LabelImageView goodsIv;
        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.tv_promote)
        TextView promoteTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnitTv;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.goods_member_price)
        TextView memberOldPrice;
        @BindView(R.id.goods_member_icon)
        ImageView memberPriceIcon;
        @BindView(R.id.ll_new_price)
        LinearLayout newPriceLl;
        @BindView(R.id.tv_discount_price)
        TextView discountPriceTv;
        @BindView(R.id.tv_discount_unit)
        TextView discountUnitTv;
        @BindView(R.id.goods_ziying_icon)
        TextView ziying_icon;
        @BindView(R.id.tv_new_price_title)
        TextView discountTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All holders built after the same onCreateViewHolder call share one imageParams
            // instance.
            imageRl.setLayoutParams(imageParams);
            // These sizes are read once here, so a later setGoodsList does not resize existing
            // holders.
            goodsNameTv.setTextSize(textSizeTitle);
            scoreInfoTv.setTextSize(textSizeScore);
            priceTv.setTextSize(textSizePrice);
            goodsUnitTv.setTextSize(textSizePrice);
            promoteTv.setTextSize(textSizePrice);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);
    }
}
