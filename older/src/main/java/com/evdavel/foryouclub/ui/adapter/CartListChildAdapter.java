/*
 * Renders each cart goods item as a swipeable row and forwards taps to an `OnCartEventListener`:
 * price and member-price texts, promotion tags, sold-out and invalid overlays, and quantity
 * controls. `onCreateViewHolder` captures the context and builds the square image layout params
 * that the `ViewHolder` constructor reads. Holders therefore have to be created through it. Each
 * bind also stores a maximum input quantity on the item. `afterTextChanged` then uses that maximum
 * together with `currentPosition` and `currentNumEt` to clamp typed quantities and round them to
 * multiples of `basic_qty`. Swipe open/close state per position is kept by the inherited item
 * manager.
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
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is a `TextWatcher`; only `afterTextChanged` does work, and it acts on the row
 * at `currentPosition`.
 */
public class CartListChildAdapter extends RecyclerSwipeAdapter<CartListChildAdapter.ViewHolder> implements TextWatcher {
    private OnCartEventListener onCartEventListener;
    /**
     * Starts as an empty list; `setItems` swaps in the caller's list reference.
     */
    private List<NewCartModel.CartListBean.CartGoodsBean> items = new ArrayList<>();
    /**
     * Taken from the first parent seen in `onCreateViewHolder`, so it is null before any holder
     * exists. Binding uses it for resources, and the holder uses it for its layout manager.
     */
    private Context context;
    private String tag;
    private boolean checkInput;
    /**
     * `afterTextChanged` returns at once while this is false.
     */
    private boolean needCheck;
    /**
     * Rebuilt in every `onCreateViewHolder` and read by the holder constructor that follows it.
     */
    private LinearLayout.LayoutParams params;
    private int isZxMenber = 0;

    /**
     * Returns "" instead of null, so callers can compare the result without a null check.
     */
    public String getTag() {
        if (tag == null) {
            return "";
        }
        return tag;
    }

