/*
 * Feeds a RecyclerView with a list of goods that can hold an optional loading row before and after
 * it. A row's type comes from its position and the two "more" flags, and binding a loading row
 * asks the listener to fetch the next page from the stored top or bottom index. Goods rows show
 * the image, the prices, a floor heading matched against sub-categories, the tag rows and a
 * sold-out overlay. Clicks go back through the same listener. The caller sets the items, the
 * indexes, the flags and the listener, and is expected to refresh the adapter after changing them.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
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

import com.library.flowlayout.FlowAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.DataHelper;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder to pick the
     * layout.
     */
    private static final int TOP_LOAD_VIEW = 0x01;
    private static final int GOOD_VIEW = 0x02;
    private static final int BOTTOM_LOAD_VIEW = 0x03;
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;
    private Context context;
    /**
     * The list is replaced by reference in setItems, so the caller keeps ownership of it.
     */
    private List<GoodsModel> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;
    /**
     * Passed to loadBottom when the bottom loading row is bound, and set through setBotIndex.
     */
    public int firstIndex;
    /**
     * Passed to loadTop when the top loading row is bound.
     */
    public int topIndex;
    /**
     * Adds one row after the goods when true, and this flag drives both getItemCount and
     * getItemViewType.
     */
    public boolean hasBottomMore;
    /**
     * Adds one row at position 0 when true, which shifts every goods row down by one.
     */
    public boolean hasTopMore;

    public void setItems(List<GoodsModel> items) {
        this.items = items;
    }

    public void setBotIndex(int index) {
        this.firstIndex = index;
    }

    public void setTopIndex(int index) {
        this.topIndex = index;
    }

    public void setHasBottomMore(boolean hasMore) {
        this.hasBottomMore = hasMore;
    }

    public void setHasTopMore(boolean hasMore) {
        this.hasTopMore = hasMore;
    }
    /**
     * Each entry's first goods position marks where a floor heading is drawn in the list.
     */
    private List<Category> subCategories = new ArrayList<>();
    public void setFirstList(List<Category> subCategories) {
        this.subCategories = subCategories;
    }
    private int cellWidth;
    private ViewGroup.LayoutParams linearLayoutParams;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is cached here because the bind code and the click handlers use it to
        // inflate tags and start the login screen.
        this.context = parent.getContext();
        if (viewType == GOOD_VIEW) {
            return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_info_linear, parent, false));
        } else if (viewType == TOP_LOAD_VIEW) {
            return new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        } else {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Loading is triggered by binding a loading row, which happens when that row comes into
        // view. Each bind calls the listener again.
        if (holder instanceof TopViewHolder) {
            if (hasTopMore) {
                if (onItemClickListener != null) {
                    onItemClickListener.loadTop(topIndex);
                }
            }
        } else if (holder instanceof BottomViewHolder) {
            if (hasBottomMore) {
                if (onItemClickListener != null) {
                    onItemClickListener.loadBottom(firstIndex);
                }
            }
        } else if (holder instanceof GoodsViewHolder) {
            // This maps the adapter position back to an item index by skipping the top loading
            // row. For example, with hasTopMore set, position 1 gives items[0].
            final int p = hasTopMore ? position - 1 : position;
            final GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            final GoodsModel item = items.get(p);
            // Any parse or null failure in this block is logged and skips the remaining display
            // steps. The click listeners below are still attached.
            try {
                String mCoverUrl;
                // A non-empty cover URL is preferred, and otherwise the plain cover value is used.
                if (!TextUtils.isEmpty(item.getCoverUrl())) {
                    mCoverUrl = item.getCoverUrl();
                } else {
                    mCoverUrl = item.getCover();
                }

                viewHolder.nvVipLikeGoodImg.setUrl(mCoverUrl);
                // Rows are recycled, so the old price is hidden first and shown only when the
                // checks below pass.
                viewHolder.tvVipLikeGoodOldprice.setVisibility(View.INVISIBLE);
                // A struck-through market price is shown only when it parses above zero and the
                // member price is lower. For example, a member price of 8.5 and a market price of
                // 10 show "¥10".
                if (item.getGoods_marketprice() != null && !item.getGoods_marketprice().equals("")
                        && Double.parseDouble(item.getGoods_marketprice()) > 0) {
                    if (Float.parseFloat(item.getNzx_price()) >= Float.parseFloat(item.getGoods_marketprice())) {
                        viewHolder.tvVipLikeGoodOldprice.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.tvVipLikeGoodOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        viewHolder.tvVipLikeGoodOldprice.setText("¥" + item.getGoods_marketprice()); //加删除线
                        viewHolder.tvVipLikeGoodOldprice.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.tvVipLikeGoodPriceTag.setImageResource(PriceUtils.getInstance().getPriceTagImg(item.getNzx_tag_type(), 1));
                viewHolder.tvVipLikeGoodPriceTag.setVisibility(View.VISIBLE);
                viewHolder.tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(context, 15, item.getNzx_price_type(), item.getNzx_price(), item.getNzx_point()));
                viewHolder.tvVipLikeGoodRealprice.setVisibility(View.VISIBLE);

                // The heading is reset for recycled rows, then shown for the first sub-category
                // whose first goods position equals this item's position.
                viewHolder.tvFloorName.setVisibility(View.GONE);
                for (int i = 0; i < subCategories.size(); i++) {
                    if(item.getPostion() == subCategories.get(i).getFirst_goods_position()){
                        viewHolder.tvFloorName.setText(subCategories.get(i).getName());
                        viewHolder.tvFloorName.setVisibility(View.VISIBLE);
                        break;
                    }else {
                        viewHolder.tvFloorName.setVisibility(View.GONE);
                    }
                }

                // INVISIBLE rather than GONE keeps the line's space, so rows with and without a
                // jingle line up.
                if(TextUtils.isEmpty(item.getJingle())) {
                    viewHolder.tvGoodsContent.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tvGoodsContent.setVisibility(View.VISIBLE);
                    viewHolder.tvGoodsContent.setText(item.getJingle());
                }

                // When business tags are present, the name is drawn with them through
                // setContentAndTag, and otherwise as plain text.
                if (!item.getBusinessTags().isEmpty()) {
                    viewHolder.tvVipLikeGoodName.setContentAndTag(item.getName().trim(), item.getBusinessTags());
                } else {
                    viewHolder.tvVipLikeGoodName.setText(item.getName().trim());
                }
                // Only the first special tag's image is shown.
                if (!item.getSpecialTags().isEmpty()) {
                    viewHolder.nvActImg.setVisibility(View.VISIBLE);
                    viewHolder.nvActImg.setListUrl(item.getSpecialTags().get(0).getTag_img());
                } else {
                    viewHolder.nvActImg.setVisibility(View.GONE);
                }
                // Promotion and activity tags are merged by DataHelper.getList into a single flow
                // row of outlined labels.
                if (!item.getPromotionTags().isEmpty() || !item.getActivityTags().isEmpty()) {
                    final List<TagData> tabDataList = DataHelper.getList(item.getPromotionTags(), item.getActivityTags());
                    if(tabDataList.size() > 0) {
                        viewHolder.tlGoodsActTag.setVisibility(View.VISIBLE);
                        viewHolder.tlGoodsActTag.setAdapter(new FlowAdapter<TagData>(context, DataHelper.getList(item.getPromotionTags(), item.getActivityTags())) {

                            @Override
                            protected void getView(TagData item, View itemView) {
                                TextView mTextView = (TextView) itemView.findViewById(R.id.tv_tag);

                                // A flag of 1 selects the long tip text, and any other value
                                // selects the tag name.
                                mTextView.setText(item.getFlag() == 1 ? item.getTag_long_tip() : item.getTag_name());
                                // mutate() gives this label its own background, so changing its
                                // colour does not change other views that share the drawable.
                                GradientDrawable grad = (GradientDrawable) mTextView.getBackground().mutate();//获取控件背景
                                mTextView.setTextColor(Color.parseColor(item.getTag_color()));
                                // The fill is made transparent and a 1-pixel stroke is drawn in
                                // the tag colour, so each tag shows as an outline.
                                grad.setColor(Color.parseColor("#00000000"));
                                grad.setStroke(1, Color.parseColor(item.getTag_color()));
                            }

                            @Override
                            protected int generateLayout(int position) {
                                return R.layout.item_goodslist_special_tag;
                            }
                        });
                    }else {
                        viewHolder.tlGoodsActTag.setVisibility(View.INVISIBLE);
                    }

                } else {
                    viewHolder.tlGoodsActTag.setVisibility(View.INVISIBLE);
                }

                // The sold-out overlay appears when stock is below the basic purchase quantity.
                // For example, a storage of 3 and a basic buy number of 5 give -2, which shows the
                // overlay.
                if((Integer.valueOf(item.getStorage()) - Integer.valueOf(item.getBasicBuyNum())) >= 0) {
                    viewHolder.rlSaleOut.setVisibility(View.GONE);
                } else {
                    viewHolder.rlSaleOut.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // A row click reports the item with its item index p, not with the adapter position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoods(item, p);
                    }
                    // The click is reported to the Sensors Data tracker whether or not a listener
                    // is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            viewHolder.ivToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // A non-empty type id other than "0" sends the user to login if signed
                        // out, and otherwise acts like a row click. All other items go to
                        // onAddToCart with the goods image view.
                        if(!TextUtils.isEmpty(item.getTypeId()) && !item.getTypeId().equals("0")) {
                            if (!AccountHelper.getInstance().isLogin()) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            }else {
                                onItemClickListener.onGoods(item, p);
                            }
                        } else {
                            onItemClickListener.onAddToCart(viewHolder.nvVipLikeGoodImg, item);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // For example, 10 items with both flags set give 12 rows.
        return items.size() + (hasTopMore ? 1 : 0) + (hasBottomMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the top loading row only when hasTopMore is set.
        if (position == 0 && hasTopMore) {
            return TOP_LOAD_VIEW;
        }
        // Goods rows fill the positions after the optional top row, up to the item count.
        if (position < items.size() + (hasTopMore ? 1 : 0)) {
            return GOOD_VIEW;
        } else if (position == items.size() && hasBottomMore) {
            return BOTTOM_LOAD_VIEW;
        }
        return 0;
    }

    /**
     * There is a single listener, and it receives both the load requests and the click events.
     */
    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onItemClickListener = onGoodsClickListener;
    }

    /**
     * Handles the load callbacks, which receive the stored top or bottom index, and the click
     * callbacks for goods rows.
     */
    public interface OnGoodsClickListener {
        void loadTop(int index);

        void loadBottom(int index);

        void onGoods(GoodsModel goodsModel, int position);

        void onAddToCart(ImageView mAnimImage, GoodsModel goodsModel);
    }

    /**
     * ButterKnife.bind fills the annotated fields below through the generated view binding when
     * the holder is created.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @BindView(R.id.tv_floor_name)
        TextView tvFloorName;
        @BindView(R.id.rl_linear_goods_img)
        RelativeLayout rlLinearGoodsImg;
        @BindView(R.id.nv_vip_like_good_img)
        NetworkImageView nvVipLikeGoodImg;
        @BindView(R.id.rl_sale_out)
        RelativeLayout rlSaleOut;
        @BindView(R.id.ll_linear_goods_info)
        LinearLayout llLinearGoodsInfo;
        @BindView(R.id.tv_vip_like_good_name)
        TagTextView tvVipLikeGoodName;
        @BindView(R.id.tv_goods_content)
        TextView tvGoodsContent;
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
        @BindView(R.id.tv_line_price)
        AppCompatTextView tvLinePrice;
        @BindView(R.id.tv_vip_like_good_price_tag)
        ImageView tvVipLikeGoodPriceTag;
        @BindView(R.id.nv_act_img)
        NetworkImageView nvActImg;
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Sets the adapter's shared cellWidth to a third of the screen width each time a
            // bottom holder is created.
            cellWidth = XDensityUtils.getScreenWidth() / 3;
        }
    }
}
