/*
 * Binds a list of cart goods models to swipeable rows. Each row shows the name, price, a
 * struck-through line price, a price drop, stock and purchase-limit notes, and quantity controls.
 * onCreateViewHolder sizes the square image box from the screen width before the inner ViewHolder
 * reads it. onBindViewHolder fills each row; in cart mode (fromCollect false) it also wires the
 * quantity, choose and edit handlers and computes each model's maxInput. User actions go out
 * through OnCartEventListener, and the adapter itself only flips the choose flag. afterTextChanged
 * clamps and rounds a typed quantity into the lastInput of the model at currentPosition.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.ui.cart.CartFragment;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.DataHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerSwipeAdapter<CartAdapter.ViewHolder> implements TextWatcher {
    private Context context;
    private List<CartGoodsModel> items;
    private OnCartEventListener onCartEventListener;
    /**
     * afterTextChanged returns at once while this is false.
     */
    private boolean needCheck;
    /**
     * Index of the row whose typed quantity afterTextChanged checks. -1 means no row, and the
     * watcher then does nothing.
     */
    private int currentPosition = -1;
    /**
     * The quantity field that clearEtFocus and closeAllItem take focus away from. A null value is
     * tolerated.
     */
    private EditText currentNumEt;//选中的
    private boolean checkInput;
    private String tag;
    /**
     * Square size for each row's image box. It is rebuilt in onCreateViewHolder and applied by the
     * ViewHolder constructor.
     */
    private LinearLayout.LayoutParams params;
    private  CartFragment cartFragment;
    /**
     * True means collect mode: rows get no unit suffix and skip all the cart-only quantity, choose
     * and validity handling in onBindViewHolder.
     */
    private boolean fromCollect;

    /**
     * Starts with an empty list so getItemCount returns 0 before setItems is called. Both setItems
     * methods store the given list reference as it is.
     */
    public CartAdapter() {
        items = new ArrayList<>();
    }


    /**
     * Never returns null; an unset tag reads as an empty string.
     */
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag == null ? "" : tag;
    }

    public void setItems(List<CartGoodsModel> items) {
        this.items = items;
    }

    public void setCartFragment(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    /**
     * fromCollect is changed only here. The single-argument setItems keeps whatever mode was set
     * before.
     */
    public void setItems(List<CartGoodsModel> items, boolean fromCollect) {
        this.items = items;
        this.fromCollect = fromCollect;
    }

    public EditText getCurrentNumEt() {
        return currentNumEt;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is taken once from the first parent, then reused for resource lookups, image
        // loading and every later holder.
        if (context == null) {
            context = parent.getContext();
        }
        // The image box is a square one fifth of the screen width, e.g. 1080 px gives 216 x 216,
        // with a 5 dp right margin. params must be assigned before the ViewHolder is built,
        // because its constructor applies params to imageRl.
        int imageWidth = XDensityUtils.getScreenWidth() / 5;
        params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
        params.setMargins(XDensityUtils.dp2px(0), 0, XDensityUtils.dp2px(5), 0);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are recycled, so each visibility and enabled state below is set in both branches,
        // clearing whatever an earlier model left behind.
        final CartGoodsModel model = items.get(position);

        // The separator is hidden only under the last row.
        if (position == items.size() - 1) {
            holder.view_goods_separator.setVisibility(View.GONE);
        } else {
            holder.view_goods_separator.setVisibility(View.VISIBLE);
        }


        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.goodsNameTv.setContentAndTagInCart(model.getGoodsName(),DataHelper.getList2(model.getBusinessTags()),
                model.getIsInvalid());
        holder.priceTv.setText(model.getGoodsPrice());
        // Both prices arrive as strings and are parsed as doubles. E.g. price 9.9 with line price
        // 12 shows the struck-through line price; a price of 12 or more hides it. INVISIBLE keeps
        // the view's space so the row does not shift.
        if (Double.parseDouble(model.getGoodsPrice()) >= Double.parseDouble(model.getLinePrice())) {
            holder.tvOldPrice.setVisibility(View.INVISIBLE);
        } else {//划线价
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText(context.getResources().getString(R.string.rmb) + model.getLinePrice());
            // ORs the strike flag into the existing paint flags, so other flags stay set.
            holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //降价
        if (Double.valueOf(model.getChangePrice()) > 0) {
            holder.tvGoodsChangePrice.setVisibility(View.VISIBLE);
            holder.tvGoodsChangePrice.setText("比加入时降" + context.getResources().getString(R.string.rmb) + model.getChangePrice());
        } else {
            holder.tvGoodsChangePrice.setVisibility(View.GONE);
            holder.tvGoodsChangePrice.setText("");
        }

        if (!TextUtils.isEmpty(model.getCartPointLimitTip())) {
            holder.tvBuyLimit.setVisibility(View.VISIBLE);
            holder.tvBuyLimit.setText(model.getCartPointLimitTip());
        } else {
            holder.tvBuyLimit.setVisibility(View.GONE);
        }

        holder.numEt.setText(model.getGoodsNum() + "");
        if (fromCollect) {
            holder.goodsUnitTv.setVisibility(View.GONE);
        } else {
            holder.goodsUnitTv.setVisibility(View.VISIBLE);
            holder.goodsUnitTv.setText("/" + model.getUnitName());
        }

        // The holder's own tag adapter is refilled and redrawn on each bind. With no promotion
        // tags, the list is hidden.
        if (!model.getPromotionTags().isEmpty()) {
            holder.actRecyclerview.setVisibility(View.VISIBLE);
            holder.mustGoodsActTagAdapter.setItems(model.getPromotionTags());
            holder.mustGoodsActTagAdapter.notifyDataSetChanged();
        } else {
            holder.actRecyclerview.setVisibility(View.GONE);
        }
        //库存是否不够下单
        try {
            // The sold-out overlay shows when stock is below the basic buy quantity, e.g. stock 3
            // and basic 5. If either value fails to parse, the overlay is hidden.
            if (Integer.valueOf(model.getGoodsStorage()) >= Integer.valueOf(model.getBasicBuyNum())) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.saleOutRl.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.saleOutRl.setVisibility(View.GONE);
        }
        // 最大购买量
        try {
            // In cart mode, the bargain and validity checks further down set these enabled states
            // again. The minimum-quantity check only stands in collect mode.
            holder.plusIv.setEnabled(Integer.valueOf(model.getGoodsNum()) < 200);
            // This is a string-equality test between getBasicBuyNum and getGoods_num, not a
            // numeric comparison.
            if (model.getBasicBuyNum().equals(model.getGoods_num())) {
                //如果加入数量 等于单次最低购物数量  则减的按钮禁用
                holder.reduceIv.setEnabled(false);
            } else {
                holder.reduceIv.setEnabled(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //加载图片
        ImageLoader.load(context, model.getGoodsImage(), holder.goodsIv);

        // The listener must be set before the user taps, because the image, name, quantity-button
        // and delete handlers call it without a null check.
        holder.goodsIv.setOnClickListener(view -> {
                onCartEventListener.onGoods(model);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        holder.goodsNameTv.setOnClickListener(view -> {
                onCartEventListener.onGoods(model);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //限购件数
        int limitNum = model.getLimit_unit();
        // The limit note shows only for a positive limit, e.g. limit 3 gives "限购3" followed by the
        // unit name.
        if (limitNum > 0) {
            holder.tvNumLimit.setVisibility(View.VISIBLE);
            holder.tvNumLimit.setText("限购" + limitNum + model.getUnitName());
        } else {
            holder.tvNumLimit.setVisibility(View.GONE);
        }
        if (!fromCollect) {//购物车来的
            if (TextUtils.isEmpty(model.getGoodsTip())) {
                holder.promotionTv.setVisibility(View.GONE);
            } else {
                holder.promotionTv.setText(model.getGoodsTip());
                holder.promotionTv.setVisibility(View.VISIBLE);
            }
            holder.operateLl.setVisibility(View.VISIBLE);

            holder.stateRl.setVisibility(View.VISIBLE);

            // These handlers capture the position passed at bind time, and that is the position
            // onReduce and onPlus receive.
            holder.reduceIv.setOnClickListener(view -> {
                onCartEventListener.onReduce(model, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            holder.plusIv.setOnClickListener(view -> {
                onCartEventListener.onPlus(model, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            holder.checkBox.setChecked(model.isChoose());

            holder.checkBox.setOnClickListener(view -> {
                // The model's choose flag flips before the listener is told, so onChoose sees the
                // new state.
                model.setChoose(!model.isChoose());
                if (onCartEventListener != null) {
                    onCartEventListener.onChoose(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            try {
                // lastInput restarts from the bound count on every bind. A count that does not
                // parse leaves lastInput as it was.
                model.setLastInput(Integer.valueOf(model.getGoodsNum()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            holder.numEt.setOnClickListener(view -> {
                if (onCartEventListener != null) {
                    onCartEventListener.onNumEdit(model, holder.numEt.getText().toString().trim());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // A non-zero bargain id locks the quantity and paints the field white. Otherwise the
            // background captured in the ViewHolder is restored, because a recycled holder may
            // come from a locked row.
            if (model.getBargainId() != 0) {//捡漏卡商品 数量不能改变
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

            //判断是否有效
            if (model.getIsInvalid() == 1) {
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
                holder.numEt.setEnabled(model.getBargainId() == 0);
                holder.plusIv.setEnabled(model.getBargainId() == 0);
                holder.reduceIv.setEnabled(model.getBargainId() == 0);
                try {
                    if (Integer.valueOf(model.getGoodsNum()) >= 200) {
                        holder.plusIv.setEnabled(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Recomputed on each cart-mode bind, so afterTextChanged sees a current maxInput for
            // this model.
            calculateMaxInput(model);
        }

        // Delete and swipe tracking are wired in both modes.
        holder.deleteLl.setOnClickListener(view -> {
                onCartEventListener.onDelete(model, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Lets the swipe library's item manager track this row by position, so a recycled row is
        // shown open or closed to match that position.
        mItemManger.bindView(holder.itemView, position);
    }

    public void clearEtFocus() {
        // 重置状态
        if (null != currentNumEt){
            currentNumEt.clearFocus();
        }
    }

    /**
     * Closes every swiped-open row, then takes focus from the current quantity field.
     */
    public void closeAllItem() {
        mItemManger.closeAllItems();
        clearEtFocus();
    }

    /**
     * 计算最大输入量
     *
     * @param item 商品
     */
    private void calculateMaxInput(CartGoodsModel item) {
        // Stock that does not parse counts as 0, which makes maxInput 0.
        int goodsStorage = 0;
        try {
            goodsStorage = Integer.valueOf(item.getGoodsStorage());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // Rounds stock down to a multiple of the basic buy quantity: stock 23 with basic 5 gives
        // 23 % 5 = 3, so maxInput becomes 20. A basic value that does not parse throws
        // NumberFormatException out through onBindViewHolder, and a basic value of 0 throws
        // ArithmeticException.
        int kcLeft = goodsStorage % Integer.valueOf(item.getBasicBuyNum());
        if (kcLeft != 0) {//库存按基础购买数量向下取整
            goodsStorage = goodsStorage - goodsStorage % Integer.valueOf(item.getBasicBuyNum());
        }
        item.setMaxInput(goodsStorage);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    // 输入文字后
    @Override
    public void afterTextChanged(Editable editable) {
        if (!needCheck) {
            return;
        }
        if (currentPosition == -1) {
            return;
        }
        // num stays 0 if the text does not parse, e.g. an emptied field. In that case numChanged
        // is left untouched and 0 goes through the checks below.
        int num = 0;
        try {
            num = Integer.valueOf(editable.toString());
            //判断是否更改了数量
            if (num == Integer.valueOf(items.get(currentPosition).getGoodsNum())) {
                items.get(currentPosition).setNumChanged(false);
            } else {
                items.get(currentPosition).setNumChanged(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Over maxInput, the toast depends on the cap: 200 or more gives the 200-item message,
        // anything lower gives the stock message. E.g. max 20 and typed 35: the text is reset to
        // "20", lastInput becomes 20, and the rounding step is skipped, since calculateMaxInput
        // already made the cap a multiple of the basic quantity.
        if (num > items.get(currentPosition).getMaxInput()) {
            if (items.get(currentPosition).getMaxInput() >= 200) {
                XToast.warning("最多只能买200个哦");
            } else {
                XToast.warning("库存不足");
            }
            num = items.get(currentPosition).getMaxInput();
            currentNumEt.setText(String.valueOf(num));
            items.get(currentPosition).setLastInput(num);
            return;
        }
        //向上取整为基础购买数量的倍数
        int basicQty = Integer.valueOf(items.get(currentPosition).getBasicBuyNum());
        if (num % basicQty != 0) {
            num = (num / basicQty + 1) * basicQty;
        }
        items.get(currentPosition).setLastInput(num);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }

    /**
     * Each callback receives the bound model. onPlus, onReduce and onDelete also get the bind-time
     * position, and onNumEdit gets the field's trimmed text.
     */
    public interface OnCartEventListener {

        void onGoods(CartGoodsModel item);

        void onChoose(CartGoodsModel item);

        void onPlus(CartGoodsModel item, int position);

        void onReduce(CartGoodsModel item, int position);

        void onDelete(CartGoodsModel item, int position);

        void onNumEdit(CartGoodsModel item, String checkNumStr);
    }

    /**
     * Inner, not static, so its constructor can read the adapter's context and params;
     * onCreateViewHolder sets both before constructing it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.ll_delete)
        LinearLayout deleteLl;
        @BindView(R.id.tv_goods_name)
        TagTextView goodsNameTv;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnitTv;
        @BindView(R.id.cb_choose)
        CheckBox checkBox;
        @BindView(R.id.iv_goods)
        ImageView goodsIv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.iv_plus)
        ImageView plusIv;
        @BindView(R.id.iv_reduce)
        ImageView reduceIv;
        @BindView(R.id.et_goods_num)
        EditText numEt;
        @BindView(R.id.ll_operate)
        LinearLayout operateLl;
        @BindView(R.id.tv_promotion)
        TextView promotionTv;
        @BindView(R.id.tv_goods_detail)
        TextView goodsDetailTv;
        @BindView(R.id.ll_top)
        LinearLayout topLl;
        @BindView(R.id.ll_price_info)
        LinearLayout llPriceInfo;
        @BindView(R.id.rl_state)
        RelativeLayout stateRl;
        @BindView(R.id.tv_invalid)
        TextView invalidTv;
        @BindView(R.id.tv_promote)
        TextView promoteTv;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        @BindView(R.id.tv_buy_limit)
        TextView tvBuyLimit;
        @BindView(R.id.tv_num_limit)
        TextView tvNumLimit;
        /**
         * Nullable because the binding looks this view up as optional.
         */
        @Nullable
        @BindView(R.id.tag_container)
        LineFlowLayout tagContainer;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_goods_change_price)
        TextView tvGoodsChangePrice;
        @BindView(R.id.act_recyclerview)
        RecyclerView actRecyclerview;
        @BindView(R.id.view_goods_separator)
        View view_goods_separator;
        /**
         * One tag adapter per holder, created once and reused across binds.
         */
        private CartGoodsActTagAdapter mustGoodsActTagAdapter;
        /**
         * The quantity field's original background, kept so a bind can restore it after a bargain
         * row painted the field white.
         */
        private Drawable numEtBackground;

        public ViewHolder(View view) {
            super(view);
            // Must run first, because the fields stay null until they are bound and every line
            // below uses them.
            ButterKnife.bind(this, view);
            numEtBackground = numEt.getBackground();
            // When a row swipes open, plays a 500 ms Tada animation on the row's R.id.delete view
            // after a 100 ms delay.
            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.delete));
                }
            });
            imageRl.setLayoutParams(params);
            actRecyclerview.setVisibility(View.VISIBLE);
            actRecyclerview.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner tag list does not scroll on its own
            // inside the cart list.
            actRecyclerview.setNestedScrollingEnabled(false);
            actRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            mustGoodsActTagAdapter = new CartGoodsActTagAdapter();
            actRecyclerview.setAdapter(mustGoodsActTagAdapter);
        }
    }
}
