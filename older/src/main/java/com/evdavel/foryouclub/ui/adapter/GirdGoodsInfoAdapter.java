/*
 * Shows goods as grid cards in a RecyclerView, one GoodsModel per row, with image, name, prices,
 * promotion tags and a sold-out overlay. The caller supplies the list through setItems and a click
 * listener through setOnGoodsClickListener. onCreateViewHolder captures the parent's Context,
 * which onBindViewHolder later uses for price text, tag chips and the login screen. Row clicks and
 * cart-icon clicks are passed to the listener, and each click is then reported to the Sensors Data
 * tracker.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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

public class GirdGoodsInfoAdapter extends RecyclerView.Adapter<GirdGoodsInfoAdapter.ViewHolder> {

    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setItems; a null passed to setItems would make
     * getItemCount throw.
     */
    private List<GoodsModel> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;

    public void setItems(List<GoodsModel> items) {
        // Keeps the caller's list object itself and sends no change notification, so the
        // RecyclerView shows new data only after the caller notifies it.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here for use in onBindViewHolder, so binding depends on at least one holder having
        // been created first, which RecyclerView does before any bind.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gird_goods, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsModel bean = items.get(position);
        //商品图片
        String iconUrl = !TextUtils.isEmpty(bean.getCoverUrl()) ? bean.getCoverUrl() : bean.getCover();
        holder.nvVipLikeGoodImg.setUrl(iconUrl);
        holder.tvVipLikeGoodName.setText(Html.fromHtml(bean.getName().trim()));
        //价格
        if (Float.parseFloat(bean.getGoods_marketprice()) != 0) {
            if (Float.parseFloat(bean.getNzx_price()) >= Float.parseFloat(bean.getGoods_marketprice())) {
                holder.tvVipLikeGoodOldprice.setVisibility(View.INVISIBLE);
            } else {
                // setFlags replaces every paint flag with just these two, so the strike-through is
                // turned on together with anti-aliasing.
                holder.tvVipLikeGoodOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.tvVipLikeGoodOldprice.setText("¥" + bean.getGoods_marketprice());
                holder.tvVipLikeGoodOldprice.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvVipLikeGoodOldprice.setVisibility(View.INVISIBLE);
        }
        holder.tvVipLikeGoodPriceTag.setImageResource(PriceUtils.getInstance().getPriceTagImg(bean.getNzx_tag_type(), 1));
        // The tag image is set and shown on every bind, so a recycled row never keeps a stale
        // hidden state.
        holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
        holder.tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(context, 15, bean.getNzx_price_type(), bean.getNzx_price(), bean.getNzx_point()));
        holder.tvVipLikeGoodRealprice.setVisibility(View.VISIBLE);
        // With business tags, the TagTextView draws the trimmed name and the tags together;
        // without them, only the trimmed name is set.
        if (!bean.getBusinessTags().isEmpty()) {
            holder.tvVipLikeGoodName.setContentAndTag(bean.getName().trim(), bean.getBusinessTags());
        } else {
            holder.tvVipLikeGoodName.setText(bean.getName().trim());
        }
        // Only the first special tag's image is shown; GONE frees its space when there are none.
        if (!bean.getSpecialTags().isEmpty()) {
            holder.nvActImg.setVisibility(View.VISIBLE);
            holder.nvActImg.setListUrl(bean.getSpecialTags().get(0).getTag_img());
        } else {
            holder.nvActImg.setVisibility(View.GONE);
        }
        // The chip row is hidden only when both lists are empty. Otherwise the merged list from
        // DataHelper decides, and it is built twice: once for the size check and once for the
        // adapter. Each bind installs a new FlowAdapter.
        if (bean.getPromotionTags().isEmpty() && bean.getActivityTags().isEmpty()) {
            holder.tlGoodsActTag.setVisibility(View.INVISIBLE);
        } else {
            if (DataHelper.getList(bean.getPromotionTags(), bean.getActivityTags()).size() > 0) {
                holder.tlGoodsActTag.setVisibility(View.VISIBLE);
                holder.tlGoodsActTag.setAdapter(new FlowAdapter<TagData>(context, DataHelper.getList(bean.getPromotionTags(), bean.getActivityTags())) {
                    @Override
                    protected void getView(TagData item, View itemView) {
                        TextView tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
                        // A flag of 1 picks the long tip text; any other value shows the short tag
                        // name.
                        tvTag.setText(item.getFlag() == 1 ? item.getTag_long_tip() : item.getTag_name());
                        // mutate() gives this chip its own copy of the background, so changing
                        // fill and stroke does not recolour other views that share the drawable.
                        // The chip ends up transparent with a 1px outline in the tag colour, and
                        // parseColor throws on a malformed colour string.
                        GradientDrawable myGrad = (GradientDrawable) tvTag.getBackground().mutate();
                        tvTag.setTextColor(Color.parseColor(item.getTag_color()));
                        myGrad.setColor(Color.parseColor("#00000000"));
                        myGrad.setStroke(1, Color.parseColor(item.getTag_color()));
                    }

                    @Override
                    protected int generateLayout(int viewType) {
                        return R.layout.item_goodslist_special_tag;
                    }
                });
            } else {
                holder.tlGoodsActTag.setVisibility(View.INVISIBLE);
            }
        }
        // The sold-out overlay shows when stock cannot cover the basic purchase amount. Example:
        // storage 2 and basicBuyNum 3 gives -1, so it is visible; 3 and 3 gives 0, so it is gone.
        // Non-numeric strings throw.
        holder.rlSaleOut.setVisibility(Integer.valueOf(bean.getStorage()) - Integer.valueOf(bean.getBasicBuyNum()) < 0 ? View.VISIBLE : View.GONE);
        // The listener is read when the click happens, not when the row is bound, so a listener
        // set later still receives clicks; tracking runs whether or not a listener exists.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoods(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //加入购物车
        holder.ivToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // An empty typeId or "0" adds the goods to the cart directly, passing the
                    // image view along. Any other typeId needs a logged-in user: without login the
                    // LoginActivity is started from the saved context, and with login the goods
                    // click path is used instead. None of this runs when no listener is set.
                    if (TextUtils.isEmpty(bean.getTypeId()) || bean.getTypeId().equals("0")) {
                        onItemClickListener.onAddToCart(holder.nvVipLikeGoodImg, bean);
                    } else {
                        if (!AccountHelper.getInstance().isLogin()) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            onItemClickListener.onGoods(bean);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * Receives row clicks through onGoods and direct add-to-cart requests through onAddToCart.
     */
    public interface OnGoodsClickListener {

        void onGoods(GoodsModel bean);

        void onAddToCart(ImageView view, GoodsModel bean);
    }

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
            // Fills the @BindView fields below from itemView; each listed id must exist in
            // item_gird_goods.
            ButterKnife.bind(this, itemView);
        }
    }
}
