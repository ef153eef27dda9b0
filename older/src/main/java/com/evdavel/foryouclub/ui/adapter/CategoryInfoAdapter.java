/*
 * Binds a list of GoodsModel products into a RecyclerView, choosing a large or a small cell
 * depending on the GridLayoutManager's span count. setItems must supply both the list and that
 * layout manager, because getItemViewType reads the manager's span count for every position.
 * Binding fills in image, name, price, tags, the self-support badge, sold-out, promotion, member
 * and discount displays, and each display decides its visibility from the item's string or number
 * fields. Taps on a cell or its cart icon go to an OnGoodsClickListener, and the cart tap may open
 * LoginActivity instead.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.XDensityUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfoAdapter extends RecyclerView.Adapter<CategoryInfoAdapter.ViewHolder> {

    /**
     * A span count equal to SPAN_COUNT_ONE selects the big cell; any other span count selects the
     * small cell.
     */
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private static final int VIEW_TYPE_SMALL = 1;
    private static final int VIEW_TYPE_BIG = 2;
    private Context context;
    private GridLayoutManager mLayoutManager;

    private int cellWidth;
    private LinearLayout.LayoutParams gridLayoutParams;
    private RelativeLayout.LayoutParams linearLayoutParams;

    private List<GoodsModel> items = new ArrayList<>();
    private int textSize;
    private List<String> serverTags = new ArrayList<>();

    /**
     * Stores both references without notifying, so the caller refreshes the RecyclerView. The list
     * must not be null, because getItemCount calls size() on it directly.
     */
    public void setItems(List<GoodsModel> items, GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Half the screen width: on a 1080 px screen cellWidth is 540, giving a 360x360 grid image
        // (2/3) and a 270x270 linear image (1/2).
        cellWidth = XDensityUtils.getScreenWidth() / 2;
        gridLayoutParams = new LinearLayout.LayoutParams(cellWidth * 2 / 3, cellWidth * 2 / 3);
        linearLayoutParams = new RelativeLayout.LayoutParams(cellWidth / 2, cellWidth / 2);
        // Grid cells get a 32 dp margin above and below the image, and linear cells get 16 dp on
        // every side. New params objects are built on each create call.
        int i = DensityUtil.dp2px(32);
        gridLayoutParams.setMargins(0, i, 0, i);
        linearLayoutParams.setMargins(XDensityUtils.dp2px(16), XDensityUtils.dp2px(16), XDensityUtils.dp2px(16), XDensityUtils.dp2px(16));
        if (viewType == VIEW_TYPE_BIG) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_info_linear, parent, false), viewType);
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_info_grid, parent, false), viewType);
    }

    public void onBindViewHolder(final ViewHolder h, final int position) {
        final GoodsModel item = items.get(position);
        // Any exception in this block, such as a non-numeric storage value, is printed, and the
        // rest of the block is skipped for this item; binding then continues with the promotion
        // label.
        try {
            // The cover URL is preferred, and the cover field is used only when the URL is null or
            // empty.
            String url = !TextUtils.isEmpty(item.getCoverUrl()) ? item.getCoverUrl() : item.getCover();
            // Glide loads the image as a bitmap, caches the source on disk, and downsamples it to
            // 240x240 before showing it in the label image view.
            Glide.with(context).load(url)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(240, 240)
                    .into(h.goodsImgIv);
            h.goodsImgIv.setDrawingCacheEnabled(true);
            h.goodsNameTv.setText(Html.fromHtml(item.getName().trim()));
            h.priceTv.setText(AppHelper.getSpanString(item.getPrice()));
            AppHelper.initLabelView(h.goodsImgIv, item.getTag());
            // A null tag list hides the tags; layouts without the tag container skip them.
            if (h.tagContainer != null && item.getActivityTags() != null && !item.getActivityTags().isEmpty()) {
                h.tagContainer.setVisibility(View.VISIBLE);
                h.tagContainer.setAdapter(new TagAdapter<TagData>(item.getActivityTags()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagData o) {
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
                        tv.setText(o.getTag_name());
                        return tv;
                    }
                });
            } else if (h.tagContainer != null) {
                h.tagContainer.setVisibility(View.GONE);
            }
            // A null flag hides ziying_icon. Only "1" shows ziying_icon.
            if ("1".equals(item.getIs_self_support())) {
                h.ziying_icon.setVisibility(View.VISIBLE);
            } else {
                h.ziying_icon.setVisibility(View.GONE);
            }
            // The sold-out overlay shows only when storage is below the basic buy number. For
            // example, storage 2 with basic buy 3 gives -1 and shows it, while storage 3 gives 0
            // and hides it. Non-numeric values throw and land in the catch above.
            if (Integer.valueOf(item.getStorage()) - Integer.valueOf(item.getBasicBuyNum()) < 0) {
                h.saleOutRl.setVisibility(View.VISIBLE);
            } else {
                h.saleOutRl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null, zero, negative or non-numeric promotion price hides the label.
            if (item.getPromotionPrice() == null) {
                h.promoteTv.setVisibility(View.GONE);
            } else {
                if (Double.valueOf(item.getPromotionPrice()) > 0) {
                    h.promoteTv.setVisibility(View.VISIBLE);
                } else {
                    h.promoteTv.setVisibility(View.GONE);
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            h.promoteTv.setVisibility(View.GONE);
        }
        // When isZxMember is 0, the price text set earlier is replaced by the ZX goods price. The
        // member old price is hidden in both branches.
        if (item.getIsZxMember() == 0) {
            h.memberOldPrice.setVisibility(View.GONE);
            h.priceTv.setText(AppHelper.getSpanString(item.getZxGoodsPrice()));
        } else {
            h.memberOldPrice.setVisibility(View.GONE);
        }

        // A tap on the whole cell always opens the goods through onGoods, whatever the type id is.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoods(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        h.toCartIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // An empty type id or "0" means the item can be added to the cart directly,
                    // with the image view passed as the animation start. Any other type id goes to
                    // the goods page, or to login first.
                    if (TextUtils.isEmpty(item.getTypeId()) || item.getTypeId().equals("0")) {
                        onItemClickListener.onAddToCart(h.goodsImgIv, item);
                    } else {

                        // When the user is not logged in, the listener is not called at all; the
                        // adapter starts LoginActivity from the parent's context instead.
                        if (!AccountHelper.getInstance().isLogin()) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            onItemClickListener.onGoods(item);
                        }

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The discount row shows only for a parseable non-zero price. For example, "12.5" with
        // unit name "kg" shows 12.5, the discount title and "/kg", while "0" or "abc" hides the
        // row.
        if (TextUtils.isEmpty(item.getDiscountPrice())) {
            h.newPriceLl.setVisibility(View.GONE);
        } else {
            try {
                if (Double.valueOf(item.getDiscountPrice()) == 0) {
                    h.newPriceLl.setVisibility(View.GONE);
                } else {
                    h.newPriceLl.setVisibility(View.VISIBLE);
                    h.discountPriceTv.setText(item.getDiscountPrice());
                    h.discountTitle.setText(item.getDiscountTitle());
                    h.discountUnitTv.setText("/" + item.getUnitName());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                h.newPriceLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The type depends only on the current span count, so every position gets the same type at any
     * one moment.
     */
    public int getItemViewType(int position) {
        int spanCount = mLayoutManager.getSpanCount();
        if (spanCount == SPAN_COUNT_ONE) {
            return VIEW_TYPE_BIG;
        } else {
            return VIEW_TYPE_SMALL;
        }
    }

    public interface OnGoodsClickListener {
        void onAddToCart(ImageView startView, GoodsModel goods);

        void onGoods(GoodsModel goods);
    }

    private OnGoodsClickListener onItemClickListener;

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only some cell layouts contain the tag container, so this binding may be null; every
         * other binding is required, so ButterKnife throws if a layout lacks its view.
         */
        @Nullable
        @BindView(R.id.tag_container)
        TagFlowLayout tagContainer;

        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        @BindView(R.id.iv_goods_img)
        LabelImageView goodsImgIv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.tv_promote)
        TextView promoteTv;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.iv_to_cart)
        ImageView toCartIv;
        @BindView(R.id.goods_ziying_icon)
        TextView ziying_icon;
        @BindView(R.id.tv_discount_unit)
        TextView discountUnitTv;
        @BindView(R.id.tv_goods_unit)
        TextView unitTv;
        @BindView(R.id.tv_new_price_title)
        TextView discountTitle;
        @BindView(R.id.tv_discount_price)
        TextView discountPriceTv;
        @BindView(R.id.ll_new_price)
        LinearLayout newPriceLl;
        @BindView(R.id.goods_member_price)
        TextView memberOldPrice;
        @BindView(R.id.goods_member_icon)
        ImageView memberPriceIcon;

        /**
         * The image container gets the params built just before in onCreateViewHolder, chosen by
         * view type. setTextSize(12) uses sp units.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (viewType == VIEW_TYPE_BIG) {
                imageRl.setLayoutParams(linearLayoutParams);
            } else {
                imageRl.setLayoutParams(gridLayoutParams);
            }
            discountPriceTv.setTextSize(12);
            discountTitle.setTextSize(12);
            discountUnitTv.setTextSize(12);
        }
    }

}
