/*
 * Binds GoodsModel products into cells with a labelled cover image, activity tag chips, name,
 * price, self-support mark and member price. Each cell also has sold-out and promotion overlays, a
 * discount price, a sale point, a country flag and an add-to-cart button. The column count from
 * setGoodsList(list, column) drives the cell width and image size. onCreateViewHolder computes
 * them into adapter fields, which the ViewHolder constructor applies along with the text sizes.
 * onBindViewHolder resets each view it toggles on every path because holders are recycled. It
 * sends cell clicks and add-to-cart clicks to the two methods of the single OnItemClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.youth.xframe.utils.XDensityUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LikesGoodsAdapter extends RecyclerView.Adapter<LikesGoodsAdapter.ViewHolder> {
    /**
     * Replaced by reference in setGoodsList. getItemCount tolerates null here, unlike the bind
     * path.
     */
    private List<GoodsModel> goodsList = new ArrayList<>();
    private int textSizeTitle = 14;
    private int textSizeScore = 14;
    private int textSizePrice = 14;
    private int cellWidth;
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams imageParams;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to 2, and onCreateViewHolder treats 0 as two columns.
     */
    private int column = 2;

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsList(List<GoodsModel> goodsList, int column) {
        this.goodsList = goodsList;
        this.column = column;
        // column / 2 is integer division. Two or three columns give 1.5, and the (int) cast turns
        // 14 into 12. Four columns give 3.0 and size 11. One column gives 0 and no change. Sizes
        // are computed from the default of 14 on every call.
        rate = column / 2 * 1.5;
        if (rate > 1) {
            textSizeTitle = (int) (14 - rate);
            textSizeScore = (int) (14 - rate);
            textSizePrice = (int) (14 - rate);
        }

    }

    /**
     * Only setGoodsList(list, column) writes this. It holds the amount subtracted from 14 for all
     * three text sizes, so within this adapter the three sizes are always equal.
     */
    private double rate;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The cell is an equal share of the screen width, for example 1080 px / 2 = 540 px.
        cellWidth = column == 0 ? XDensityUtils.getScreenWidth() / 2 : XDensityUtils.getScreenWidth() / column;
        params = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The image side is the cell width minus 32 dp. At density 3 that is 540 - 96 = 444 px,
        // square.
        int iw = cellWidth - XDensityUtils.dp2px(32);
        imageParams = new LinearLayout.LayoutParams(iw, iw);
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_like, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsModel goods = goodsList.get(position);
        // The URL from getCoverUrl is preferred, and getCover is used only when that URL is empty
        // or null.
        if (!TextUtils.isEmpty(goods.getCoverUrl())) {
            ImageLoader.load(context, goods.getCoverUrl(), holder.goodsIv);
        } else {
            ImageLoader.load(context, goods.getCover(), holder.goodsIv);
        }
        AppHelper.initLabelView(holder.goodsIv, goods.getTag());

        //标签
            if (!goods.getActivityTags().isEmpty()) {
                holder.tagContainer.setVisibility(View.VISIBLE);
                // A new TagAdapter is set on each bind, so the chips always match this product.
                // Each TagData inflates one item_tag TextView holding its tag name.
                holder.tagContainer.setAdapter(new TagAdapter<TagData>(goods.getActivityTags()) {

                    @Override
                    public View getView(FlowLayout parent, int position, TagData tagData) {
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(
                                R.layout.item_tag, parent, false);
                        tv.setText(tagData.getTag_name());
                        return tv;
                    }
                });
            }else{
                holder.tagContainer.setVisibility(View.GONE);
            }


        holder.goodsNameTv.setText(goods.getName());
        holder.priceTv.setText(AppHelper.getSpanString(goods.getPrice()));
        // Only the exact string "1" shows the self-support mark. Any other value hides it.
        if(goods.getIs_self_support().equals("1")){
            holder.ziying_icon.setVisibility(View.VISIBLE);
        }else{
            holder.ziying_icon.setVisibility(View.GONE);
        }
        // For member items the price text set just above is replaced with getZxGoodsPrice and the
        // member icon shows. memberOldPrice stays hidden either way.
        if (goods.getIsZxMember() == 1) {
            holder.memberOldPrice.setVisibility(View.GONE);
            holder.memberPriceIcon.setVisibility(View.VISIBLE);
            holder.priceTv.setText(AppHelper.getSpanString(goods.getZxGoodsPrice()));
        } else {
            holder.memberOldPrice.setVisibility(View.GONE);
            holder.memberPriceIcon.setVisibility(View.GONE);
        }
        try {
            // A negative difference between storage and basic purchase quantity shows the sold-out
            // overlay. Parse failures hide the overlay.
            int is_call_storage = Integer.valueOf(goods.getStorage()).intValue()-
                    Integer.valueOf(goods.getBasicBuyNum()).intValue();
            // Storage equal to the basic purchase quantity still counts as available.
            if (is_call_storage>=0) {
                //显示正常采购
                holder.saleOutRl.setVisibility(View.GONE);
            }else {
                //显示停止采购（限购）
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }

        } catch (NumberFormatException err) {
            holder.saleOutRl.setVisibility(View.GONE);
        }

        try {
            // A null or non-numeric price hides the promotion tag.
            if (null!=goods.getPromotionPrice()&&Double.valueOf(goods.getPromotionPrice()) > 0) {
                holder.promoteTv.setVisibility(View.VISIBLE);
            } else {
                holder.promoteTv.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            holder.promoteTv.setVisibility(View.GONE);
        }

        // A tap anywhere on the cell opens the product through onItemClick. The add-to-cart icon
        // has its own listener further down.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goods);
                }
            }
        });

        // An empty discount price uses INVISIBLE, which keeps its space. A zero value or a parse
        // failure uses GONE, which removes the space, so the cell height differs between these
        // cases.
        if (TextUtils.isEmpty(goods.getDiscountPrice())) {
            holder.newPriceLl.setVisibility(View.INVISIBLE);
        } else {
            try {
                if (Double.valueOf(goods.getDiscountPrice())==0) {
                    holder.newPriceLl.setVisibility(View.GONE);
                } else{
                    holder.newPriceLl.setVisibility(View.VISIBLE);
                    holder.discountPriceTv.setText(goods.getDiscountPrice());
                    holder.discountTitle.setText(goods.getDiscountTitle());
                    // Produces text like "/box" next to the discount price.
                    holder.discountUnitTv.setText("/" + goods.getUnitName());

                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.newPriceLl.setVisibility(View.GONE);
            }
        }
        // Taps on the cart icon call addToCart instead of onItemClick.
        holder.addCartIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.addToCart(goods);
                }
            }
        });

        String salePoint = goods.getSalePoint();
        if (TextUtils.isEmpty(salePoint)) {
            // INVISIBLE keeps the sale-point line's space even when there is no text.
            holder.salePointTv.setVisibility(View.INVISIBLE);
        } else {
            holder.salePointTv.setVisibility(View.VISIBLE);
            holder.salePointTv.setText(salePoint);
        }
        String countryFlag = goods.getCountryFlag();
        if (TextUtils.isEmpty(countryFlag)) {
            holder.flagIv.setVisibility(View.GONE);
        } else {
            // The flag image is loaded straight from the country-flag string with Glide. The view
            // is hidden when that string is empty.
            Glide.with(context).load(countryFlag).into(holder.flagIv);
            holder.flagIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, for example after setGoodsList(null).
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        LabelImageView goodsIv;
        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        @BindView(R.id.tag_container)
        @Nullable
        TagFlowLayout tagContainer;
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
        @BindView(R.id.iv_add_cart)
        ImageView addCartIv;
        @BindView(R.id.tv_sale_point)
        TextView salePointTv;
        @BindView(R.id.iv_flag)
        ImageView flagIv;
        @BindView(R.id.tv_new_price_title)
        TextView discountTitle;
        @BindView(R.id.rmb)
        TextView rmbTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All holders built after one onCreateViewHolder call share this imageParams instance.
            imageRl.setLayoutParams(imageParams);
            goodsNameTv.setTextSize(textSizeTitle);
            scoreInfoTv.setTextSize(textSizeScore);
            priceTv.setTextSize(textSizePrice);
            goodsUnitTv.setTextSize(textSizePrice);
            // The discount texts and the currency sign use the score size, which equals the other
            // two sizes in this adapter.
            discountPriceTv.setTextSize(textSizeScore);
            discountTitle.setTextSize(textSizeScore);
            discountUnitTv.setTextSize(textSizeScore);
            rmbTv.setTextSize(textSizeScore);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);

        void addToCart(GoodsModel goods);
    }
}
