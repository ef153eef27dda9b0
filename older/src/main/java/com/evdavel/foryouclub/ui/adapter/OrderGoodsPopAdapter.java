/*
 * Shows the cart goods of an order as rows in a RecyclerView, with a single row layout whose views
 * are bound through Butter Knife. The owner supplies the list with setItems and a click callback
 * with setOnGoodsClickListener. Each bind fills the row with image, price, quantity, promotion
 * tip, name with business tags and a flow row of promotion and feature tags. A tap hands the row's
 * goods object to the callback and reports the click to Sensors Data.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.library.flowlayout.FlowAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.DataHelper;
import com.evdavel.foryouclub.util.PointUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int SPAN_COUNT_ONE = 0x01;
    public static final int SPAN_COUNT_THREE = 0x02;

    private Context context;

    /**
     * Starts empty so getItemCount returns 0 before setItems is called.
     */
    private List<OrderInfoBean.CartListBean.CartGoodsBean> items = new ArrayList<>();
    private OnGoodsClickListener onItemClickListener;

    /**
     * Only the reference is swapped; no refresh is triggered, so the caller has to notify the
     * adapter before new items appear.
     */
    public void setItems(List<OrderInfoBean.CartListBean.CartGoodsBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept here for the tag FlowAdapter in onBindViewHolder, which relies on a holder having
        // been created first.
        context = parent.getContext();
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_pop_goods_linear, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            final OrderInfoBean.CartListBean.CartGoodsBean item = items.get(position);
            // Any exception here, such as a null goods_name or tag list or a malformed color, is
            // printed, and the name and tag row are then reset for this item. The click listener
            // below is still attached.
            try {
                // An absent image gives the view an empty string rather than null.
                String url = "";
                if (!TextUtils.isEmpty(item.goods_image)) {
                    url = item.goods_image;
                }
                goodsHolder.nvVipLikeGoodImg.setUrl(url);
                goodsHolder.tvVipLikeGoodRealprice.setText(PointUtils.getPointPrice(item.goods_price, item.goods_point_price, item.goods_price_type));
                // A qty of 3 shows as "x3".
                goodsHolder.tvGoodsNum.setText("x" + item.qty);
                if (TextUtils.isEmpty(item.promotion_limit_tip)) {
                    // INVISIBLE rather than GONE keeps the line's space, so rows with and without
                    // a tip keep the same height.
                    goodsHolder.tvGoodsContent.setVisibility(View.INVISIBLE);
                } else {
                    goodsHolder.tvGoodsContent.setVisibility(View.VISIBLE);
                    goodsHolder.tvGoodsContent.setText(item.promotion_limit_tip);
                }
                // Business tags are drawn inline with the name by TagTextView; without them the
                // name is plain text, trimmed in both cases.
                if (item.business_tags.isEmpty() == false) {
                    goodsHolder.tvVipLikeGoodName.setContentAndTag(item.goods_name.trim(), item.business_tags);
                } else {
                    goodsHolder.tvVipLikeGoodName.setText(item.goods_name.trim());
                }
                if (item.promotion_tags.isEmpty() == false || item.feature_tags.isEmpty() == false) {
                    List<TagData> list = DataHelper.getList(item.promotion_tags, item.feature_tags);
                    // The merged list is checked on its own because merging non-empty inputs can
                    // still yield no entries.
                    if (list.size() > 0) {
                        goodsHolder.tlGoodsActTag.setVisibility(View.VISIBLE);
                        goodsHolder.tlGoodsActTag.setAdapter(new FlowAdapter<TagData>(context, DataHelper.getList(item.promotion_tags, item.feature_tags)) {
                            @Override
                            protected void getView(TagData o, View v) {
                                TextView tv_tag = (TextView) v.findViewById(R.id.tv_tag);
                                // Flag 1 selects the long tip text; any other flag shows the short
                                // tag name.
                                tv_tag.setText(o.getFlag() == 1 ? o.getTag_long_tip() : o.getTag_name());
                                // mutate() gives this view its own drawable, so recolouring one
                                // tag does not change others inflated from the same background;
                                // the fill is made transparent and a 1-pixel outline takes the tag
                                // colour.
                                GradientDrawable myGrad = (GradientDrawable) tv_tag.getBackground().mutate();
                                tv_tag.setTextColor(Color.parseColor(o.getTag_color()));
                                myGrad.setColor(Color.parseColor("#00000000"));
                                myGrad.setStroke(1, Color.parseColor(o.getTag_color()));
                            }

                            @Override
                            protected int generateLayout(int i) {
                                return R.layout.item_goodslist_special_tag;
                            }
                        });
                    } else {
                        goodsHolder.tlGoodsActTag.setVisibility(View.INVISIBLE);
                    }
                } else {
                    goodsHolder.tlGoodsActTag.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Repeats the name with a null check so a failed bind still shows at least the
                // name.
                goodsHolder.tvVipLikeGoodName.setText(item.goods_name == null ? "" : item.goods_name.trim());
                goodsHolder.tlGoodsActTag.setVisibility(View.INVISIBLE);
            }
            // Set again on every bind, so a recycled row reports the item it now shows; the
            // listener field is read at tap time, so a callback registered later still applies.
            goodsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoods(item);
                    }
                    // Click tracking runs whether or not a callback is registered.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnGoodsClickListener {
        void onGoods(OrderInfoBean.CartListBean.CartGoodsBean goods);
    }

    /**
     * Inner (non-static) holder; its fields are filled by ButterKnife.bind in the constructor.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from the row view and throws if any id is missing from
            // the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
