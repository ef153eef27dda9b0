/*
 * Shows a list of GoodsModel items in layout_daily_item rows and passes taps on a row or its buy
 * button to an OnItemClickListener. The caller supplies the list with setGoodsList and may set
 * hasProgress and the listener before items are bound. onCreateViewHolder stores the parent's
 * Context, and onBindViewHolder later uses it for price text, tag layouts and starting the login
 * screen. Binding fills in the name, tags, price lines, sale progress and buy-button state. It
 * also attaches a fresh pair of click handlers for the item. A static div helper divides two
 * doubles with rounding.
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
import android.widget.LinearLayout;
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
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.DataHelper;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CrazyDailyGoodsBottomAdapter extends RecyclerView.Adapter<CrazyDailyGoodsBottomAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any list is set; setting null instead would
     * make getItemCount throw NullPointerException.
     */
    private List<GoodsModel> goodsList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Null until the first onCreateViewHolder call; binding depends on it being set there.
     */
    private Context context;

    public boolean isHasProgress() {
        return hasProgress;
    }

    public void setHasProgress(boolean hasProgress) {
        this.hasProgress = hasProgress;
    }

    /**
     * Defaults to showing the sale progress block until setHasProgress(false) is called.
     */
    private boolean hasProgress = true;

    /**
     * Replaces the reference without notifying the RecyclerView, so the caller must request a
     * refresh itself.
     */
    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which needs a Context but only receives the holder.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_daily_item, parent, false));
    }

    private RelativeLayout.LayoutParams layoutParams;
    private LinearLayout.LayoutParams linearLayoutParams;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsModel goods = goodsList.get(position);
        holder.nvMustBuyImage.setUrl(goods.getCover());
        // The jingle text is parsed as HTML, so markup in it is rendered rather than shown
        // literally.
        holder.tvMustBuyContent.setText(Html.fromHtml(goods.getJingle()));
        // With business tags the custom view draws the trimmed name together with the tags;
        // otherwise it gets plain text.
        if (!goods.getBusinessTags().isEmpty()) {
            holder.tvMustBuyName.setContentAndTag(goods.getName().trim(), goods.getBusinessTags());
        } else {
            holder.tvMustBuyName.setText(goods.getName().trim());
        }
        // Only the first special tag's image is shown.
        if (!goods.getSpecialTags().isEmpty()) {
            holder.nvActImg.setVisibility(View.VISIBLE);
            holder.nvActImg.setListUrl(goods.getSpecialTags().get(0).getTag_img());
        } else {
            holder.nvActImg.setVisibility(View.GONE);
        }
        // An empty tag list makes the row INVISIBLE rather than GONE, so the row keeps its height.
        List<TagData> actTags = DataHelper.getList3(goods.getPromotionTags(), goods.getActivityTags());
        if (!actTags.isEmpty()) {
            holder.tlGoodsActTag.setVisibility(View.VISIBLE);
            holder.tlGoodsActTag.setAdapter(new FlowAdapter<TagData>(context, actTags) {
                @Override
                protected void getView(TagData tagData, View itemView) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tv_tag);
                    // Flag 1 selects the long tip, any other flag the short tag name.
                    textView.setText(tagData.getFlag() == 1 ? tagData.getTag_long_tip() : tagData.getTag_name());
                    // mutate gives this tag its own drawable, so recolouring it leaves other tags
                    // that share the background unchanged.
                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
                    textView.setTextColor(Color.parseColor(tagData.getTag_color()));
                    // Transparent fill plus a 1px stroke in the tag colour draws an outlined tag;
                    // a malformed colour string makes parseColor throw IllegalArgumentException.
                    myGrad.setColor(Color.parseColor("#00000000"));
                    myGrad.setStroke(1, Color.parseColor(tagData.getTag_color()));
                }

                @Override
                protected int generateLayout(int position) {
                    return R.layout.item_goodslist_special_tag;
                }
            });
        } else {
            holder.tlGoodsActTag.setVisibility(View.INVISIBLE);
        }

        holder.tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(context, 10, goods.goods_price_type, goods.getPrice(), goods.goods_point_price));
        // Types A and C show a struck-through line price and hide the second price and its tag
        // image.
        if (TextUtils.equals(goods.goods_price_type, "A") || TextUtils.equals(goods.goods_price_type, "C")) {
            holder.tvVipLikeGoodOldprice.setText(PriceUtils.getInstance().getLinePriceStr(context, goods.goods_price_line_show, goods.goods_point_price_line_show));
            holder.tvVipLikeGoodOldprice.setPaintFlags(holder.tvVipLikeGoodOldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvVipLikeGoodJxprice.setText("");
            holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(goods.goods_price_type, "B")) {
            holder.tvVipLikeGoodOldprice.setText("");
            if (goods.getIsZxMember() == 0) {
                // parseDouble throws NumberFormatException on non-numeric strings, and nothing
                // here catches it.
                if (Double.parseDouble(goods.getPointPrice()) < Double.parseDouble(goods.getPrice())) {
                    holder.tvVipLikeGoodJxprice.setText(PriceUtils.getInstance().getPointVipPrice(context, 9, goods.getPointPrice()));
                    holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                    holder.tvVipLikeGoodPriceTag.setImageResource(R.mipmap.ic_tag_ff_price);
                } else if (Double.parseDouble(goods.getPrice()) > Double.parseDouble(goods.getOtherPrice())) {
                    holder.tvVipLikeGoodJxprice.setText(PriceUtils.getInstance().getPointVipPrice(context, 9, goods.getOtherPrice()));
                    holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                    holder.tvVipLikeGoodPriceTag.setImageResource(R.mipmap.ic_tag_zx_price);
                } else {
                    holder.tvVipLikeGoodJxprice.setText("");
                    holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);
                }
            } else {
                if (Double.parseDouble(goods.getPointPrice()) < Double.parseDouble(goods.getPrice())) {
                    holder.tvVipLikeGoodJxprice.setText(PriceUtils.getInstance().getPointVipPrice(context, 9, goods.getPointPrice()));
                    holder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                    holder.tvVipLikeGoodPriceTag.setImageResource(R.mipmap.ic_tag_ff_price);
                } else {
                    holder.tvVipLikeGoodJxprice.setText("");
                    holder.tvVipLikeGoodPriceTag.setVisibility(View.INVISIBLE);
                }
            }
        }
        // May be overridden below: the non-limited branch always hides the block.
        if (hasProgress) {
            holder.rlSaleProgress.setVisibility(View.VISIBLE);
        } else {
            holder.rlSaleProgress.setVisibility(View.INVISIBLE);
        }
        // Limited goods with a positive total are sold out once sale_num reaches total_num. The
        // percentage truncates sale/total*100; for example, 3 of 8 gives 37.5, shown as 37.
        if (goods.getLimitInfo() != null && goods.getLimitInfo().getTotal_num() > 0) {
            try {
                // Sales at or beyond the total disable the button, show the sold-out badge and
                // switch to the grey cart image.
                if (goods.getLimitInfo().getSale_num() - goods.getLimitInfo().getTotal_num() < 0) {
                    holder.tvMustBuyBtn.setEnabled(true);
                    holder.ivSoldOut.setVisibility(View.GONE);
                    holder.tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart);
                } else {
                    holder.tvMustBuyBtn.setEnabled(false);
                    holder.ivSoldOut.setVisibility(View.VISIBLE);
                    holder.tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart_grey);
                }
                // Values above the total give more than 100, which is passed on unclamped.
                float pcent = (Float.valueOf(String.valueOf(goods.getLimitInfo().getSale_num())) / Float.valueOf(String.valueOf(goods.getLimitInfo().getTotal_num()))) * 100;
                int percent = (int) (pcent);
                holder.rlSaleProgress.setVisibility(hasProgress ? View.VISIBLE : View.INVISIBLE);
                holder.tpSaleProgress.setProgress(percent);
                holder.tvSaleProgress.setText("已抢" + percent + "%");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // Without a usable limit, the item is buyable only while storage exceeds the basic buy
            // number; storage 5 with basic 5 gives 0, so it shows as sold out. These parseInt
            // calls are outside any try.
            if (Integer.parseInt(goods.getStorage()) - Integer.parseInt(goods.getBasicBuyNum()) > 0) {
                holder.tvMustBuyBtn.setEnabled(true);
                holder.ivSoldOut.setVisibility(View.GONE);
                holder.tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart);
            } else {
                holder.tvMustBuyBtn.setEnabled(false);
                holder.ivSoldOut.setVisibility(View.VISIBLE);
                holder.tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart_grey);
            }
            // The progress block is hidden here whatever hasProgress says.
            holder.rlSaleProgress.setVisibility(View.INVISIBLE);
        }
        // A zero total hides the badge even if the branch above showed it, while the button keeps
        // its grey, disabled state.
        if (goods.getLimitInfo() != null && goods.getLimitInfo().getTotal_num() == 0) {
            holder.ivSoldOut.setVisibility(View.GONE);
        }

        // canBuy "2" overrides all stock state above: the button is enabled and shows the will-buy
        // image.
        if (goods.getCanBuy().equals("2")) {  //预约购买
            holder.tvMustBuyBtn.setEnabled(true);
            holder.ivSoldOut.setVisibility(View.GONE);
            holder.tvMustBuyBtn.setImageResource(R.mipmap.ic_will_buy);
        }
        // A new listener replaces the previous one on each bind and captures this position's
        // goods. Tracking runs even when no item listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {//商品进入详情
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goods);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A disabled view delivers no clicks, so this runs only in the enabled states. canBuy "2"
        // and typed goods (non-empty typeId other than "0") open the item. Typed goods need a
        // login first; without one, the login screen starts instead. All other goods go to
        // onAddCart.
        holder.tvMustBuyBtn.setOnClickListener(new View.OnClickListener() {//加入购物车
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (goods.getCanBuy().equals("2")) {
                        onItemClickListener.onItemClick(goods);
                    } else {

                        if (!TextUtils.isEmpty(goods.getTypeId()) && !goods.getTypeId().equals("0")) {
                            if (!AccountHelper.getInstance().isLogin()) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            } else {
                                onItemClickListener.onItemClick(goods);
                            }
                        } else {
                            onItemClickListener.onAddCart(goods);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must not be read before it
     * returns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_crazy_goods_img)
        RelativeLayout rlCrazyGoodsImg;
        @BindView(R.id.nv_must_buy_image)
        NetworkImageView nvMustBuyImage;
        @BindView(R.id.rl_sale_progress)
        RelativeLayout rlSaleProgress;
        @BindView(R.id.tp_sale_progress)
        LoadingCustomView04 tpSaleProgress;
        @BindView(R.id.tv_sale_progress)
        TextView tvSaleProgress;
        @BindView(R.id.iv_sold_out)
        ImageView ivSoldOut;
        @BindView(R.id.tv_must_buy_name)
        TagTextView tvMustBuyName;
        @BindView(R.id.tv_must_buy_content)
        TextView tvMustBuyContent;
        @BindView(R.id.tl_goods_act_tag)
        LineFlowLayout tlGoodsActTag;
        @BindView(R.id.tv_vip_like_good_realprice)
        TextView tvVipLikeGoodRealprice;
        @BindView(R.id.tv_vip_like_good_jxprice)
        TextView tvVipLikeGoodJxprice;
        @BindView(R.id.ll_vip_like_good_zxprice)
        RelativeLayout llVipLikeGoodZxprice;
        @BindView(R.id.iv_vip_like_good_zxprice)
        ImageView ivVipLikeGoodZxprice;
        @BindView(R.id.tv_vip_like_good_zxprice)
        TextView tvVipLikeGoodZxprice;
        @BindView(R.id.tv_must_buy_btn)
        ImageView tvMustBuyBtn;
        @BindView(R.id.tv_vip_like_good_price_tag)
        ImageView tvVipLikeGoodPriceTag;
        @BindView(R.id.tv_vip_like_good_oldprice)
        TextView tvVipLikeGoodOldprice;
        @BindView(R.id.nv_act_img)
        NetworkImageView nvActImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick opens an item; onAddCart is reached only from the buy button for untyped,
     * non-preorder goods.
     */
    public interface OnItemClickListener {

        void onItemClick(GoodsModel model);

        void onAddCart(GoodsModel model);
    }

    /**
     * double 除法运算
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留小数位数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected, since BigDecimal division needs a non-negative number of
        // digits here.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // A zero divisor returns 0.0 instead of letting BigDecimal throw ArithmeticException.
        if (v2 == 0) {
            return 0.0;
        }
        // Going through Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
        // rather than its full binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounding: div(1, 8, 2) gives 0.125 rounded to 0.13, and div(2, 3, 2) gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
