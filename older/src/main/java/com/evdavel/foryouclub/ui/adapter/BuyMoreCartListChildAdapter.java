/*
 * Shows the goods rows of a cart in a RecyclerView, each with a swipe-to-delete layout, price
 * lines, promotion tags, a read-only quantity and sold-out or invalid states. onCreateViewHolder
 * sets the shared context and the square image size that the ViewHolder constructor reads, so
 * holders must be built through it. onBindViewHolder then fills every view from one CartGoodsBean,
 * and later steps override visibility and enabled flags set by earlier ones. Delete and goods taps
 * go to the OnCartEventListener, which must be set before a row is tapped. The TextWatcher methods
 * check a typed quantity against the per-item limits that calculateMaxInput stores during binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.DataHelper;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class BuyMoreCartListChildAdapter  extends RecyclerSwipeAdapter<BuyMoreCartListChildAdapter.ViewHolder> implements TextWatcher {

    /**
     * Taken from the first parent passed to onCreateViewHolder and reused for the image loader,
     * price formatting, resources and the tag list layout manager.
     */
    private Context context;

    /**
     * afterTextChanged does nothing while this is false.
     */
    private boolean needCheck;
    private EditText currentNumEt;
    /**
     * -1 means no row is being edited, and afterTextChanged skips its checks then.
     */
    private int currentPosition = -1;
    private OnCartEventListener onCartEventListener;
    /**
     * Starts empty so getItemCount returns 0 before setItems is called.
     */
    private List<NewCartModel.CartListBean.CartGoodsBean> items = new ArrayList<>();
    private String tag;
    private boolean checkInput;
    private int isZxMenber =0;
    /**
     * Shared by every holder built after onCreateViewHolder sets it; the ViewHolder constructor
     * applies it to the image container.
     */
    private LinearLayout.LayoutParams params;


    /**
     * Returns an empty string instead of null, so callers need no null check.
     */
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag == null ? "" : tag;
    }


    /**
     * Only replaces the list reference; the caller still has to notify the adapter for rows to
     * redraw.
     */
    public void setItems(List<NewCartModel.CartListBean.CartGoodsBean> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // The goods image area is a square a fifth of the screen wide, for example 216 by 216 px
        // on a 1080 px screen, with a 5 dp right margin.
        int width = XDensityUtils.getScreenWidth() / 5;
        params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(XDensityUtils.dp2px(0), 0, XDensityUtils.dp2px(5), 0);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_more_cart, parent, false));
    }

    public void setIsZxMenber(int isZxMenber) {
        this.isZxMenber = isZxMenber;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Resets the background on each bind, since holders are reused for other positions.
        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        final NewCartModel.CartListBean.CartGoodsBean item = items.get(position);

          // The separator is hidden only under the last row, so the list has no trailing line.
          if (position == items.size() - 1) {
            holder.view_goods_separator.setVisibility(View.GONE);
                               }else {
            holder.view_goods_separator.setVisibility(View.VISIBLE);
            }
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        holder.goodsNameTv.setContentAndTagInCart(item.goods_name, DataHelper.getList2(item.business_tags), item.is_invalid);

        holder.priceTv.setText(PriceUtils.getInstance().getMainPrice(context, 12, item.goods_price_type, item.goods_price, item.goods_point_price));


        // The member price line depends on the account's zx_type: for a value other than "0" only
        // the "zx_ff" tag type produces text, in black; for "0" the grey text is built from price
        // type A (points), B (price) or C (price plus points). A and B need a non-empty, non-zero
        // value, while C has no such check. Any other case leaves the text empty.
        if(item.nzx !=null){
            String type = "";
            if (!AccountHelper.getInstance().getMemberInfo().getZx_type().equals("0")) {
                if (TextUtils.equals(item.nzx.getNzx_tag_type(), "zx_ff")) {
                    type = "返分价¥" + item.nzx.getNzx_price();
                    holder.goodsTypeTv.setTextColor(Color.BLACK);
                }
            } else {
                holder.goodsTypeTv.setTextColor(Color.parseColor("#999999"));
                if (TextUtils.equals(item.nzx.getNzx_price_type(), "A")) {
                    if (!TextUtils.isEmpty(item.nzx.getNzx_point()) && Float.parseFloat(item.nzx.getNzx_point()) != 0) {
                        type = item.nzx.getNzx_price_title() + item.nzx.getNzx_point() + "积分";
                    }
                } else if (TextUtils.equals(item.nzx.getNzx_price_type(), "B")) {
                    if (!TextUtils.isEmpty(item.nzx.getNzx_price()) && Float.parseFloat(item.nzx.getNzx_price()) != 0) {
                        type = item.nzx.getNzx_price_title() + "¥" + item.nzx.getNzx_price();
                    }
                } else if (TextUtils.equals(item.nzx.getNzx_price_type(), "C")) {
                    type = item.nzx.getNzx_price_title() + "¥" + item.nzx.getNzx_price() + "+" + item.nzx.getNzx_point() + "积分";
                }
            }
            holder.goodsTypeTv.setText(type);
            holder.goodsTypeTv.setVisibility(View.VISIBLE);
            // The line is hidden again when the nzx saving is zero or negative, even if text was
            // built above.
            if(Float.parseFloat(item.nzx.getNzx_save())<= 0){
                holder.goodsTypeTv.setVisibility(View.GONE);
            }
        } else {
            holder.goodsTypeTv.setVisibility(View.GONE);
        }


        // The price change line shows only for a non-empty value above 0; an empty string, "0" or
        // "-3" all hide it and clear its text.
        if (TextUtils.isEmpty(item.goods_price_change) || !(Double.valueOf(item.goods_price_change) > 0)) {

            holder.tvGoodsChangePrice.setVisibility(View.GONE);
            holder.tvGoodsChangePrice.setText("");
        } else {
            holder.tvGoodsChangePrice.setVisibility(View.VISIBLE);
            holder.tvGoodsChangePrice.setText(String.format(context.getResources().getString(R.string.price_change), item.goods_price_change));
        }

        holder.tvBuyLimit.setVisibility(View.GONE);

        holder.plusIv.setVisibility(View.GONE);
        holder.reduceIv.setVisibility(View.GONE);
        // The quantity is displayed as "x" plus the quantity, for example "x3", with the plus and
        // minus buttons hidden.
        holder.numEt.setText("x"+item.qty);
        holder.numEt.setEnabled(false);
        holder.numEt.setTextSize(14);
        // Promotion tags are listed only when the item has some, its stock covers the basic
        // quantity and it is not invalid.
        if (!item.promotion_tags.isEmpty()) {
            if ((Integer.valueOf(item.goods_storage) >= Integer.valueOf(item.basic_qty)) && item.is_invalid != 1) {
                holder.actRecyclerview.setVisibility(View.VISIBLE);
                holder.mustGoodsActTagAdapter.setItems(item.promotion_tags);
                holder.mustGoodsActTagAdapter.notifyDataSetChanged();
            } else {
                holder.actRecyclerview.setVisibility(View.GONE);
            }
        } else {
            holder.actRecyclerview.setVisibility(View.GONE);
        }

        try {
            // Stock below the basic quantity shows the sold-out overlay. Non-numeric values hide
            // the overlay.
            if (Integer.valueOf(item.goods_storage) >= Integer.valueOf(item.basic_qty)) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }
        try {
            // Plus is enabled below 200 units and reduce is disabled at exactly the basic
            // quantity; the bargain and invalid checks further down set these flags again.
            holder.plusIv.setEnabled(Integer.valueOf(item.qty) < 200);
            if (item.basic_qty.equals(item.qty)) {
                holder.reduceIv.setEnabled(false);
            } else {
                holder.reduceIv.setEnabled(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        ImageLoader.load(context, item.goods_image, holder.goodsIv);
        holder.goodsIv.setOnClickListener(view -> {
            onCartEventListener.onGoods(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.goodsNameTv.setOnClickListener(view -> {
            onCartEventListener.onGoods(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (item.limit_unit > 0) {
            holder.tvNumLimit.setVisibility(View.VISIBLE);
            holder.tvNumLimit.setText(String.format(context.getResources().getString(R.string.buy_limit), item.limit_unit, item.goods_unit));
        } else {
            holder.tvNumLimit.setVisibility(View.GONE);
        }
        holder.operateLl.setVisibility(View.VISIBLE);
        holder.stateRl.setVisibility(View.VISIBLE);

        // Selected only when is_select is the string "1"; the checkbox is hidden at the end of
        // binding regardless.
        holder.checkBox.setChecked(item.is_select.equals("1"));


        holder.checkBox.setOnClickListener(view -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        try {
            // Seeds the last input with the current quantity so later edits compare against a
            // value that matches the row.
            item.setLastInput(Integer.valueOf(item.qty));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Any bargain_id other than "0" locks the quantity controls and gives the number field a
        // white background.
        if (!item.bargain_id.equals("0")) {
            holder.reduceIv.setEnabled(false);
            holder.plusIv.setEnabled(false);
            holder.numEt.setEnabled(false);
            holder.numEt.setBackgroundColor(Color.WHITE);
        } else {
            holder.reduceIv.setEnabled(true);
            holder.plusIv.setEnabled(true);
            holder.numEt.setEnabled(true);
            // Restores the drawable captured in the ViewHolder constructor, undoing the white
            // background a bargain row may have left on a reused holder.
            holder.numEt.setBackground(holder.numEtBackground);
        }
        // Invalid rows hide the checkbox, operations, price and tags, show the invalid label and
        // disable every quantity control.
        if (item.is_invalid == 1) {
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.invalidTv.setVisibility(View.VISIBLE);
            holder.operateLl.setVisibility(View.INVISIBLE);
            holder.llPriceInfo.setVisibility(View.INVISIBLE);
            holder.tagContainer.setVisibility(View.INVISIBLE);
            holder.numEt.setEnabled(false);
            holder.plusIv.setEnabled(false);
            holder.reduceIv.setEnabled(false);

        } else {
            holder.operateLl.setVisibility(View.VISIBLE);
            holder.llPriceInfo.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.invalidTv.setVisibility(View.GONE);
            holder.tagContainer.setVisibility(View.VISIBLE);
            // The number field stays disabled here as well, so the quantity cannot be typed in
            // either branch.
            holder.numEt.setEnabled(false);
            holder.plusIv.setEnabled(true);
            holder.reduceIv.setEnabled(true);
            try {
                // Reduce is disabled while the quantity is at or below the basic quantity, for
                // example basic 2 and qty 2; unparsable values keep it enabled.
                if (Integer.parseInt(item.basic_qty) >= Integer.parseInt(item.qty)) {
                    holder.reduceIv.setEnabled(false);
                } else {
                    holder.reduceIv.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Stores the item's maximum input so afterTextChanged can clamp typed quantities for this
        // row.
        calculateMaxInput(item);

        holder.deleteLl.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Closes the swipe before notifying the listener, passing the position captured
                // when this row was bound.
                holder.swipeLayout.close();
                onCartEventListener.onDelete(item, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The fixed tag text and its purple style are applied to every row.
        holder.checkBox.setVisibility(View.GONE);
        holder.tvTag.setText("换购");
        holder.tvTag.setTextColor(Color.parseColor("#ca5bf9"));
        holder.tvTag.setBackgroundResource(R.drawable.bg_changeline8dp_purple);

        // Registers the row with the swipe adapter's item manager so its open or closed state
        // follows the position.
        mItemManger.bindView(holder.itemView, position);

    }

    public void clearEtFocus() {
        if (currentNumEt != null) currentNumEt.clearFocus();
    }

    public EditText getCurrentNumEt() {
        return currentNumEt;
    }

    /**
     * Closes every open swipe row and removes focus from the quantity field being edited.
     */
    public void closeAllItem() {
        mItemManger.closeAllItems();
        clearEtFocus();
    }

    // Max input is the storage rounded down to a multiple of the basic quantity
    private void calculateMaxInput(NewCartModel.CartListBean.CartGoodsBean item) {
        int storage;
        try {
            storage = Integer.valueOf(item.goods_storage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            storage = 0;
        }

        // For example stock 25 with basic quantity 6 leaves 1 over, so the max becomes 24;
        // unparsable stock becomes 0 and the max is 0.
        int rest = storage % Integer.valueOf(item.basic_qty);
        if (rest != 0)
            storage -= rest;
        item.setMaxInput(storage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs only while needCheck is set and a row is selected; it flags whether the typed number
     * differs from the stored quantity, then clamps it and records it as the row's last input.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!this.needCheck) {
            return;
        }
        if (this.currentPosition == -1) {
            return;
        }
        int num = 0;
        try {
            // If the text is not a number, num stays 0 and the changed flag keeps its earlier
            // value.
            num = Integer.valueOf(editable.toString());
            if (num == Integer.valueOf(this.items.get(currentPosition).qty)) {
                this.items.get(currentPosition).setNumChanged(false);
            } else {
                this.items.get(currentPosition).setNumChanged(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Over the max the field is rewritten with the max, for example typing 30 with a max of 24
        // shows 24. The warning text depends on whether the max is at least 200.
        if (num > this.items.get(currentPosition).getMaxInput()) {
            if (this.items.get(currentPosition).getMaxInput() >= 200) {
                XToast.warning("最多只能买200个哦");
            } else {
                XToast.warning("库存不足");
            }
            num = this.items.get(currentPosition).getMaxInput();
            this.currentNumEt.setText(String.valueOf(num));
            this.items.get(currentPosition).setLastInput(num);
            return;
        }
        // Round the input up to the next multiple of the basic quantity
        int basicQty = Integer.valueOf(this.items.get(currentPosition).basic_qty);
        // For example 7 with basic quantity 3 becomes 9. Because the max is itself a multiple of
        // the basic quantity, rounding up a value already at or below the max never exceeds it.
        if (num % basicQty != 0) {
            num = (num / basicQty + 1) * basicQty;
        }
        // Only the item's last input holds the rounded value; the text in the field is left as
        // typed.
        this.items.get(currentPosition).setLastInput(num);
    }

    /**
     * Non-static so the constructor can read the adapter's context and params, which
     * onCreateViewHolder sets before creating the holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.ll_delete)
        LinearLayout deleteLl;
        @BindView(R.id.tv_goods_name)
        TagTextView goodsNameTv;
        @BindView(R.id.cb_choose)
        CheckBox checkBox;
        @BindView(R.id.iv_goods)
        ImageView goodsIv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_goods_type)
        TextView goodsTypeTv;
        @BindView(R.id.iv_plus)
        ImageView plusIv;
        @BindView(R.id.iv_reduce)
        ImageView reduceIv;
        @BindView(R.id.et_goods_num)
        EditText numEt;
        @BindView(R.id.ll_operate)
        LinearLayout operateLl;
        @BindView(R.id.ll_top)
        LinearLayout topLl;
        @BindView(R.id.ll_price_info)
        LinearLayout llPriceInfo;
        @BindView(R.id.rl_info)
        RelativeLayout rlRightInfo;
        @BindView(R.id.rl_state)
        RelativeLayout stateRl;
        @BindView(R.id.tv_invalid)
        TextView invalidTv;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        @BindView(R.id.tv_buy_limit)
        TextView tvBuyLimit;
        @BindView(R.id.tv_num_limit)
        TextView tvNumLimit;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @Nullable
        @BindView(R.id.tag_container)
        LineFlowLayout tagContainer;
        @BindView(R.id.tv_goods_change_price)
        TextView tvGoodsChangePrice;
        @BindView(R.id.act_recyclerview)
        RecyclerView actRecyclerview;
        /**
         * Lists the item's promotion tags inside the row and gets new items on every bind.
         */
        private NewCartGoodsActTagAdapter mustGoodsActTagAdapter;
        /**
         * The number field's original background, kept so rows that are not bargains can get it
         * back after a bargain row turned it white.
         */
        private Drawable numEtBackground;
        @BindView(R.id.view_goods_separator)
        View view_goods_separator;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            numEtBackground = numEt.getBackground();
            // Each time the swipe opens, a Tada animation plays on the delete view for 500 ms
            // after a 100 ms delay.
            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.delete));
                }
            });
             // Applies the square size from onCreateViewHolder; it holds the value set there just
             // before this holder was built.
             imageRl.setLayoutParams(params);

            actRecyclerview.setVisibility(View.VISIBLE);
            actRecyclerview.setHasFixedSize(true);
            actRecyclerview.setNestedScrollingEnabled(false);
            // Nested scrolling is turned off so the tag list scrolls with the outer list instead
            // of on its own.
            actRecyclerview.setLayoutManager(new LinearLayoutManager(context));

            mustGoodsActTagAdapter = new NewCartGoodsActTagAdapter();
            actRecyclerview.setAdapter(mustGoodsActTagAdapter);

        }
    }

    /**
     * Receives row actions: onDelete with the item and its bound position, onGoods when the image
     * or name is tapped.
     */
    public interface OnCartEventListener {
        void onDelete(NewCartModel.CartListBean.CartGoodsBean item, int position);

        void onGoods(NewCartModel.CartListBean.CartGoodsBean item);

    }

    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }


    /**
     * Every row uses the same swipe view id, so the position is not needed.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

}
