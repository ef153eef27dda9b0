/*
 * Fills a RecyclerView list of goods rows from a list of GoodsModel. Each row shows the cover
 * image, the name with business tags, the main price, a second price chosen by the price type,
 * promotion and activity tags, a sold-out overlay and a special-tag image. onCreateViewHolder
 * inflates the row and records the context that binding and the click handlers later use. Taps on
 * a row or on its cart button go to the OnGoodsClickListener, if one is set, and are then reported
 * to Sensors Data.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.flowlayout.FlowAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.DataHelper;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SimilarGoodsInfoAdapter extends RecyclerView.Adapter<SimilarGoodsInfoAdapter.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and by getItemCount. It starts empty, so the count is
     * zero before setItems.
     */
    private List<GoodsModel> items = new ArrayList<>();

    /**
     * Keeps the given list itself rather than a copy. It must not be null, since getItemCount
     * calls size on it.
     */
    public void setItems(List<GoodsModel> items) {
        this.items = items;
    }

    private OnGoodsClickListener onItemClickListener;
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind reads it for
     * colours, prices and the login Intent.
     */
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_similar_goods, parent, false);
        return new ViewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsModel goodsModel = items.get(position);
        // coverUrl is preferred; the plain cover is the fallback when coverUrl is null or empty.
        String imageUrl = !TextUtils.isEmpty(goodsModel.getCoverUrl()) ? goodsModel.getCoverUrl() : goodsModel.getCover();
        holder.nvVipLikeGoodImg.setUrl(imageUrl);
        holder.tvVipLikeGoodName.setText(Html.fromHtml(goodsModel.getName().trim()));
        // PriceUtils builds the main price text from the price type together with both the cash
        // price and the point price.
        holder.tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(context, 12,
                goodsModel.goods_price_type, goodsModel.getPrice(), goodsModel.goods_point_price));

        // 商品展示价格类型  价格线价格
        try {
            // Types A and C show the line price in normal weight with strike-through. Type B shows
            // a bold comparison price with a tag image.
            if (TextUtils.equals(goodsModel.goods_price_type, "A") || TextUtils.equals(goodsModel.goods_price_type, "C")) {
                holder.tvVipLikeGoodOldprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvVipLikeGoodOldprice.setTextColor(context.getResources().getColor(R.color.text_color_tab));
                holder.tvVipLikeGoodOldprice.setText(
                        PriceUtils.getInstance().getLinePriceStr(context, goodsModel.goods_price_line_show, goodsModel.goods_point_price_line_show)
                );
                // Strike-through is added to the paint flags here and taken off in the B branch,
                // so a recycled view does not keep it.
                holder.tvVipLikeGoodOldprice.getPaint().setFlags(holder.tvVipLikeGoodOldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);

            } else if (TextUtils.equals(goodsModel.goods_price_type, "B")) {
                holder.tvVipLikeGoodOldprice.setTextColor(context.getResources().getColor(R.color.text_color_time));
                holder.tvVipLikeGoodOldprice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tvVipLikeGoodOldprice.getPaint().setFlags(holder.tvVipLikeGoodOldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // With getIsZxMember equal to 0, two prices are tried in order. If the point price
                // is below the price (price 99, point price 89), 89 is shown with ic_tag_ff_price.
                // Otherwise, if the price is above the other price (price 99, other price 95), 95
                // is shown with ic_tag_zx_price. If neither holds, the text is cleared and the tag
                // hidden.
                if (goodsModel.getIsZxMember() == 0) {
                    // parseDouble throws on null or non-numeric text. The catch below logs it and
                    // clears the second price and tag.
                    if (Double.parseDouble(goodsModel.getPointPrice()) < Double.parseDouble(goodsModel.getPrice())) {
                        holder.tvVipLikeGoodOldprice.setText(PriceUtils.getInstance().getPointVipPrice(context, 10, goodsModel.getPointPrice()));
                        holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                        holder.tvVipLikeGoodPriceTag.setImageResource(R.mipmap.ic_tag_ff_price);
                    } else if (Double.parseDouble(goodsModel.getPrice()) > Double.parseDouble(goodsModel.getOtherPrice())) {
                        holder.tvVipLikeGoodOldprice.setText(PriceUtils.getInstance().getPointVipPrice(context, 10, goodsModel.getOtherPrice()));
                        holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                        holder.tvVipLikeGoodPriceTag.setImageResource(R.mipmap.ic_tag_zx_price);
                    } else {
                        holder.tvVipLikeGoodOldprice.setText("");
                        holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Any other member value tries only the point-price comparison, so the
                    // ic_tag_zx_price case never appears here.
                    if (Double.parseDouble(goodsModel.getPointPrice()) < Double.parseDouble(goodsModel.getPrice())) {
                        holder.tvVipLikeGoodOldprice.setText(PriceUtils.getInstance().getPointVipPrice(context, 10, goodsModel.getPointPrice()));
                        holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                        holder.tvVipLikeGoodPriceTag.setImageResource(R.mipmap.ic_tag_ff_price);
                    } else {
                        holder.tvVipLikeGoodOldprice.setText("");
                        holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Reached on a parse failure or on any other exception in the price block. The row
            // still binds, just without a second price.
            e.printStackTrace();
            holder.tvVipLikeGoodOldprice.setText("");
            holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);
        }

        //角标
        if (!goodsModel.getBusinessTags().isEmpty()) {
            // This overwrites the name set above. With business tags, the plain trimmed name goes
            // to TagTextView along with the tags; without them, the HTML-parsed name is set again.
            holder.tvVipLikeGoodName.setContentAndTag(goodsModel.getName().trim(), goodsModel.getBusinessTags());
        } else {
            holder.tvVipLikeGoodName.setText(Html.fromHtml(goodsModel.getName().trim()));
        }
        //特殊角标
        if (!goodsModel.getSpecialTags().isEmpty()) {
            holder.nvActImg.setVisibility(View.VISIBLE);
            // Only the first special tag's image is shown; the rest are ignored.
            holder.nvActImg.setListUrl(goodsModel.getSpecialTags().get(0).getTag_img());
        } else {
            holder.nvActImg.setVisibility(View.GONE);
        }
        //活动标签和促销标签
        if (goodsModel.getPromotionTags().isEmpty() && goodsModel.getActivityTags().isEmpty()) {
            // INVISIBLE rather than GONE keeps the tag row's space in the layout.
            holder.tlGoodsActTag.setVisibility(View.INVISIBLE);
        } else {  //商品活动标签  促销标签
            // A new FlowAdapter is built on every bind from the list DataHelper.getList returns
            // for the promotion and activity tags. That same list is first checked for being
            // non-empty.
            if (DataHelper.getList(goodsModel.getPromotionTags(), goodsModel.getActivityTags()).size() > 0) {
                holder.tlGoodsActTag.setVisibility(View.VISIBLE);
                holder.tlGoodsActTag.setAdapter(new FlowAdapter(context, DataHelper.getList(goodsModel.getPromotionTags(), goodsModel.getActivityTags())) {

                    @Override
                    protected void getView(Object o, View view) {
                        TagData tagData = (TagData) o;
                        TextView tv_tag = view.findViewById(R.id.tv_tag);
                        // A flag of 1 shows the long tip instead of the tag name.
                        tv_tag.setText(tagData.getFlag() == 1 ? tagData.getTag_long_tip() : tagData.getTag_name());
                        //设置背景图颜色 -- 改变边框颜色同时会改变填充色，要单独设置填充色
                        GradientDrawable myGrad = (GradientDrawable) tv_tag.getBackground().mutate();
                        // tag_color must be a colour string that Color.parseColor accepts.
                        // Otherwise it throws here, outside the try above, and the bind fails.
                        tv_tag.setTextColor(Color.parseColor(tagData.getTag_color()));
                        // The fill is made transparent and the border is 1 px in the tag colour,
                        // so only an outlined tag shows. mutate above keeps this change from
                        // reaching the background that other tags share.
                        myGrad.setColor(Color.parseColor("#00000000"));
                        myGrad.setStroke(1, Color.parseColor(tagData.getTag_color()));
                    }

                    @Override
                    protected int generateLayout(int i) {
                        // Every tag uses the same layout. It must contain a tv_tag TextView with a
                        // GradientDrawable background, or the cast in getView fails.
                        return R.layout.item_goodslist_special_tag;
                    }
                });

            } else {
                holder.tlGoodsActTag.setVisibility(View.INVISIBLE);
            }

        }
        //是否售罄
        holder.rlSaleOut.setVisibility(Integer.valueOf(goodsModel.getStorage()) - Integer.valueOf(goodsModel.getBasicBuyNum()) >= 0 ? View.GONE : View.VISIBLE);
        // The sold-out overlay is set on the line just before this one. It is hidden when storage
        // minus the basic buy number is zero or more (storage 5, basic buy 5) and shown when the
        // result is negative (storage 3, basic buy 5). Both values go through Integer.valueOf,
        // which throws on null or non-numeric text. A tap on the whole row passes the bound model
        // to onGoods.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGoods(goodsModel);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //加入购物车按钮
        holder.ivToCart.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // A type id that is set and not "0" sends the tap to the login screen when logged
                // out, and to onGoods when logged in, as a row tap would. An empty or "0" type id
                // adds the item directly through onAddToCart, which also receives the cover image
                // view.
                if (!TextUtils.isEmpty(goodsModel.getTypeId()) && !goodsModel.getTypeId().equals("0")) {
                    if (!AccountHelper.getInstance().isLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        onItemClickListener.onGoods(goodsModel);
                    }
                } else {
                    onItemClickListener.onAddToCart(holder.nvVipLikeGoodImg, goodsModel);
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row taps and cart-button taps. The adapter holds at most one listener; with
     * none set, taps reach only the tracking call.
     */
    public interface OnGoodsClickListener {

        void onGoods(GoodsModel goods);

        void onAddToCart(ImageView imageView, GoodsModel goods);
    }

    /**
     * Views of one row, filled when the constructor calls ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nv_vip_like_good_img)
        NetworkImageView nvVipLikeGoodImg;
        @BindView(R.id.tv_vip_like_good_name)
        TagTextView tvVipLikeGoodName;
        @BindView(R.id.tl_goods_act_tag)
        LineFlowLayout tlGoodsActTag;
        @BindView(R.id.rl_gird_good_price)
        RelativeLayout rlGirdGoodPrice;
        @BindView(R.id.tv_vip_like_good_realprice)
        TextView tvVipLikeGoodRealprice;
        @BindView(R.id.tv_vip_like_good_oldprice)
        TextView tvVipLikeGoodOldprice;
        @BindView(R.id.iv_to_cart)
        ImageView ivToCart;
        @BindView(R.id.rl_sale_out)
        RelativeLayout rlSaleOut;
        @BindView(R.id.tv_vip_like_good_price_tag)
        ImageView tvVipLikeGoodPriceTag;
        @BindView(R.id.nv_act_good_img)
        NetworkImageView nvActImg;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
