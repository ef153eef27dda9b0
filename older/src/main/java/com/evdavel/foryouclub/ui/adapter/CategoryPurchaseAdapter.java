/*
 * Shows goods in a RecyclerView grid, where the grid's span count chooses between two sizes for
 * the cover area. setItems supplies both the goods and the GridLayoutManager, and getItemViewType
 * reads that manager's span count. onCreateViewHolder computes shared layout params from the
 * screen width, and the ViewHolder constructor applies them according to the view type.
 * onBindViewHolder fills each row from a GoodsModel, sets the visibility of the self-support
 * badge, sold-out overlay, promotion tag and discount line from string fields parsed as numbers,
 * and routes row and cart clicks to an OnGoodsClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.model.GoodsModel;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买 全部分类adapter
 */
public class CategoryPurchaseAdapter extends RecyclerView.Adapter<CategoryPurchaseAdapter.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder and used by Glide during binding, so binding
     * depends on at least one holder having been created.
     */
    private Context context;

    /**
     * getItemViewType compares SPAN_COUNT_ONE with the manager's span count. The VIEW_TYPE values
     * reach the ViewHolder constructor, which uses them to pick the image layout params.
     */
    public static final int SPAN_COUNT_ONE = 1;
    private static final int VIEW_TYPE_SMALL = 1;


    public static final int SPAN_COUNT_THREE = 2;
    private static final int VIEW_TYPE_BIG = 2;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<GoodsModel> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;
    private GridLayoutManager mLayoutManager;

    /**
     * Stores the list by reference and sends no change notification, so the caller must refresh
     * the adapter. The layout manager must be passed here before the first layout, because
     * getItemViewType dereferences it.
     */
    public void setItems(List<GoodsModel> items, GridLayoutManager gridLayoutManager) {
        this.mLayoutManager = gridLayoutManager;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a screen 1080 px wide, cellWidth is 540, the grid image area is 360x360 and the
        // single-column image area is 270x270. These params are rebuilt on every holder creation.
        context = parent.getContext();
        cellWidth = XDensityUtils.getScreenWidth() / 2;
        gridLayoutParams = new LinearLayout.LayoutParams((cellWidth * 2) / 3, (cellWidth * 2) / 3);
        linearLayoutParams = new RelativeLayout.LayoutParams(cellWidth / 2, cellWidth / 2);
        // Applied only as top and bottom margins of the grid params. The single-column params get
        // 16 dp on all four sides instead.
        int margin = DensityUtil.dp2px(32);
        gridLayoutParams.setMargins(0, margin, 0, margin);
        linearLayoutParams.setMargins(XDensityUtils.dp2px(16), XDensityUtils.dp2px(16), XDensityUtils.dp2px(16), XDensityUtils.dp2px(16));

        // The constructor reads linearLayoutParams and gridLayoutParams, so both must be assigned
        // above before this call.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_purchase_buy_linear, parent, false), viewType);
    }

    /**
     * Each new holder receives the current instance of these params by reference, so holders of
     * the same type share one params object.
     */
    private int cellWidth;
    private RelativeLayout.LayoutParams linearLayoutParams;
    private LinearLayout.LayoutParams gridLayoutParams;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsModel item = items.get(position);
        try {
            // Prefers coverUrl and falls back to cover only when coverUrl is null or empty.
            String coverUrl = "";
            if (!TextUtils.isEmpty(item.getCoverUrl())) {
                coverUrl = item.getCoverUrl();
            } else {
                coverUrl = item.getCover();
            }
            // Decodes the image as a bitmap resized to 240x240 and caches the original source on
            // disk.
            Glide.with(context).load(coverUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).override(240, 240)
                    .into(holder.goodsImgIv);
            holder.goodsImgIv.setDrawingCacheEnabled(true);
            holder.goodsNameTv.setText(Html.fromHtml(item.getName() == null ? "" : item.getName().trim()));
            holder.scoreInfoTv.setText(item.getContent());
            holder.priceTv.setText(item.getPrice());
            AppHelper.initLabelView(holder.goodsImgIv, item.getTag());

            //是否是自营
            if("1".equals(item.getIs_self_support())){
                holder.ziying_icon.setVisibility(View.VISIBLE);

            }else{
                holder.ziying_icon.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the space of the empty score line, so rows keep the
            // same height.
            if(TextUtils.isEmpty(item.getContent())){//说明详情为空
                holder.scoreInfoTv.setVisibility(View.INVISIBLE);

            }else{
                holder.scoreInfoTv.setVisibility(View.VISIBLE);

            }
            //库存减起购量
            try {
                // The item counts as sold out when stock minus the minimum purchase is negative.
                // For example, storage "10" with basic "3" gives 7 and hides the overlay, while
                // "2" with "5" gives -3 and shows it.
                if (Integer.valueOf(item.getStorage()) - Integer.valueOf(item.getBasicBuyNum()) >= 0) {
                    holder.saleOutRl.setVisibility(View.GONE);
                } else {
                    holder.saleOutRl.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A non-numeric or null count is treated as in stock.
                holder.saleOutRl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The promotion tag shows only for a price that parses as positive. A non-numeric
            // value hides it.
            if (item.getPromotionPrice() != null && Double.valueOf(item.getPromotionPrice()) > 0) {
                holder.promoteTv.setVisibility(View.VISIBLE);
            } else {
                holder.promoteTv.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.promoteTv.setVisibility(View.GONE);
        }
        // When getIsZxMember is 0, the price text set earlier is replaced with getZxGoodsPrice.
        // memberOldPrice ends hidden on both paths.
        if (item.getIsZxMember() == 0) {
            holder.memberOldPrice.setVisibility(View.GONE);
            holder.priceTv.setText(item.getZxGoodsPrice());
        } else {
            holder.memberOldPrice.setVisibility(View.GONE);
        }
        // The listener captures the item bound at this position. Rebinding a recycled holder
        // replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoods(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes the cover view along with the goods so the receiver can use the image for the
        // add-to-cart action.
        holder.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddToCart(holder.goodsImgIv, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Empty, zero or non-numeric discount prices hide the discount line. Otherwise it shows
        // the price, its title and "/" followed by the unit name, for example "/" + "box".
        if (TextUtils.isEmpty(item.getDiscountPrice())) {
            holder.newPriceLl.setVisibility(View.GONE);
        } else {
            try {
                if (Double.valueOf(item.getDiscountPrice()) == 0) {
                    holder.newPriceLl.setVisibility(View.GONE);
                } else {
                    holder.newPriceLl.setVisibility(View.VISIBLE);
                    holder.discountPriceTv.setText(item.getDiscountPrice());
                    holder.discountTitle.setText(item.getDiscountTitle());
                    holder.discountUnitTv.setText("/" + item.getUnitName());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.newPriceLl.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single span gives VIEW_TYPE_BIG, which uses the smaller 270-style single-column
        // params. Any other span count gives VIEW_TYPE_SMALL with the grid params.
        if (mLayoutManager.getSpanCount() == SPAN_COUNT_ONE) {
            return VIEW_TYPE_BIG;
        } else {
            return VIEW_TYPE_SMALL;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        LabelImageView goodsImgIv;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_goods_unit)
        TextView unitTv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.tv_promote)
        TextView promoteTv;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.cb_choose)
        ImageView cbChoose;
        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        @BindView(R.id.tv_discount_price)
        TextView discountPriceTv;
        @BindView(R.id.tv_discount_unit)
        TextView discountUnitTv;
        @BindView(R.id.tv_new_price_title)
        TextView discountTitle;
        @BindView(R.id.ll_new_price)
        LinearLayout newPriceLl;
        @BindView(R.id.goods_member_price)
        TextView memberOldPrice;
        @BindView(R.id.goods_member_icon)
        TextView memberPriceIcon;

        @BindView(R.id.goods_ziying_icon)
        TextView ziying_icon;

        public ViewHolder(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cover container's size is fixed here once per holder. Holders are recycled only
            // within their own view type, so the size stays matching.
            if (type == VIEW_TYPE_BIG) {
                imageRl.setLayoutParams(linearLayoutParams);
            } else {
                imageRl.setLayoutParams(gridLayoutParams);
            }

            // setTextSize(float) takes sp, so the discount views use 12 sp whatever the layout
            // declares.
            discountPriceTv.setTextSize(12);
            discountTitle.setTextSize(12);
            discountUnitTv.setTextSize(12);

        }
    }

    public void setOnGoodsClickListener(OnGoodsClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * onAddToCart fires from the cart button and onGoods from a tap on the whole row.
     */
    public interface OnGoodsClickListener {
        void onAddToCart(ImageView img, GoodsModel goods);

        void onGoods(GoodsModel goods);
    }
}