    /**
     * A null argument is normalised to "" before it is stored.
     */
    public void setTag(String tag) {
        if (tag == null) {
            tag = "";
        }
        this.tag = tag;
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh after replacing the list.
     */
    public void setItems(List<NewCartModel.CartListBean.CartGoodsBean> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later holders reuse it.
        if (context == null) {
            context = parent.getContext();
        }

        // A square image box one fifth of the screen width, e.g. 1080 px wide gives 216 x 216,
        // with a 5 dp right margin.
        params = new LinearLayout.LayoutParams(
                XDensityUtils.getScreenWidth() / 5, XDensityUtils.getScreenWidth() / 5);
        params.setMargins(XDensityUtils.dp2px(0), 0, XDensityUtils.dp2px(5), 0);

        // `params` must already be built at this point, because the `ViewHolder` constructor
        // applies it to `imageRl`.
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_cart, parent, false));
    }

    public void setIsZxMenber(int isZxMenber) {
        this.isZxMenber = isZxMenber;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NewCartModel.CartListBean.CartGoodsBean item = items.get(position);
        // The last row hides its separator; with 3 items, only position 2 hides it.
        if (position == items.size() - 1) {
            holder.view_goods_separator.setVisibility(View.GONE);
        } else {
            holder.view_goods_separator.setVisibility(View.VISIBLE);
        }

        //swipe
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);


        holder.goodsNameTv.setContentAndTagInCart(item.goods_name, DataHelper.getList2(item.business_tags), item.is_invalid);
        holder.priceTv.setText(PriceUtils.getInstance().getMainPrice(context,12,item.goods_price_type,item.goods_price,item.goods_point_price));
        // Without `nzx` data the member-price line is hidden.
        if (item.nzx != null) {
            String goodsTypeTvString = "";
            // For accounts whose `zx_type` is not "0", only the "zx_ff" tag produces text (in
            // black); other tags leave the text empty.
            if (!AccountHelper.getInstance().getMemberInfo().getZx_type().equals("0")) {
                if (TextUtils.equals(item.nzx.getNzx_tag_type(), "zx_ff")) {
                    goodsTypeTvString = "返分价¥" + item.nzx.getNzx_price();
                    holder.goodsTypeTv.setTextColor(Color.BLACK);
                }
            } else {
                // Otherwise the text is grey and depends on the price type: "A" shows points, "B"
                // shows cash, and "C" shows cash plus points. For "A" and "B", an empty or zero
                // value gives empty text, e.g. a `nzx_point` of "0".
                holder.goodsTypeTv.setTextColor(Color.parseColor("#999999"));
                if (TextUtils.equals(item.nzx.getNzx_price_type(), "A")) {
                    if (TextUtils.isEmpty(item.nzx.getNzx_point()) || Float.parseFloat(item.nzx.getNzx_point()) == 0) {
                        goodsTypeTvString = "";
                    } else {
                        goodsTypeTvString = item.nzx.getNzx_price_title() + item.nzx.getNzx_point() + "积分";
                    }
                } else if (TextUtils.equals(item.nzx.getNzx_price_type(), "B")) {
                    if (TextUtils.isEmpty(item.nzx.getNzx_price()) || Float.parseFloat(item.nzx.getNzx_price()) == 0) {
                        goodsTypeTvString = "";
                    } else {
                        goodsTypeTvString = item.nzx.getNzx_price_title() + "¥" + item.nzx.getNzx_price();
                    }
                } else if (TextUtils.equals(item.nzx.getNzx_price_type(), "C")) {
                    goodsTypeTvString = item.nzx.getNzx_price_title() + "¥" + item.nzx.getNzx_price() + "+" + item.nzx.getNzx_point() + "积分";
                }
            }
            holder.goodsTypeTv.setText(goodsTypeTvString);
            holder.goodsTypeTv.setVisibility(View.VISIBLE);
            // When `nzx_save` is zero or negative, the line is hidden whatever text was built
            // above.
            if (Float.parseFloat(item.nzx.getNzx_save()) <= 0) {
                holder.goodsTypeTv.setVisibility(View.GONE);
            }
        } else {
            holder.goodsTypeTv.setVisibility(View.GONE);
        }

        // The price-change label shows only for a positive amount, e.g. "3.5"; an empty string or
        // "0" hides it and clears its text.
        if (!TextUtils.isEmpty(item.goods_price_change) && Double.valueOf(item.goods_price_change) > 0) {
            holder.tvGoodsChangePrice.setVisibility(View.VISIBLE);
            holder.tvGoodsChangePrice.setText(String.format(context.getResources().getString(R.string.price_change),
                    item.goods_price_change));
        } else {
            holder.tvGoodsChangePrice.setVisibility(View.GONE);
            holder.tvGoodsChangePrice.setText("");
        }


        // The buy-limit label is hidden on every bind; purchase limits are shown through
        // `tvNumLimit` further down.
        holder.tvBuyLimit.setVisibility(View.GONE);
        holder.numEt.setText(item.qty);

        // Promotion tags show only when stock covers one basic unit and the item is valid. For
        // example, storage 3 with `basic_qty` 5 hides them.
        if (!item.promotion_tags.isEmpty()) {
            if (Integer.valueOf(item.goods_storage) >= Integer.valueOf(item.basic_qty) && item.is_invalid != 1) {
                //有活动
                holder.actRecyclerview.setVisibility(View.VISIBLE);
                holder.mustGoodsActTagAdapter.setItems(item.promotion_tags);
                holder.mustGoodsActTagAdapter.notifyDataSetChanged();
            } else {
                holder.actRecyclerview.setVisibility(View.GONE);
            }
        } else {
            holder.actRecyclerview.setVisibility(View.GONE);
        }

        // The sold-out overlay shows when stock is below one basic unit. If parsing fails, the
        // overlay is hidden.
        try {
            if (Integer.valueOf(item.goods_storage) >= Integer.valueOf(item.basic_qty)) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }


        // First pass at enabling the buttons. The bargain block and the invalid/valid block below
        // override it, so the final state is decided there.
        try {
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

        // Listeners are set again on every bind because holders are recycled; each lambda captures
        // this bind's item and position.
        holder.goodsIv.setOnClickListener(v -> {
            onCartEventListener.onGoods(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.goodsNameTv.setOnClickListener(v -> {
            onCartEventListener.onGoods(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A positive `limit_unit` shows the limit formatted with the goods unit.
        if (item.limit_unit > 0) {
            holder.tvNumLimit.setVisibility(View.VISIBLE);
            holder.tvNumLimit.setText(String.format(context.getResources().getString(R.string.buy_limit), item.limit_unit, item.goods_unit));
        } else {
            holder.tvNumLimit.setVisibility(View.GONE);
        }

        holder.operateLl.setVisibility(View.VISIBLE);
        holder.stateRl.setVisibility(View.VISIBLE);
        holder.reduceIv.setOnClickListener(v -> {
            onCartEventListener.onReduce(item, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.plusIv.setOnClickListener(v -> {
            onCartEventListener.onPlus(item, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The checkbox is ticked only when `is_select` is "1".
        holder.checkBox.setChecked(item.is_select.equals("1"));

        holder.checkBox.setOnClickListener(v -> {
            if (onCartEventListener != null) {
                onCartEventListener.onChoose(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Seeds the last-input value with the current quantity; when `qty` is not numeric, the
        // previous value stays.
        try {
            item.setLastInput(Integer.valueOf(item.qty));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // A tap on the quantity field hands the field's trimmed text to the listener, for example
        // to open an editor.
        holder.numEt.setOnClickListener(v -> {
            if (onCartEventListener != null) {
                onCartEventListener.onNumEdit(item, holder.numEt.getText().toString().trim());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Items with a `bargain_id` other than "0" lock all quantity controls and get a plain
        // white field background. Other items get back the background saved when the holder was
        // created, since a recycled holder may carry the white one.
        if (!item.bargain_id.equals("0")) {
            holder.reduceIv.setEnabled(false);
            holder.plusIv.setEnabled(false);
            holder.numEt.setEnabled(false);
            holder.numEt.setBackgroundColor(Color.WHITE);
        } else {
            holder.reduceIv.setEnabled(true);
            holder.plusIv.setEnabled(true);
            holder.numEt.setEnabled(true);
            holder.numEt.setBackground(holder.numEtBackground);
        }

        // Invalid items hide selection, price and operation areas and disable every quantity
        // control, whatever the bargain state.
        if (item.is_invalid == 1) {
            //失效
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.invalidTv.setVisibility(View.VISIBLE);
            holder.operateLl.setVisibility(View.INVISIBLE);
            holder.llPriceInfo.setVisibility(View.INVISIBLE);
            holder.tagContainer.setVisibility(View.INVISIBLE);
            holder.numEt.setEnabled(false);
            holder.plusIv.setEnabled(false);
            holder.reduceIv.setEnabled(false);

        } else {
            //可用
            holder.operateLl.setVisibility(View.VISIBLE);
            holder.llPriceInfo.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.invalidTv.setVisibility(View.GONE);
            holder.tagContainer.setVisibility(View.VISIBLE);
            holder.numEt.setEnabled(item.bargain_id.equals("0"));
            holder.plusIv.setEnabled(item.bargain_id.equals("0"));
            holder.reduceIv.setEnabled(item.bargain_id.equals("0"));
            try {
                if (Integer.parseInt(item.qty) >= 200) {
                    holder.plusIv.setEnabled(false);
                }
                //数量不大于基本单位时不可再减
                if (!item.bargain_id.equals("0") || Integer.parseInt(item.basic_qty) >= Integer.parseInt(item.qty)) {
                    holder.reduceIv.setEnabled(false);
                } else {
                    holder.reduceIv.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recomputed on every bind, so the max input follows the latest storage value.
        calculateMaxInput(item);
        holder.deleteLl.setOnClickListener(v -> {
            onCartEventListener.onDelete(item, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Registers the row with the swipe item manager so its open or closed state follows this
        // position across recycling.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Target row of `afterTextChanged`. At -1, which equals `RecyclerView.NO_POSITION`, typed text
     * is ignored.
     */
    private EditText currentNumEt;
    private int currentPosition = -1;

    /**
     * Does nothing until `currentNumEt` has been set.
     */
    public void clearEtFocus() {
        if (currentNumEt != null) {
            currentNumEt.clearFocus();
        }
    }

    public EditText getCurrentNumEt() {
        return currentNumEt;
    }


    /**
     * Closes every swiped-open row and also drops focus from the active quantity field.
     */
    public void closeAllItem() {
        mItemManger.closeAllItems();
        clearEtFocus();
    }

    /**
     * Rounds storage down to a whole number of basic units, e.g. storage 17 with `basic_qty` 5
     * gives 15. Storage that is not numeric leaves 0.
     */
    private void calculateMaxInput(NewCartModel.CartListBean.CartGoodsBean item) {
        int maxInputNum = 0;//最大可输入的数量
        try {
            maxInputNum = Integer.valueOf(item.goods_storage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (maxInputNum % Integer.valueOf(item.basic_qty) != 0) {//对大于最小基本单位倍数的库存修正
            maxInputNum = maxInputNum - maxInputNum % Integer.valueOf(item.basic_qty);
        }

        item.setMaxInput(maxInputNum);//设置最大可输入数量
    }


    /**
     * Row count comes straight from the current items list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Tells the swipe manager which child of each row is the `SwipeLayout`.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Required by `TextWatcher`; the work happens in `afterTextChanged`.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Compares the typed number with the item's `qty` to set the changed flag, then either clamps
     * it to the max input or rounds it up to a basic-unit multiple. The result is stored as the
     * last input.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!needCheck) {
            return;
        }
        if (currentPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Stays 0 when the text is not numeric, e.g. empty, and 0 then passes the rounding step
        // unchanged.
        int inputNum = 0;
        try {
            inputNum = Integer.valueOf(s.toString());
            if (inputNum == Integer.valueOf(items.get(currentPosition).qty)) {
                items.get(currentPosition).setNumChanged(false);
            } else {
                items.get(currentPosition).setNumChanged(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Above the max, the warning depends on whether the cap came from the 200-item limit or
        // from stock. The field is then rewritten to the max. `setText` fires the field's text
        // watchers again with a value that is already a basic-unit multiple.
        if (inputNum > items.get(currentPosition).getMaxInput()) {
            //输入过界，重定向为最大数量，同时设置输入值
            if (items.get(currentPosition).getMaxInput() >= 200) {
                XToast.warning("最多只能买200个哦");
            } else {
                XToast.warning("库存不足");
            }

            int maxInputNum = items.get(currentPosition).getMaxInput();
            currentNumEt.setText(String.valueOf(maxInputNum));
            items.get(currentPosition).setLastInput(maxInputNum);
            return;
        } else {
            // 修正边界
            int basic_qty = Integer.valueOf(items.get(currentPosition).basic_qty);
            // Rounds up to the next multiple, e.g. 7 with `basic_qty` 5 gives (1 + 1) * 5 = 10,
            // while 10 stays 10.
            if (inputNum % basic_qty != 0) {
                int temp = inputNum / basic_qty; // 向上取整
                inputNum = (temp + 1) * basic_qty;
            }
            items.get(currentPosition).setLastInput(inputNum);//设置上次输入的值
        }
    }

    /**
     * A non-static inner class, because its constructor reads the adapter's `params` and
     * `context`.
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
        @Nullable
        @BindView(R.id.tag_container)
        LineFlowLayout tagContainer;
        @BindView(R.id.tv_goods_change_price)
        TextView tvGoodsChangePrice;
        @BindView(R.id.act_recyclerview)
        RecyclerView actRecyclerview;

        /**
         * Each holder owns one tag adapter, which binding refills with the item's promotion tags.
         */
        private NewCartGoodsActTagAdapter mustGoodsActTagAdapter;
        /**
         * The field's original background, restored for non-bargain items after a bargain item has
         * set it to white.
         */
        private Drawable numEtBackground;
        @BindView(R.id.view_goods_separator)
        View view_goods_separator;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding comes first so that `numEt`, `swipeLayout` and the other fields are non-null
            // for the steps below.
            ButterKnife.bind(this, itemView);
            numEtBackground = numEt.getBackground();
            // Each time a row opens, the view with id `delete` plays a 500 ms "Tada" animation
            // after a 100 ms delay.
            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(layout.findViewById(R.id.delete));
                }
            });
            // Applies the square size that `onCreateViewHolder` computed just before creating this
            // holder.
            imageRl.setLayoutParams(params);

            actRecyclerview.setVisibility(View.VISIBLE);
            actRecyclerview.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner tag list does not take scroll gestures
            // from the cart list.
            actRecyclerview.setNestedScrollingEnabled(false);
            actRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            mustGoodsActTagAdapter = new NewCartGoodsActTagAdapter();
            actRecyclerview.setAdapter(mustGoodsActTagAdapter);
        }
    }

    /**
     * Callbacks for row actions; the position passed is the one captured when the row was bound.
     */
    public interface OnCartEventListener {
        void onReduce(NewCartModel.CartListBean.CartGoodsBean item, int position);

        void onPlus(NewCartModel.CartListBean.CartGoodsBean item, int position);

        void onNumEdit(NewCartModel.CartListBean.CartGoodsBean item, String num);

        void onChoose(NewCartModel.CartListBean.CartGoodsBean item);

        void onGoods(NewCartModel.CartListBean.CartGoodsBean item);

        void onDelete(NewCartModel.CartListBean.CartGoodsBean item, int position);
    }

    /**
     * 点击事件对外接口
     *
     * @param onCartEventListener 点击事件对外接口
     */
    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        // Goods, plus, reduce and delete taps call the listener directly, so it must be set before
        // rows are shown. Choose and quantity-field taps skip a null listener.
        this.onCartEventListener = onCartEventListener;
    }
}
