/*
 * Binds goods records into list rows showing a cover, name, price and jingle, along with hot and
 * label badges, a sold-out overlay, a promotion mark and an optional discounted price.
 * onCreateViewHolder first computes layout params sized from the screen width and stores them in
 * the binder, then inflates the row. The ViewHolder constructor applies those stored params, so
 * they must exist before the holder is created. onBindViewHolder sets the visibility of each
 * optional part in every branch it takes, and it forwards row taps to the click listener.
 */
package com.evdavel.foryouclub.ui.adapter.provider;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.CrazyDailyGoodsAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsListViewBinder extends ItemViewBinder<GoodsModel, GoodsListViewBinder.ViewHolder> {

    private CrazyDailyGoodsAdapter.OnItemClickListener onItemClickListener;
    /**
     * The footer shows only when this is true and the row's adapter position equals
     * footerPosition.
     */
    private boolean showFooter;
    private int footerPosition;
    /**
     * Both params objects are rebuilt on every onCreateViewHolder call and are read only by the
     * new holder's constructor. The cover and the sold-out overlay of one holder share a single
     * instance.
     */
    private RelativeLayout.LayoutParams linearLayoutParams;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Fragment whose context is passed to the image loader at bind time.
     */
    private Fragment context;

    public GoodsListViewBinder(CrazyDailyGoodsAdapter.OnItemClickListener onItemClickListener,
                               boolean showFooter, int footerPosition, Fragment context) {
        this.onItemClickListener = onItemClickListener;
        this.showFooter = showFooter;
        this.footerPosition = footerPosition;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The cover side is a quarter of the screen width in pixels, so a 1080 px wide screen
        // gives a 270 by 270 cover.
        int size = XDensityUtils.getScreenWidth() / 4;
        linearLayoutParams = new RelativeLayout.LayoutParams(
                size,
                size);
        linearLayoutParams.setMargins(XDensityUtils.dp2px(8), 0, XDensityUtils.dp2px(8), 0);
        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A left margin of size - 2, which is 268 px in the 1080 example, positions the hot-sale
        // icon by the cover's width. The icon's own size stays wrap_content.
        layoutParams.setMargins(size - 2, 0, 0, 0);
        // The holder is built only after both params exist, because its constructor applies them.
        return new ViewHolder(inflater.inflate(R.layout.item_crazy_shopping_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final GoodsModel goods) {
        ImageLoader.load(context.getContext(), goods.getCover(), holder.goodsCoverIv);
        AppHelper.initLabelView(holder.goodsCoverIv, goods.getTag());
        holder.goodsNameTv.setText(goods.getName());
        holder.priceTv.setText(goods.getPrice());
        if (TextUtils.isEmpty(goods.getContent())) {
            holder.scoreInfoTv.setVisibility(View.GONE);
        } else {
            holder.scoreInfoTv.setVisibility(View.VISIBLE);
            holder.scoreInfoTv.setText(goods.getContent());
        }
        holder.jingleTv.setText(goods.getJingle());
        // Only an isHot value of exactly 1 shows the icon. Any other value hides it.
        if (goods.getIsHot() == 1) {
            holder.hotSaleIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hotSaleIcon.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(goods.getDiscountPriceTitle())) {
            holder.tvBiaoqian.setVisibility(View.GONE);
        } else {
            holder.tvBiaoqian.setVisibility(View.VISIBLE);
            // The discount title is rendered as HTML, so any markup in it is formatted instead of
            // shown as text.
            holder.tvBiaoqian.setText(Html.fromHtml(goods.getDiscountPriceTitle()));
        }

        // The listener captures the goods from this bind, replacing the one a recycled row had.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(goods);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The position is read at bind time, so the footer appears on whichever row is bound at
        // footerPosition.
        if (showFooter && getPosition(holder) == footerPosition) {
            holder.footerLl.setVisibility(View.VISIBLE);
        } else {
            holder.footerLl.setVisibility(View.GONE);
        }
        try {
            // Stock at or above the minimum buy count hides the sold-out overlay. Storage 5 with
            // minimum 5 gives 0, which is hidden; storage 4 gives -1, which is shown. Null or
            // non-numeric values throw NumberFormatException and hide the overlay.
            if (Integer.valueOf(goods.getStorage()) - Integer.valueOf(goods.getBasicBuyNum()) >= 0) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }
        try {
            // The promotion mark shows only for a parsable price above zero. Null, "0" and
            // negative values hide it, and text that fails to parse is caught and hides it too.
            if (goods.getPromotionPrice() != null && Double.valueOf(goods.getPromotionPrice()) > 0) {
                holder.promoteTv.setVisibility(View.VISIBLE);
            } else {
                holder.promoteTv.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.promoteTv.setVisibility(View.GONE);
        }
        // The discount block shows only for a non-empty value that parses to a non-zero number.
        // For example, "0.00" hides it, while "9.9" shows 9.9 with the discount title and, for a
        // unit name of box, "/box". Unparsable text is caught and also hides it.
        if (TextUtils.isEmpty(goods.getDiscountPrice())) {
            holder.newPriceLl.setVisibility(View.GONE);
        } else {
            try {
                if (Double.valueOf(goods.getDiscountPrice()) == 0) {
                    holder.newPriceLl.setVisibility(View.GONE);
                } else {
                    holder.newPriceLl.setVisibility(View.VISIBLE);
                    holder.discountPriceTv.setText(goods.getDiscountPrice());
                    holder.discountTitle.setText(goods.getDiscountTitle());
                    holder.discountUnitTv.setText("/" + goods.getUnitName());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.newPriceLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Declared as an inner class, not static, so the constructor can read the binder's current
     * params fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        LabelImageView goodsCoverIv;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnitTv;     //规格
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.tv_jingle)
        TextView jingleTv;
        @BindView(R.id.ll_footer)
        LinearLayout footerLl;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.tv_promote)
        TextView promoteTv;
        @BindView(R.id.tv_discount_price)
        TextView discountPriceTv;
        @BindView(R.id.tv_new_price_title)
        TextView discountTitle;
        @BindView(R.id.tv_discount_unit)
        TextView discountUnitTv;
        @BindView(R.id.ll_new_price)
        LinearLayout newPriceLl;
        @BindView(R.id.iv_hot_sale)
        ImageView hotSaleIcon;
        @BindView(R.id.goods_ziying_icon)
        TextView ziying_icon;
        @BindView(R.id.tv_biaoqian)
        TextView tvBiaoqian;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The same params object goes to both the cover and the sold-out overlay, which gives
            // the overlay the cover's size and margins.
            goodsCoverIv.setLayoutParams(linearLayoutParams);
            saleOutRl.setLayoutParams(linearLayoutParams);
            hotSaleIcon.setLayoutParams(layoutParams);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);
    }
}
