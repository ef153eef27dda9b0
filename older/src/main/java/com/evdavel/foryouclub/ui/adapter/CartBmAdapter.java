/*
 * Shows the bm goods entries of a shopping cart in a RecyclerView whose rows can be swiped to
 * reveal a delete button. The caller supplies the list with setItems and the callbacks with
 * setOnCartEventListener. onCreateViewHolder computes a square image size into the shared params
 * field before constructing each ViewHolder, and the inner holder reads it together with context.
 * onBindViewHolder fills each row read-only: quantity is shown as text, the plus/minus buttons and
 * checkbox are hidden, and an nzx price label, sold-out overlay and promotion tag list appear
 * depending on the entry's fields. Taps on the image or name call onGoods, and the delete button
 * calls onDelete.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

public class CartBmAdapter extends RecyclerSwipeAdapter<CartBmAdapter.ViewHolder> implements TextWatcher {

    private boolean checkInput;
    private boolean needCheck;
    private Context context;

    private String tag;

    private List<NewCartModel.CartListBean.BmGoodsBean> items = new ArrayList<>();
    private OnCartEventListener onCartEventListener;

    private int isZxMenber = 0;

    private EditText currentNumEt;
    private int currentPosition = -1;
    private LinearLayout.LayoutParams params;

    /**
     * Never returns null: a missing tag reads as an empty string.
     */
    public String getTag() {
        if (null == this.tag) {
            return "";
        }else {
            return this.tag;
        }
    }

    /**
     * Stores an empty string for null, so getTag and this setter agree on the empty case.
     */
    public void setTag(String tag) {
        if (null == tag) {
            this.tag = "";
        }else {
            this.tag = tag;
        }
    }

    public void setItems(List<NewCartModel.CartListBean.BmGoodsBean> items) {
        // The list object itself is kept, not copied; the caller must notify the adapter after
        // replacing or changing it, and a null list would make getItemCount throw.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the first parent only and reused later, including by the image
        // loader and the ViewHolder's layout manager.
        if (context == null) {
            context = parent.getContext();
        }
        // Image cell is a square of one fifth of the screen width, e.g. 1080 px wide gives 216 x
        // 216 px, with a 5 dp right margin.
        int width = XDensityUtils.getScreenWidth() / 5;
        int height = width;
        // Assigned before the ViewHolder is constructed below, because the holder's constructor
        // applies this same object to its imageRl.
        params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(XDensityUtils.dp2px(0), 0, XDensityUtils.dp2px(5), 0);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_more_cart, parent, false));
    }

    public void setIsZxMenber(int isZxMenber) {
        this.isZxMenber = isZxMenber;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so every visual state set anywhere in this method is also reset
        // here for each row.
        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        final NewCartModel.CartListBean.BmGoodsBean entity = items.get(position);
        // Only the last row hides its separator, e.g. with 3 items, position 2 gets GONE.
        if (position == items.size() - 1) {
            holder.view_goods_separator.setVisibility(View.GONE);
        } else {
            holder.view_goods_separator.setVisibility(View.VISIBLE);
        }
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.goodsNameTv.setContentAndTagInCart(entity.goods_name, DataHelper.getList2(entity.business_tags), entity.is_invalid);
        holder.priceTv.setText(PriceUtils.getInstance().getMainPrice(context, 12, entity.goods_price_type, entity.goods_price, "0"));

        // Rows without nzx data clear and hide goodsTypeTv.
        if(entity.nzx!=null){
            // Starts empty so any branch that matches nothing leaves a blank label.
            String goodsType = "";
            // For members whose zx type is not "0", only the "zx_ff" tag type produces text, shown
            // in black.
            if (!AccountHelper.getInstance().getMemberInfo().getZx_type().equals("0")) {
                if(TextUtils.equals(entity.nzx.getNzx_tag_type(), "zx_ff")){
                    goodsType = "返分价"+ "¥" + entity.nzx.getNzx_price();
                    holder.goodsTypeTv.setTextColor(Color.BLACK);
                }
            } else {
                holder.goodsTypeTv.setTextColor(Color.parseColor("#999999"));
                // For zx type "0": type A shows title plus points, B shows title plus price, and
                // each is skipped when its value is empty or zero; C always shows price plus
                // points, e.g. price "9.9" and points "100" give title, "¥9.9+100" and the points
                // suffix.
                if (TextUtils.equals(entity.nzx.getNzx_price_type(), "A")) {
                    // The isEmpty check prevents parsing an empty string, but any other
                    // non-numeric text still throws NumberFormatException.
                    if (!TextUtils.isEmpty(entity.nzx.getNzx_point()) && Float.parseFloat(entity.nzx.getNzx_point()) != 0) {
                        goodsType = entity.nzx.getNzx_price_title() + entity.nzx.getNzx_point() + "积分";
                    }
                } else if (TextUtils.equals(entity.nzx.getNzx_price_type(), "B")) {
                    if (!TextUtils.isEmpty(entity.nzx.getNzx_price()) && Float.parseFloat(entity.nzx.getNzx_price()) != 0) {
                        goodsType = entity.nzx.getNzx_price_title() + "¥" + entity.nzx.getNzx_price();
                    }
                } else if (TextUtils.equals(entity.nzx.getNzx_price_type(), "C")) {
                    goodsType = entity.nzx.getNzx_price_title() + "¥" + entity.nzx.getNzx_price() + "+" + entity.nzx.getNzx_point() + "积分";
                }
            }
            holder.goodsTypeTv.setText(goodsType);
            holder.goodsTypeTv.setVisibility(View.VISIBLE);

            // Hides the label whenever nzx_save is zero or negative, even if text was built above;
            // nzx_save must be numeric text whenever nzx is present.
            if(Float.parseFloat(entity.nzx.getNzx_save())<=0){
                holder.goodsTypeTv.setVisibility(View.GONE);
            }
        } else {
            holder.goodsTypeTv.setText("");
            holder.goodsTypeTv.setVisibility(View.GONE);
        }
        holder.tvGoodsChangePrice.setVisibility(View.GONE);
        holder.tvGoodsChangePrice.setText("");
        holder.tvBuyLimit.setVisibility(View.GONE);

        holder.plusIv.setVisibility(View.GONE);
        holder.reduceIv.setVisibility(View.GONE);
        // Quantity is display-only: the field is disabled and shows, e.g., qty "2" as "x2".
        holder.numEt.setText("x" + entity.qty);
        holder.numEt.setEnabled(false);
        holder.numEt.setTextSize(14);
        if (!entity.promotion_tags.isEmpty()) {
            // Promotion tags show only when stock covers the basic quantity and the entry is not
            // invalid; unlike the check below, these parses are not inside a try, so both values
            // must be numeric whenever promotion_tags is non-empty.
            if (Integer.valueOf(entity.goods_storage) >= Integer.valueOf(entity.basic_qty) && entity.is_invalid != 1) {
                holder.actRecyclerview.setVisibility(View.VISIBLE);
                // The nested tag adapter renders at most one tag, since its getItemCount caps at
                // 1.
                holder.mustGoodsActTagAdapter.setItems(entity.promotion_tags);
                holder.mustGoodsActTagAdapter.notifyDataSetChanged();
            } else {
                holder.actRecyclerview.setVisibility(View.GONE);
            }
        } else {
            holder.actRecyclerview.setVisibility(View.GONE);
        }
        // If either value is not numeric, the sold-out overlay is hidden.
        try {
            // E.g. storage "5" with basic_qty "10" shows the sold-out overlay, and storage "10"
            // hides it.
            if (Integer.valueOf(entity.goods_storage) >= Integer.valueOf(entity.basic_qty)) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }
        try {
            // Plus is enabled below 200, e.g. qty "199" but not "200". Reduce is disabled when qty
            // equals basic_qty as strings, so "01" and "1" count as different.
            holder.plusIv.setEnabled(Integer.valueOf(entity.qty) < 200);
            if (entity.basic_qty.equals(entity.qty)) {
                holder.reduceIv.setEnabled(false);
            } else {
                holder.reduceIv.setEnabled(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        ImageLoader.load(context, entity.goods_image, holder.goodsIv);
        // Listeners are reassigned on every bind so the lambda captures this row's current entity;
        // onCartEventListener must be set before any tap.
        holder.goodsIv.setOnClickListener(v -> {
            onCartEventListener.onGoods(entity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.goodsNameTv.setOnClickListener(v -> {
            onCartEventListener.onGoods(entity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.operateLl.setVisibility(View.VISIBLE);
        holder.stateRl.setVisibility(View.VISIBLE);

        // The checked state follows is_select == "1", though the box is hidden a few lines below.
        holder.checkBox.setChecked(entity.is_select.equals("1"));

        holder.checkBox.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        holder.deleteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closes the swiped row before notifying, and passes the position captured when
                // this row was last bound.
                holder.swipeLayout.close();
                onCartEventListener.onDelete(entity, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.checkBox.setVisibility(View.GONE);

        // Every row gets the same fixed tag text with the purple style.
        holder.tvTag.setText("换购");
        holder.tvTag.setTextColor(Color.parseColor("#ca5bf9"));
        holder.tvTag.setBackgroundResource(R.drawable.bg_changeline8dp_purple);
        holder.goodsNameTv.setVisibility(View.VISIBLE);

        // Hands the row to the swipe item manager inherited from RecyclerSwipeAdapter, which
        // tracks which positions are swiped open across recycling.
        mItemManger.bindView(holder.itemView, position);
    }

    public void clearEtFocus() {
        // Does nothing until a field has been stored in currentNumEt.
        if (currentNumEt != null) {
            currentNumEt.clearFocus();
        }
    }

    public EditText getCurrentNumEt() {
        return currentNumEt;
    }

    public void closeAllItem() {
        // Closes every open swiped row and then drops focus from the stored quantity field.
        mItemManger.closeAllItems();
        clearEtFocus();
    }

    private void calculateMaxInput(NewCartModel.CartListBean.CartGoodsBean entity) {
        int max = 0;
        try {
            max = Integer.valueOf(entity.goods_storage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Rounds stock down to a multiple of basic_qty, e.g. storage 23 with basic_qty 5 gives 23
        // - 3 = 20. Unparsable storage counts as 0; basic_qty must parse and be non-zero, or this
        // line throws.
        max = max % Integer.valueOf(entity.basic_qty) != 0 ? max - max % Integer.valueOf(entity.basic_qty) : max;
        entity.setMaxInput(max);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // All rows use the same swipe layout id, the one bound as swipeLayout in the holder.
        return R.id.swipe;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!needCheck) {
            return;
        }
        if (currentPosition == -1) {
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * Must be set before rows can be tapped, because the click handlers call it without a null
     * check.
     */
    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }

    /**
     * Inner, non-static class: its constructor reads the adapter's params and context, so it must
     * be built from onCreateViewHolder after params is assigned.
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

        @BindView(R.id.tag_container)
        @Nullable
        LineFlowLayout tagContainer;

        @BindView(R.id.tv_goods_change_price)
        TextView tvGoodsChangePrice;

        @BindView(R.id.act_recyclerview)
        RecyclerView actRecyclerview;
         @BindView(R.id.view_goods_separator)
        View view_goods_separator;
        /**
         * One tag adapter per holder, refilled on each bind with that row's promotion tags.
         */
        private NewCartGoodsActTagAdapter mustGoodsActTagAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registered once per holder, so it stays with the recycled view rather than being
            // added on every bind.
            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    // shake the delete button once the item is swiped open
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.delete));
                }
            });
            // The same LayoutParams object is shared by every holder's image area.
            imageRl.setLayoutParams(params);
            // The visibility set here is only a start value; onBindViewHolder decides it per row.
            actRecyclerview.setVisibility(View.VISIBLE);
            actRecyclerview.setHasFixedSize(true);
            // Nested scrolling is off so the short tag list does not scroll apart from the outer
            // cart list.
            actRecyclerview.setNestedScrollingEnabled(false);
            actRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            mustGoodsActTagAdapter = new NewCartGoodsActTagAdapter();
            actRecyclerview.setAdapter(mustGoodsActTagAdapter);
        }

    }

    /**
     * onGoods is fired by taps on the goods image or name; onDelete by the swipe delete button,
     * with the row's bound position.
     */
    public interface OnCartEventListener {
        void onGoods(NewCartModel.CartListBean.BmGoodsBean entity);

        void onDelete(NewCartModel.CartListBean.BmGoodsBean entity, int position);
    }
}
