/*
 * Shows a shopping cart as a list of groups, each row holding a header and a nested RecyclerView
 * of goods driven by its own CartAdapter. setCartBindGoodses supplies the groups and the fragment.
 * onBindViewHolder then picks the header form from the group type string, starts a per-row
 * countdown for types "1" and "4", and fills the nested adapter. Goods events from each nested
 * adapter, header taps and timer ends all go to the single OnCartEventListener set on this
 * adapter. Every nested CartAdapter is kept in a list for closeAllItem and getCurrentNumEt, and
 * the timers are kept in a map so that cancelAllTimers can stop them.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.CartListModel;
import com.evdavel.foryouclub.ui.cart.CartFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NewCartAdapter extends RecyclerView.Adapter<NewCartAdapter.ViewHolder> {

    /**
     * Set from the parent's context each time a holder is created.
     */
    private Context context;
    /**
     * Groups shown, one row each; setCartBindGoodses replaces it by reference.
     */
    private List<CartListModel> cartBindGoodses = new ArrayList<>();
    /**
     * Handed to each nested CartAdapter when its holder is built, so it must be set before rows
     * are created; holders built earlier keep the value they got then.
     */
    private CartFragment cartFragment;
    /**
     * Gets one entry per created view holder, added in the holder constructor and never removed,
     * so its size follows the number of holders the RecyclerView makes, not the number of groups.
     */
    private List<CartAdapter> adapterList = new ArrayList<>();
    /**
     * Started countdown timers keyed by the hash code of a holder's llMiaosha view; rebinding the
     * same holder writes over its earlier entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Does not notify, so the caller must call notifyDataSetChanged or a similar method for the
     * rows to be redrawn from the new list.
     */
    public void setCartBindGoodses(List<CartListModel> cartBindGoodses, CartFragment cartFragment) {
        this.cartBindGoodses = cartBindGoodses;
        this.cartFragment = cartFragment;
    }

    /**
     * Cancels every timer stored in countDownMap; the entries themselves stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int nums = countDownMap.size();
        for (int i = 0; i < nums; i++) {
            // Walks by index and looks up by key, because the keys are view hash codes, not row
            // positions.
            int key = countDownMap.keyAt(i);
            CountDownTimer timer = countDownMap.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_group, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The group type picks the header: "1" and "4" show the countdown header, "2", "3", "6"
        // and "5" show the llYouhui row in different forms, and any other type hides both.
        final CartListModel cartListModel = cartBindGoodses.get(position);
        if (cartListModel.getGroup_type().equals("1")) {
            holder.llYouhui.setVisibility(View.GONE);
            holder.llMiaosha.setVisibility(View.VISIBLE);
            holder.ivCartActHeader.setImageResource(R.mipmap.cart_group_kanjia);
            // A recycled holder may still be running the timer of the row it showed before;
            // cancelling it first keeps that timer from writing into this row's time fields or
            // calling onEnd for it.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (cartListModel.getRemain_time() > 0) {
                holder.llMiaoshaTime.setVisibility(View.VISIBLE);
                // remain_time is taken as seconds, so 90 gives a 90000 ms timer that ticks once a
                // second until onFinish.
                holder.countDownTimer = new CountDownTimer(cartListModel.getRemain_time() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int hour;
                        int minute;
                        int second;
                        // Splits the remaining seconds into fields: 3725000 ms gives 3725 s, hour
                        // 3725 / 3600 = 1, minute (3725 % 3600) / 60 = 2, second 125 % 60 = 5,
                        // shown as "01", "02", "05". Hours are not capped, so 100 hours shows
                        // "100".
                        long time = millisUntilFinished / 1000;
                        hour = (int) (time / 3600);
                        minute = (int) ((time % 3600) / 60);
                        second = (int) ((time % 3600) % 60);
                        holder.tvHour.setText(addZeroPrefix(hour));
                        holder.tvMinute.setText(addZeroPrefix(minute));
                        holder.tvSecond.setText(addZeroPrefix(second));
                    }

                    @Override
                    public void onFinish() {
                        // The listener is read when the timer ends, so one set after binding still
                        // gets the call.
                        if (onCartEventListener != null) {
                            onCartEventListener.onEnd();
                        }
                    }
                }.start();
                // Stored so that cancelAllTimers can reach it; the holder field alone only lets
                // this row cancel its own timer on rebind.
                countDownMap.put(holder.llMiaosha.hashCode(), holder.countDownTimer);
            } else {
                holder.llMiaoshaTime.setVisibility(View.GONE);
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
            }
        } else if (cartListModel.getGroup_type().equals("2")) {
            holder.llYouhui.setVisibility(View.VISIBLE);
            // Clears a click listener that a type "5" binding may have left on this recycled row,
            // so tapping the row no longer asks for quickClear.
            holder.llYouhui.setOnClickListener(null);
            holder.llMiaosha.setVisibility(View.GONE);
            holder.tvQuickClear.setVisibility(View.GONE);
            holder.cartAdapter.setTag("");
            holder.tvYouhuiType.setVisibility(View.VISIBLE);
            holder.tvYouhuiType.setText(cartListModel.getGroup_name());
            holder.tvYouhuiType.setBackgroundResource(R.drawable.bg_radios8dp_primary);
            holder.tvYouhuiText.setText(cartListModel.getGroup_title());
            // A null or empty data_type hides the link; any other value shows it, and a tap passes
            // the whole group to onYouhui.
            if (TextUtils.isEmpty(cartListModel.getData_type())) {
                holder.tvYouhuiLink.setVisibility(View.GONE);
            } else {
                holder.tvYouhuiLink.setVisibility(View.VISIBLE);
                holder.tvYouhuiLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (onCartEventListener != null) {
                            onCartEventListener.onYouhui(cartListModel);
                        }
                        // Records the click with the Sensors Data SDK whether or not a listener is
                        // set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        } else if (TextUtils.equals(cartListModel.getGroup_type(), "3") || TextUtils.equals(cartListModel.getGroup_type(), "6")) {
            holder.llYouhui.setVisibility(View.VISIBLE);
            holder.llYouhui.setOnClickListener(null);
            holder.llMiaosha.setVisibility(View.GONE);
            holder.tvQuickClear.setVisibility(View.GONE);
            holder.cartAdapter.setTag("");
            holder.tvYouhuiType.setVisibility(View.VISIBLE);
            holder.tvYouhuiType.setBackgroundResource(R.drawable.bg_radios8dp_primary);
            holder.tvYouhuiType.setText(cartListModel.getGroup_name());
            holder.tvYouhuiText.setText(cartListModel.getGroup_title());
            // Without group_url the link is hidden and no new click listener is set here.
            if (cartListModel.getGroup_url() != null) {
                if (TextUtils.equals(cartListModel.getGroup_url().url_type, "link")) {
                    if (cartListModel.getGroup_url().value.contains("http") || cartListModel.getGroup_url().value.contains("www.")) {
                        if (!TextUtils.isEmpty(cartListModel.getGroup_url().name)) {
                            holder.tvYouhuiLink.setVisibility(View.VISIBLE);
                            holder.tvYouhuiLink.setText(cartListModel.getGroup_url().name);
                        } else {
                            holder.tvYouhuiLink.setVisibility(View.GONE);
                        }
                    } else {
                        if (cartListModel.getGroup_url().value.equals("0")) {
                            holder.tvYouhuiLink.setVisibility(View.GONE);
                        } else {
                            holder.tvYouhuiLink.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // For any other url type, such as "id", the link shows only for a value above
                    // zero with a non-empty name: "12" shows it, while "0" and "-1" hide it.
                    try {
                        // A value that does not parse as a number goes to the catch, which hides
                        // the link.
                        if (cartListModel.getGroup_url().value != null && Double.parseDouble(cartListModel.getGroup_url().value) > 0) {
                            if (!TextUtils.isEmpty(cartListModel.getGroup_url().name)) {
                                holder.tvYouhuiLink.setVisibility(View.VISIBLE);
                                holder.tvYouhuiLink.setText(cartListModel.getGroup_url().name);
                            } else {
                                holder.tvYouhuiLink.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tvYouhuiLink.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.tvYouhuiLink.setVisibility(View.GONE);
                    }
                }
                // This listener is set whenever group_url exists, even if the link was just
                // hidden. Url types other than "id" and "link" reach no callback, but the tap is
                // still recorded.
                holder.tvYouhuiLink.setOnClickListener(view -> {
                    if (onCartEventListener != null) {
                        if (TextUtils.equals(cartListModel.getGroup_url().url_type, "id")) {
                            //id  0
                            onCartEventListener.onFullReduceGroupJump(0, cartListModel);
                        } else if (TextUtils.equals(cartListModel.getGroup_url().url_type, "link")) {
                            //link  1
                            onCartEventListener.onFullReduceGroupJump(1, cartListModel);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                holder.tvYouhuiLink.setVisibility(View.GONE);
            }
        } else if (cartListModel.getGroup_type().equals("4")) {
            // Same countdown header as type "1", with a different header image.
            holder.llYouhui.setVisibility(View.GONE);
            holder.llMiaosha.setVisibility(View.VISIBLE);
            holder.tvQuickClear.setVisibility(View.GONE);
            holder.ivCartActHeader.setImageResource(R.mipmap.cart_group_miaosha);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (cartListModel.getRemain_time() > 0) {
                holder.llMiaoshaTime.setVisibility(View.VISIBLE);
                // Same timer as in the type "1" branch: remain_time seconds, one tick per second,
                // onEnd when it runs out.
                holder.countDownTimer = new CountDownTimer(cartListModel.getRemain_time() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int hour;
                        int minute;
                        int second;
                        long time = millisUntilFinished / 1000;
                        hour = (int) (time / 3600);
                        minute = (int) ((time % 3600) / 60);
                        second = (int) ((time % 3600) % 60);
                        holder.tvHour.setText(addZeroPrefix(hour));
                        holder.tvMinute.setText(addZeroPrefix(minute));
                        holder.tvSecond.setText(addZeroPrefix(second));
                    }

                    @Override
                    public void onFinish() {
                        if (onCartEventListener != null) {
                            onCartEventListener.onEnd();
                        }
                    }
                }.start();
                countDownMap.put(holder.llMiaosha.hashCode(), holder.countDownTimer);
            } else {
                holder.llMiaoshaTime.setVisibility(View.GONE);
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
            }
        } else if (cartListModel.getGroup_type().equals("5")) {
            holder.llYouhui.setVisibility(View.VISIBLE);
            holder.llMiaosha.setVisibility(View.GONE);
            holder.cartAdapter.setTag("");
            holder.tvYouhuiType.setVisibility(View.GONE);
            holder.tvQuickClear.setVisibility(View.VISIBLE);
            // The title is followed by the goods count, so title "T" with 3 goods shows "T(3)".
            holder.tvYouhuiText.setText(cartListModel.getGroup_title() + "(" + cartListModel.getCart_goods().size() + ")");
            holder.tvYouhuiLink.setVisibility(View.GONE);
            // Here the whole llYouhui row, not the link, is the tap target, and it asks the
            // listener to clear the group.
            holder.llYouhui.setOnClickListener(view -> {
                if (onCartEventListener != null) {
                    onCartEventListener.quickClear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // Unknown group types show only the goods list, with no header.
            holder.cartAdapter.setTag("");
            holder.llYouhui.setVisibility(View.GONE);
            holder.llMiaosha.setVisibility(View.GONE);
        }
        // A non-empty goods list replaces the nested adapter's items. On null or empty input,
        // the nested list is cleared.
        if (cartListModel.getCart_goods() != null && !cartListModel.getCart_goods().isEmpty()) {
            holder.cartAdapter.setItems(cartListModel.getCart_goods());
            holder.cartAdapter.notifyDataSetChanged();
        } else {
            holder.cartAdapter.setItems(new ArrayList<>());
            holder.cartAdapter.notifyDataSetChanged();
        }
        // A new forwarding listener is set on every bind. Each method reads onCartEventListener at
        // event time and passes the goods model, position or text through unchanged.
        holder.cartAdapter.setOnCartEventListener(new CartAdapter.OnCartEventListener() {
            @Override
            public void onGoods(CartGoodsModel cartGoodsModel) {
                if (onCartEventListener != null) {
                    onCartEventListener.onGoods(cartGoodsModel);
                }
            }

            @Override
            public void onPlus(CartGoodsModel cartGoodsModel, int position) {
                if (onCartEventListener != null) {
                    onCartEventListener.onPlus(cartGoodsModel, position);
                }
            }

            @Override
            public void onReduce(CartGoodsModel cartGoodsModel, int position) {
                if (onCartEventListener != null) {
                    onCartEventListener.onReduce(cartGoodsModel, position);
                }
            }

            @Override
            public void onDelete(CartGoodsModel cartGoodsModel, int position) {
                if (onCartEventListener != null) {
                    onCartEventListener.onDelete(cartGoodsModel, position);
                }
            }

            @Override
            public void onChoose(CartGoodsModel cartGoodsModel) {
                if (onCartEventListener != null) {
                    onCartEventListener.onChoose(cartGoodsModel);
                }
            }

            @Override
            public void onNumEdit(CartGoodsModel cartGoodsModel, String numText) {
                if (onCartEventListener != null) {
                    onCartEventListener.onNumEdit(cartGoodsModel, numText);
                }
            }
        });
    }

    /**
     * Reaches every nested adapter created so far, including ones whose holders are not on screen.
     */
    public void closeAllItem() {
        for (CartAdapter adapter : adapterList) {
            adapter.closeAllItem();
        }
    }

    /**
     * Checks the nested adapters in the order their holders were created and returns the first
     * non-null edit field, or null when none has one.
     */
    public EditText getCurrentNumEt() {
        for (CartAdapter adapter : adapterList) {
            if (null != adapter.getCurrentNumEt()) {
                return adapter.getCurrentNumEt();
            }
        }
        return null;
    }

    /**
     * Pads one-digit values to two digits: 7 gives "07", while 12 stays "12".
     */
    private String addZeroPrefix(int x) {
        if (x < 10) {
            return "0" + x;
        } else {
            return x + "";
        }
    }


    @Override
    public int getItemCount() {
        // One row per group; each group's goods are counted by its own nested adapter.
        return cartBindGoodses.size();
    }


    /**
     * Non-static so that it can read cartFragment and add to adapterList of the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_youhui)
        RelativeLayout llYouhui;
        @BindView(R.id.tv_youhui_type)
        TextView tvYouhuiType;
        @BindView(R.id.tv_youhui_text)
        TextView tvYouhuiText;
        @BindView(R.id.cart_recyclerview)
        RecyclerView cartRecyclerview;
        @BindView(R.id.ll_miaosha)
        LinearLayout llMiaosha;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.tv_minute)
        TextView tvMinute;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.tv_youhui_link)
        TextView tvYouhuiLink;
        @BindView(R.id.iv_cart_act_header)
        ImageView ivCartActHeader;
        @BindView(R.id.tv_quick_clear)
        TextView tvQuickClear;
        @BindView(R.id.ll_miaosha_time)
        LinearLayout llMiaoshaTime;
        /**
         * Timer of the row this holder shows now; each countdown bind cancels it before replacing
         * it.
         */
        public CountDownTimer countDownTimer;
        /**
         * Created once per holder and reused across binds; onBindViewHolder only swaps its items.
         */
        CartAdapter cartAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            cartAdapter = new CartAdapter();
            cartAdapter.setCartFragment(cartFragment);
            // Auto-measure lets the inner list size to its content inside the outer row, and
            // nested scrolling is off so that the outer list handles scrolling.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setAutoMeasureEnabled(true);
            cartRecyclerview.setNestedScrollingEnabled(false);
            cartRecyclerview.setLayoutManager(layoutManager);
            cartRecyclerview.setAdapter(cartAdapter);
            adapterList.add(cartAdapter);

        }


    }

    /**
     * Single receiver for every event from this adapter; while it is null events are dropped,
     * though header taps are still recorded.
     */
    private OnCartEventListener onCartEventListener;

    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }

    /**
     * Callbacks raised by the cart list: header taps, goods actions forwarded from the nested
     * adapters, quick clear, and the end of a countdown.
     */
    public interface OnCartEventListener {
        void onYouhui(CartListModel cartListModel);

        void onGoods(CartGoodsModel cartGoodsModel);

        void onPlus(CartGoodsModel cartGoodsModel, int position);

        void onReduce(CartGoodsModel cartGoodsModel, int position);

        void onDelete(CartGoodsModel cartGoodsModel, int position);

        void onChoose(CartGoodsModel cartGoodsModel);

        void onNumEdit(CartGoodsModel cartGoodsModel, String numText);

        void quickClear();

        void onEnd();


        /**
         * urlType is 0 for url type "id" and 1 for url type "link".
         */
        void onFullReduceGroupJump(int urlType, CartListModel cartListModel);
    }


}
