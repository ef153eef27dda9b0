/*
 * Pages groups of up to three goods in a pager, one page per list passed to addCardItem, with each
 * page inflated from item_other_goods and filled by bind. instantiateItem inflates a page, adds it
 * to the container and returns the view itself as the page key; isViewFromObject matches that key
 * by identity and destroyItem removes it. bind looks up the three goods slots and fills each slot
 * the list reaches with cover, name, price tag, prices, a special-tag image and a flow of
 * promotion and activity tags, then wires its click. The view fields and context are shared and
 * overwritten on every bind, so they point at the most recently instantiated page. A slot click
 * goes to the OnGoodsClickListener, if one is set, and is then reported to Sensors analytics.
 */
package com.evdavel.foryouclub.ui.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.flowlayout.FlowAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.CardAdapter;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.util.DataHelper;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as a CardAdapter through getCardViewAt and getBaseElevation.
 */
public class DetailOtherGoodsPagerAdapter extends PagerAdapter implements
        CardAdapter {

    private static int LIST_LINE_ONE = 1;
    private static int LIST_LINE_THREE = 2;
    /**
     * One entry per page, each a list of goods of which only the first three are shown; its size
     * is the page count.
     */
    private List<List<GoodsModel>> mData;
    /**
     * Kept the same length as mData by addCardItem, so any page index is valid in both lists.
     */
    private List<CardView> mViews;
    private float mBaseElevation;
    /**
     * These slot containers and all the child view fields below are reassigned by bind for each
     * page it fills, so they hold the last bound page's views, not one set per page.
     */
    private RelativeLayout rlGoods1;
    private RelativeLayout rlGoods2;
    private RelativeLayout rlGoods3;

    private NetworkImageView nvVipLikeGoodImg;
    private TextView tvVipLikeGoodOldprice;
    private LineFlowLayout tlGoodsActTag;
    private NetworkImageView nvActGoodImg;
    private ImageView tvVipLikeGoodTag;
    private TextView tvVipLikeGoodRealprice;
    private TextView tvVipLikeGoodName;

    private NetworkImageView nvVipLikeGoodImg2;
    private TextView tvVipLikeGoodOldprice2;
    private LineFlowLayout tlGoodsActTag2;
    private NetworkImageView nvActGoodImg2;
    private ImageView tvVipLikeGoodTag2;
    private TextView tvVipLikeGoodRealprice2;
    private TextView tvVipLikeGoodName2;

    private NetworkImageView nvVipLikeGoodImg3;
    private TextView tvVipLikeGoodOldprice3;
    private LineFlowLayout tlGoodsActTag3;
    private NetworkImageView nvActGoodImg3;
    private ImageView tvVipLikeGoodTag3;
    private TextView tvVipLikeGoodRealprice3;
    private TextView tvVipLikeGoodName3;
    /**
     * Taken from the pager container in instantiateItem; bind needs it for price formatting and
     * the tag adapters, so it must be set before bind runs.
     */
    private Context context;
    /**
     * May be null, in which case clicks are only tracked and not forwarded; it is read at click
     * time, so a listener set after pages exist still receives clicks.
     */
    private OnGoodsClickListener onItemClickListener;

    public DetailOtherGoodsPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    /**
     * Appends one page; the null entry keeps mViews index-aligned with mData. The adapter does not
     * notify itself, so a pager already showing it learns of the new page only through
     * notifyDataSetChanged.
     */
    public void addCardItem(List<GoodsModel> goodsModels) {
        mViews.add(null);
        mData.add(goodsModels);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns the entry stored for this page index by addCardItem; position must be below
        // getCount().
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        // One page per addCardItem call; zero until the first call.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own root view, so comparing identity with the object returned
        // from instantiateItem is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // page root that destroyItem later removes.
        View view = inflater.inflate(R.layout.item_other_goods,
                viewGroup, false);
        // Set before bind because bind's price and tag code reads this field.
        this.context = viewGroup.getContext();
        viewGroup.addView(view);
        bind(mData.get(position), view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    /**
     * Slot n is filled only when item holds at least n goods, and goods beyond the third are
     * ignored. Slots two and three are made invisible when absent; slot one has no such branch, so
     * an empty list leaves it as the layout shows it.
     */
    private void bind(final List<GoodsModel> item, View view) {
        rlGoods1 = view.findViewById(R.id.rl_goods1);
        nvVipLikeGoodImg = view.findViewById(R.id.nv_vip_like_good_img);
        tvVipLikeGoodName = view.findViewById(R.id.tv_vip_like_good_name);
        tvVipLikeGoodTag = view.findViewById(R.id.tv_vip_like_good_tag);
        tvVipLikeGoodRealprice = view.findViewById(R.id.tv_vip_like_good_realprice);
        tvVipLikeGoodOldprice = view.findViewById(R.id.tv_vip_like_good_oldprice);
        nvActGoodImg = view.findViewById(R.id.nv_act_good_img);
        tlGoodsActTag = view.findViewById(R.id.tl_goods_act_tag);

        rlGoods2 = view.findViewById(R.id.rl_goods2);
        nvVipLikeGoodImg2 = view.findViewById(R.id.nv_vip_like_good_img2);
        tvVipLikeGoodName2 = view.findViewById(R.id.tv_vip_like_good_name2);
        tvVipLikeGoodTag2 = view.findViewById(R.id.tv_vip_like_good_tag2);
        tvVipLikeGoodRealprice2 = view.findViewById(R.id.tv_vip_like_good_realprice2);
        tvVipLikeGoodOldprice2 = view.findViewById(R.id.tv_vip_like_good_oldprice2);
        nvActGoodImg2 = view.findViewById(R.id.nv_act_good_img2);
        tlGoodsActTag2 = view.findViewById(R.id.tl_goods_act_tag2);

        rlGoods3 = view.findViewById(R.id.rl_goods3);
        nvVipLikeGoodImg3 = view.findViewById(R.id.nv_vip_like_good_img3);
        tvVipLikeGoodName3 = view.findViewById(R.id.tv_vip_like_good_name3);
        tvVipLikeGoodTag3 = view.findViewById(R.id.tv_vip_like_good_tag3);
        tvVipLikeGoodRealprice3 = view.findViewById(R.id.tv_vip_like_good_realprice3);
        tvVipLikeGoodOldprice3 = view.findViewById(R.id.tv_vip_like_good_oldprice3);
        nvActGoodImg3 = view.findViewById(R.id.nv_act_good_img3);
        tlGoodsActTag3 = view.findViewById(R.id.tl_goods_act_tag3);


        if (item.size() >= 1) {
            // Uses cover, falling back to coverUrl only when cover is null or empty.
            nvVipLikeGoodImg.setUrl(TextUtils.isEmpty(item.get(0).getCover()) ? item.get(0).getCoverUrl() : item.get(0).getCover());
            tvVipLikeGoodName.setText(item.get(0).getName());
            // The tag image and the main price come from PriceUtils with the arguments 2 and 10,
            // the same for all three slots.
            tvVipLikeGoodTag.setImageResource(PriceUtils.getInstance().getPriceTagImg(item.get(0).getNzx_tag_type(), 2));
            tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(context, 10,
                    item.get(0).getNzx_price_type(), item.get(0).getNzx_price(), item.get(0).getNzx_point()));
            tvVipLikeGoodRealprice.setVisibility(View.VISIBLE);
            // The old price view is changed only when both prices are present; otherwise its
            // visibility stays as it was. Both strings must parse as floats or parseFloat throws.
            // Example: price 59 and market 99 show a struck-through ¥99, while price 99 and market
            // 99 hide it.
            if (item.get(0).getGoods_marketprice() != null && item.get(0).getNzx_price() != null) {
                if (Float.parseFloat(item.get(0).getNzx_price()) >= Float.parseFloat(item.get(0).getGoods_marketprice())) {
                    tvVipLikeGoodOldprice.setVisibility(View.INVISIBLE);
                } else {
                    // setFlags replaces all paint flags, leaving only anti-aliasing and
                    // strike-through.
                    tvVipLikeGoodOldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvVipLikeGoodOldprice.setText("¥" + item.get(0).getGoods_marketprice());
                    tvVipLikeGoodOldprice.setVisibility(View.VISIBLE);
                }
            }

            // Only the first special tag's image is shown; GONE removes the image's space when
            // there are none.
            if (!item.get(0).getSpecialTags().isEmpty()) {
                nvActGoodImg.setVisibility(View.VISIBLE);
                nvActGoodImg.setListUrl(item.get(0).getSpecialTags().get(0).getTag_img());
            } else {
                nvActGoodImg.setVisibility(View.GONE);
            }

            // The flow shows the combined list from DataHelper.getList. When both source lists are
            // empty, or the combined list is, the flow becomes INVISIBLE, which keeps its space in
            // the layout.
            if (!item.get(0).getPromotionTags().isEmpty() || !item.get(0).getActivityTags().isEmpty()) {
                if (DataHelper.getList(item.get(0).getPromotionTags(), item.get(0).getActivityTags()).size() > 0) {
                    tlGoodsActTag.setVisibility(View.VISIBLE);

                    tlGoodsActTag.setAdapter(new FlowAdapter<TagData>(context, DataHelper.getList(item.get(0).getPromotionTags(), item.get(0).getActivityTags())) {

                        @Override
                        protected void getView(TagData tagData, View view) {
                            TextView tvTag = view.findViewById(R.id.tv_tag);
                            // Flag 1 selects the long tip text; any other flag shows the tag name.
                            tvTag.setText(tagData.getFlag() == 1 ? tagData.getTag_long_tip() : tagData.getTag_name());
                            // mutate gives this tag its own background state, so recoloring it
                            // does not change other views sharing the drawable; the cast requires
                            // the tag layout's background to be a GradientDrawable.
                            GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
                            // Text and the 1-pixel outline both use the tag's color string over a
                            // transparent fill; a string Color.parseColor cannot read throws
                            // IllegalArgumentException.
                            tvTag.setTextColor(Color.parseColor(tagData.getTag_color()));
                            gradientDrawable.setColor(Color.parseColor("#00000000"));
                            gradientDrawable.setStroke(1, Color.parseColor(tagData.getTag_color()));
                        }

                        @Override
                        protected int generateLayout(int viewType) {
                            return R.layout.item_goodslist_special_tag;
                        }
                    });
                } else {
                    tlGoodsActTag.setVisibility(View.INVISIBLE);
                }

            } else {
                tlGoodsActTag.setVisibility(View.INVISIBLE);
            }

            // The listener captures item, so a click reports the goods this page was bound with,
            // even after the shared fields move on to another page.
            rlGoods1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoods(item.get(0));
                    }
                    // Tracking runs after the listener call, whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Same steps as slot one for the second goods, except the slot is shown explicitly here
        // and hidden below when the list has fewer than two goods.
        if (item.size() >= 2) {
            rlGoods2.setVisibility(View.VISIBLE);
            nvVipLikeGoodImg2.setUrl(TextUtils.isEmpty(item.get(1).getCover()) ? item.get(1).getCoverUrl() : item.get(1).getCover());
            tvVipLikeGoodName2.setText(item.get(1).getName());
            tvVipLikeGoodTag2.setImageResource(PriceUtils.getInstance().getPriceTagImg(item.get(1).getNzx_tag_type(), 2));
            tvVipLikeGoodRealprice2.setText(PriceUtils.getInstance().getMainPrice(context, 10,
                    item.get(1).getNzx_price_type(), item.get(1).getNzx_price(), item.get(1).getNzx_point()));
            tvVipLikeGoodRealprice2.setVisibility(View.VISIBLE);
            if (item.get(1).getGoods_marketprice() != null && item.get(1).getNzx_price() != null) {
                if (Float.parseFloat(item.get(1).getNzx_price()) >= Float.parseFloat(item.get(1).getGoods_marketprice())) {
                    tvVipLikeGoodOldprice2.setVisibility(View.INVISIBLE);
                } else {
                    tvVipLikeGoodOldprice2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvVipLikeGoodOldprice2.setText("¥" + item.get(1).getGoods_marketprice());
                    tvVipLikeGoodOldprice2.setVisibility(View.VISIBLE);
                }
            }

            if (!item.get(1).getSpecialTags().isEmpty()) {
                nvActGoodImg2.setVisibility(View.VISIBLE);
                nvActGoodImg2.setListUrl(item.get(1).getSpecialTags().get(0).getTag_img());
            } else {
                nvActGoodImg2.setVisibility(View.GONE);
            }

            if (!item.get(1).getPromotionTags().isEmpty() || !item.get(1).getActivityTags().isEmpty()) {
                if (DataHelper.getList(item.get(1).getPromotionTags(), item.get(1).getActivityTags()).size() > 0) {
                    tlGoodsActTag2.setVisibility(View.VISIBLE);

                    tlGoodsActTag2.setAdapter(new FlowAdapter<TagData>(context, DataHelper.getList(item.get(1).getPromotionTags(), item.get(1).getActivityTags())) {

                        @Override
                        protected void getView(TagData tagData, View view) {
                            TextView tvTag = view.findViewById(R.id.tv_tag);
                            tvTag.setText(tagData.getFlag() == 1 ? tagData.getTag_long_tip() : tagData.getTag_name());
                            GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
                            tvTag.setTextColor(Color.parseColor(tagData.getTag_color()));
                            gradientDrawable.setColor(Color.parseColor("#00000000"));
                            gradientDrawable.setStroke(1, Color.parseColor(tagData.getTag_color()));
                        }

                        @Override
                        protected int generateLayout(int viewType) {
                            return R.layout.item_goodslist_special_tag;
                        }
                    });
                } else {
                    tlGoodsActTag2.setVisibility(View.INVISIBLE);
                }

            } else {
                tlGoodsActTag2.setVisibility(View.INVISIBLE);
            }

            rlGoods2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoods(item.get(1));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the slot's space in the layout.
            rlGoods2.setVisibility(View.INVISIBLE);
        }

        // Third slot, following the same steps as the second for item.get(2).
        if (item.size() >= 3) {
            rlGoods3.setVisibility(View.VISIBLE);
            nvVipLikeGoodImg3.setUrl(TextUtils.isEmpty(item.get(2).getCover()) ? item.get(2).getCoverUrl() : item.get(2).getCover());
            tvVipLikeGoodName3.setText(item.get(2).getName());
            tvVipLikeGoodTag3.setImageResource(PriceUtils.getInstance().getPriceTagImg(item.get(2).getNzx_tag_type(), 2));
            tvVipLikeGoodRealprice3.setText(PriceUtils.getInstance().getMainPrice(context, 10,
                    item.get(2).getNzx_price_type(), item.get(2).getNzx_price(), item.get(2).getNzx_point()));
            tvVipLikeGoodRealprice3.setVisibility(View.VISIBLE);
            if (item.get(2).getGoods_marketprice() != null && item.get(2).getNzx_price() != null) {
                if (Float.parseFloat(item.get(2).getNzx_price()) >= Float.parseFloat(item.get(2).getGoods_marketprice())) {
                    tvVipLikeGoodOldprice3.setVisibility(View.INVISIBLE);
                } else {
                    tvVipLikeGoodOldprice3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvVipLikeGoodOldprice3.setText("¥" + item.get(2).getGoods_marketprice());
                    tvVipLikeGoodOldprice3.setVisibility(View.VISIBLE);
                }
            }

            if (!item.get(2).getSpecialTags().isEmpty()) {
                nvActGoodImg3.setVisibility(View.VISIBLE);
                nvActGoodImg3.setListUrl(item.get(2).getSpecialTags().get(0).getTag_img());
            } else {
                nvActGoodImg3.setVisibility(View.GONE);
            }

            // Tags for the third goods follow the same visible and invisible rules as slot one.
            if (!item.get(2).getPromotionTags().isEmpty() || !item.get(2).getActivityTags().isEmpty()) {
                if (DataHelper.getList(item.get(2).getPromotionTags(), item.get(2).getActivityTags()).size() > 0) {
                    tlGoodsActTag3.setVisibility(View.VISIBLE);
                    tlGoodsActTag3.setAdapter(new FlowAdapter<TagData>(context, DataHelper.getList(item.get(2).getPromotionTags(), item.get(2).getActivityTags())) {

                        @Override
                        protected void getView(TagData tagData, View view) {
                            TextView tvTag = view.findViewById(R.id.tv_tag);
                            tvTag.setText(tagData.getFlag() == 1 ? tagData.getTag_long_tip() : tagData.getTag_name());
                            GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
                            tvTag.setTextColor(Color.parseColor(tagData.getTag_color()));
                            gradientDrawable.setColor(Color.parseColor("#00000000"));
                            gradientDrawable.setStroke(1, Color.parseColor(tagData.getTag_color()));
                        }

                        @Override
                        protected int generateLayout(int viewType) {
                            return R.layout.item_goodslist_special_tag;
                        }
                    });
                } else {
                    tlGoodsActTag3.setVisibility(View.INVISIBLE);
                }

            } else {
                tlGoodsActTag3.setVisibility(View.INVISIBLE);
            }

            // Reports item.get(2), the third goods of the list bound to this page.
            rlGoods3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoods(item.get(2));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // With fewer than three goods the third slot is hidden but keeps its space.
            rlGoods3.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows a struck-through line price built by PriceUtils, or hides the view when PriceUtils
     * returns null or an empty string. Here the strike flag is ORed into the existing flags,
     * unlike bind, which replaces them.
     */
    private void showLinePrice(TextView tvLineShow, GoodsModel goodsEntity) {
        String linePriceStr = PriceUtils.getInstance().getLinePriceStr(context, goodsEntity.goods_price_line_show, goodsEntity.goods_point_price_line);
        if (TextUtils.isEmpty(linePriceStr)) {
            tvLineShow.setVisibility(View.INVISIBLE);
        } else {
            tvLineShow.getPaint().setFlags(tvLineShow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Typeface and color are set explicitly, so the line price looks the same whatever
            // styling the view had before.
            tvLineShow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvLineShow.setTextColor(context.getResources().getColor(R.color.text999));
            tvLineShow.setVisibility(View.VISIBLE);
            tvLineShow.setText(PriceUtils.getInstance().getLinePriceStr(context, goodsEntity.goods_price_line_show,
                    goodsEntity.goods_point_price_line_show));
        }
    }

    /**
     * Receives the goods model of the tapped slot.
     */
    public interface OnGoodsClickListener {
        void onGoods(GoodsModel goods);
    }

    /**
     * Replaces any previous listener; passing null stops clicks being forwarded.
     */
    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
