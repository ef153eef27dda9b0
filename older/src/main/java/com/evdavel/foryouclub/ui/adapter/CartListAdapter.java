/*
 * Shows a shopping cart as a list of groups, with a nested goods list in each row and, for
 * PROMOTION groups with bm goods, an extra buy-more list. onBindViewHolder chooses the header from
 * group_type: BARGAIN and SECKILL show a countdown, PROMOTION shows a title and an optional link,
 * INVALID shows a quick-clear row, and any other type hides both headers. Each holder builds its
 * own child adapters and registers the goods adapter in adapterList, so closeAllItem and
 * getCurrentNumEt can reach every row. Clicks from the headers and the child adapters are
 * forwarded to one optional OnCartEventListener. Timers started while binding are recorded in
 * countDownMap so cancelAllTimers can stop them.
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
import com.evdavel.foryouclub.model.request.NewCartModel.CartListBean;
import com.evdavel.foryouclub.model.request.NewCartModel.CartListBean.BmGoodsBean;
import com.evdavel.foryouclub.model.request.NewCartModel.CartListBean.CartGoodsBean;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.evdavel.foryouclub.util.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds one entry per row; getItemCount treats null as zero rows.
     */
    private List<CartListBean> cartBindGoodses=new ArrayList<>();
    /**
     * Filled by the ViewHolder constructor, one goods adapter per created holder; no code here
     * removes entries.
     */
    private List<CartListChildAdapter> adapterList=new ArrayList<>();
    /**
     * Only swaps the reference and does not notify, so the caller must refresh the adapter after
     * setting the list.
     */
    public void setCartBindGoodses(List<CartListBean> cartBindGoodses) {
        this.cartBindGoodses=cartBindGoodses;
    }
    /**
     * Keyed by the hash code of a holder's llMiaosha view, so a holder has one key; a new timer
     * bound to the same holder overwrites the earlier entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    //取消所有的倒计时
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            // Walks the map by index and looks each timer up through keyAt; timers are cancelled
            // but the entries stay in the map.
            CountDownTimer cdt=countDownMap.get(countDownMap.keyAt(i));
            if ( cdt!= null) {
                cdt.cancel();
            }
        }
    }

    /* 关闭所有子列表的项目 */
    public void closeAllItem() {
            // Delegates to every goods adapter that has been created, whether or not its row is
            // currently shown.
            for (CartListChildAdapter adapter : adapterList) {
                adapter.closeAllItem();
            }
    }
    public EditText getCurrentNumEt(){
        // Returns the first non-null edit field in holder creation order, or null if no child
        // adapter has one.
        for (CartListChildAdapter adapter : adapterList) {
           if(adapter.getCurrentNumEt()!=null){
               return adapter.getCurrentNumEt();
           }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into cartBindGoodses, whose size getItemCount reports.
        CartListBean cartGoodsBean = cartBindGoodses.get(position);
        if (TextUtils.equals(cartGoodsBean.group_type, "BARGAIN")) {
            holder.llYouhui.setVisibility(View.GONE);
            holder.llMiaosha.setVisibility(View.VISIBLE);
            holder.ivCartActHeader.setImageResource(R.mipmap.cart_group_kanjia);
            // Holders are recycled, so a timer started for an earlier group must be stopped;
            // otherwise it would keep writing that group's time into these text views.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            // remain_time is taken as seconds and turned into milliseconds; for example, 3725
            // becomes a timer of 3,725,000 ms that ticks every 1,000 ms.
            if (cartGoodsBean.remain_time > 0) {
                holder.llMiaoshaTime.setVisibility(View.VISIBLE);
                holder.countDownTimer = new CountDownTimer(cartGoodsBean.remain_time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Worked example: 3,725,000 ms gives 3725 seconds, then 1 hour with 125
                        // seconds left, which gives 2 minutes and 5 seconds, shown as "01", "02"
                        // and "05".
                        long totalSeconds = millisUntilFinished / 1000;
                        int hours = (int) (totalSeconds / 3600);
                        int remainSeconds = (int) (totalSeconds % 3600);
                        int minutes = remainSeconds / 60;
                        int seconds = remainSeconds % 60;
                        holder.tvHour.setText(addZeroPrefix(hours));
                        holder.tvMinute.setText(addZeroPrefix(minutes));
                        holder.tvSecond.setText(addZeroPrefix(seconds));

                    }

                    @Override
                    public void onFinish() {
                        // Fires once when the countdown reaches zero, only if a listener is set.
                        if (onCartEventListener != null) {
                            onCartEventListener.onEnd();
                        }
                    }
                };
                holder.countDownTimer.start();
                // Recorded so that cancelAllTimers can stop it later.
                countDownMap.put(holder.llMiaosha.hashCode(), holder.countDownTimer);
            } else {
                // With no time left the clock row is hidden and no timer runs for this holder.
                holder.llMiaoshaTime.setVisibility(View.GONE);
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
            }
        } else if (TextUtils.equals(cartGoodsBean.group_type, "PROMOTION")) {
            holder.llYouhui.setVisibility(View.VISIBLE);
            holder.llMiaosha.setVisibility(View.GONE);
            holder.tvQuickClear.setVisibility(View.GONE);
            // Clears the quick-clear click handler that an INVALID binding may have left on this
            // recycled holder.
            holder.llYouhui.setOnClickListener(null);
            holder.cartAdapter.setTag("");
            //设置满折满减
            holder.tvYouhuiType.setVisibility(View.VISIBLE);
            holder.tvYouhuiType.setBackgroundResource(R.drawable.bg_radios8dp_primary);
            holder.tvYouhuiType.setText(cartGoodsBean.group_name);
            holder.tvYouhuiText.setText(cartGoodsBean.group_title);
            // The link shows only when group_url exists and has a non-empty name, and its value is
            // either an http URL or a number above zero. For example, value "12" is shown, "0" is
            // hidden, and "abc" fails to parse and is hidden.
            if(cartGoodsBean.group_url!=null) {
                if (StringUtil.isHttpUrl(cartGoodsBean.group_url.value)) {
                    if (!TextUtils.isEmpty(cartGoodsBean.group_url.name)) {
                        holder.tvYouhuiLink.setVisibility(View.VISIBLE);
                        holder.tvYouhuiLink.setText(cartGoodsBean.group_url.name);
                    }else{
                        holder.tvYouhuiLink.setVisibility(View.GONE);
                    }
                } else {
                    try {
                        if(!TextUtils.isEmpty(cartGoodsBean.group_url.value)&&Double.parseDouble(cartGoodsBean.group_url.value)>0) {
                            if (!TextUtils.isEmpty(cartGoodsBean.group_url.name)) {
                                holder.tvYouhuiLink.setVisibility(View.VISIBLE);
                                holder.tvYouhuiLink.setText(cartGoodsBean.group_url.name);
                            }else {
                                holder.tvYouhuiLink.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tvYouhuiLink.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // A value that does not parse as a number hides the link instead of
                        // failing the bind.
                        e.printStackTrace();
                        holder.tvYouhuiLink.setVisibility(View.GONE);
                    }
                }
            }else{
                holder.tvYouhuiLink.setVisibility(View.GONE);
            }
            // The handler is attached even when the link is hidden. url_type "id" maps to 0,
            // "link" to 1 and "bm" to 4; any other type forwards nothing, but the click is still
            // tracked.
            holder.tvYouhuiLink.setOnClickListener(view -> {
                if (onCartEventListener != null) {
                    if (TextUtils.equals(cartGoodsBean.group_url.url_type, "id")) {
                        onCartEventListener.onFullReduceGroupJump(0, cartGoodsBean);
                    } else if (TextUtils.equals(cartGoodsBean.group_url.url_type, "link")) {
                        onCartEventListener.onFullReduceGroupJump(1, cartGoodsBean);
                    }else if (TextUtils.equals(cartGoodsBean.group_url.url_type, "bm")) {
                        onCartEventListener.onFullReduceGroupJump(4, cartGoodsBean);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The buy-more adapter receives the whole group list cartBindGoodses, not only this
            // group's bm goods.
            if(cartGoodsBean.getBm_goods()!=null){
                holder.buy_more_cart_list.setVisibility(View.VISIBLE);
                holder.mBuyMoreCartChildInfoAdapter.setCartBindGoodses(cartBindGoodses);
                holder.mBuyMoreCartChildInfoAdapter.notifyDataSetChanged();
            }else{
                holder.buy_more_cart_list.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals(cartGoodsBean.group_type, "SECKILL")) {
            // Same flow as BARGAIN, with the SECKILL header image, and the quick-clear view is
            // hidden here as well.
            holder.llYouhui.setVisibility(View.GONE);
            holder.llMiaosha.setVisibility(View.VISIBLE);
            holder.tvQuickClear.setVisibility(View.GONE);
            holder.ivCartActHeader.setImageResource(R.mipmap.cart_group_miaosha);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (cartGoodsBean.remain_time > 0) {
                holder.llMiaoshaTime.setVisibility(View.VISIBLE);
                holder.countDownTimer = new CountDownTimer(cartGoodsBean.remain_time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long totalSeconds = millisUntilFinished / 1000;
                        int hours = (int) (totalSeconds / 3600);
                        int remainSeconds = (int) (totalSeconds % 3600);
                        int minutes = remainSeconds / 60;
                        int seconds = remainSeconds % 60;
                        holder.tvHour.setText(addZeroPrefix(hours));
                        holder.tvMinute.setText(addZeroPrefix(minutes));
                        holder.tvSecond.setText(addZeroPrefix(seconds));

                    }

                    @Override
                    public void onFinish() {
                        if (onCartEventListener != null) {
                            onCartEventListener.onEnd();
                        }
                    }
                };
                holder.countDownTimer.start();
                countDownMap.put(holder.llMiaosha.hashCode(), holder.countDownTimer);
            } else {
                holder.llMiaoshaTime.setVisibility(View.GONE);
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
            }
        } else if (TextUtils.equals(cartGoodsBean.group_type, "INVALID")) {
            holder.llYouhui.setVisibility(View.VISIBLE);
            holder.llMiaosha.setVisibility(View.GONE);
            holder.cartAdapter.setTag("");
            holder.tvYouhuiType.setVisibility(View.GONE);
            holder.tvQuickClear.setVisibility(View.VISIBLE);
            // The title carries the goods count; for example, a title "Expired" with 3 goods shows
            // "Expired(3)".
            holder.tvYouhuiText.setText(cartGoodsBean.group_title + "(" + cartGoodsBean.cart_goods.size() + ")");
            holder.tvYouhuiLink.setVisibility(View.GONE);

            holder.llYouhui.setOnClickListener(view -> {
                if(onCartEventListener!=null){
                    // getLayoutPosition is read at click time, so the group index stays current if
                    // rows have shifted since binding.
                    onCartEventListener.quickClear(holder.getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // Unknown group types show neither header, only the goods list.
            holder.cartAdapter.setTag("");
            holder.llYouhui.setVisibility(View.GONE);
            holder.llMiaosha.setVisibility(View.GONE);
        }

        // A null goods list shows an empty child list.
        if (cartGoodsBean.cart_goods != null) {
            // The member flag is set before notifyDataSetChanged, so the rebound child rows see
            // it.
            holder.cartAdapter.setIsZxMenber(cartGoodsBean.getIs_zx_member()) ;
            holder.cartAdapter.setItems(cartGoodsBean.cart_goods);
            holder.cartAdapter.notifyDataSetChanged();
        } else {
            holder.cartAdapter.setItems(new ArrayList<CartGoodsBean>());
            holder.cartAdapter.notifyDataSetChanged();
        }
        // A new forwarding listener is set on every bind, replacing the old one. Each method
        // checks this adapter's listener at call time, so a listener set later is still used.
        holder.cartAdapter.setOnCartEventListener(new CartListChildAdapter.OnCartEventListener() {
            @Override
            public void onGoods(CartGoodsBean cartGoodsBean) {
                if(onCartEventListener!=null){
                    onCartEventListener.onGoods(cartGoodsBean);
                }
            }

            @Override
            public void onPlus(CartGoodsBean cartGoodsBean, int position) {
                if(onCartEventListener!=null){
                    onCartEventListener.onPlus(cartGoodsBean,position);
                }
            }

            @Override
            public void onReduce(CartGoodsBean cartGoodsBean, int position) {
                if(onCartEventListener!=null){
                    onCartEventListener.onReduce(cartGoodsBean,position);
                }
            }

            @Override
            public void onDelete(CartGoodsBean cartGoodsBean, int position) {
                if(onCartEventListener!=null){
                    onCartEventListener.onDelete(cartGoodsBean,position);
                }
            }

            @Override
            public void onChoose(CartGoodsBean cartGoodsBean) {
                if(onCartEventListener!=null){
                    onCartEventListener.onChoose(cartGoodsBean);
                }
            }

            @Override
            public void onNumEdit(CartGoodsBean cartGoodsBean,String num) {
                if(onCartEventListener!=null){
                    onCartEventListener.onNumEdit(cartGoodsBean,num);
                }
            }
        });

    }

    /**
     * Pads to two digits for the clock; for example, 5 becomes "05" and 12 stays "12".
     */
    private String addZeroPrefix(int time) {
        if (time < 10) {
            return "0" + time;
        }
        return time + "";
    }

    @Override
    public int getItemCount() {
        return cartBindGoodses != null ? cartBindGoodses.size() : 0;
    }

    /**
     * Optional; every call site checks it for null before calling it.
     */
    private OnCartEventListener onCartEventListener;

    public void setOnCartEventListener(OnCartEventListener onCartEventListener) {
        this.onCartEventListener = onCartEventListener;
    }

    /**
     * urlType in onFullReduceGroupJump is 0, 1 or 4 from the link click, quickClear receives the
     * group row position, and the two Bm methods come from the buy-more list.
     */
    public interface OnCartEventListener {
        void onGoods(CartGoodsBean cartGoodsBean);
        void onGoodsBm(BmGoodsBean cartGoodsBean);

        void onPlus(CartGoodsBean cartGoodsBean, int position);

        void onReduce(CartGoodsBean cartGoodsBean, int position);

        void onDelete(CartGoodsBean cartGoodsBean, int position);

        void onDeleteBm(BmGoodsBean bmGoodsBean, int position);

        void onChoose(CartGoodsBean cartGoodsBean);

        void quickClear(int groupPosition);

        void onEnd();

        void onFullReduceGroupJump(int urlType, CartListBean cartGoodsBean);

        void onNumEdit(CartGoodsBean cartGoodsBean,String num);

        void onYouhui(CartListBean cartGoodsBean);
    }

    /**
     * Not static, so each holder can register in adapterList and forward to the outer adapter's
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_youhui)
        RelativeLayout llYouhui;
        @BindView(R.id.tv_youhui_type)
        TextView tvYouhuiType;
        @BindView(R.id.tv_youhui_text)
        TextView tvYouhuiText;
        @BindView(R.id.buy_more_cart_list)
        RecyclerView buy_more_cart_list;
        @BindView(R.id.cart_recyclerview)
        RecyclerView cartRecyclerview;
        /**
         * Created in the constructor rather than bound, so each holder owns one goods adapter for
         * its whole life.
         */
        CartListChildAdapter cartAdapter;
        BuyMoreCartChildInfoAdapter mBuyMoreCartChildInfoAdapter;
        @BindView(R.id.ll_miaosha)
        LinearLayout llMiaosha;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.tv_minute)
        TextView tvMinute;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        /**
         * Kept on the holder so that rebinding can cancel the timer of the previous group.
         */
        public CountDownTimer countDownTimer;
        @BindView(R.id.tv_youhui_link)
        TextView tvYouhuiLink;
        @BindView(R.id.iv_cart_act_header)
        ImageView ivCartActHeader;
        @BindView(R.id.tv_quick_clear)
        TextView tvQuickClear;
        @BindView(R.id.ll_miaosha_time)
        LinearLayout llMiaoshaTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run first, because the lines below use the bound RecyclerView fields.
            ButterKnife.bind(this, itemView);
            cartAdapter = new CartListChildAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Auto-measure, with nested scrolling turned off, lets the inner list take its full
            // content height inside the outer scrolling list.
            layoutManager.setAutoMeasureEnabled(true);
            cartRecyclerview.setNestedScrollingEnabled(false);
            cartRecyclerview.setLayoutManager(layoutManager);
            cartRecyclerview.setAdapter(cartAdapter);
            // Registration is what lets closeAllItem and getCurrentNumEt reach this row's goods.
            adapterList.add(cartAdapter);
            mBuyMoreCartChildInfoAdapter = new BuyMoreCartChildInfoAdapter() ;
            buy_more_cart_list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            LinearLayoutManager bMLayoutManager = new LinearLayoutManager(itemView.getContext());
            bMLayoutManager.setAutoMeasureEnabled(true);
            buy_more_cart_list.setNestedScrollingEnabled(false);
            buy_more_cart_list.setLayoutManager(bMLayoutManager);
            // Added once per holder, in the constructor rather than on bind, so decorations do not
            // pile up when the holder is reused; the spacing is 10dp converted to pixels.
            buy_more_cart_list.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(10)));
            buy_more_cart_list.setAdapter(mBuyMoreCartChildInfoAdapter);
            // Buy-more goods clicks and deletes go to the outer listener as onGoodsBm and
            // onDeleteBm, and are dropped if no listener is set.
            mBuyMoreCartChildInfoAdapter.setOnCartEventListener(new BuyMoreCartChildInfoAdapter.OnCartEventListener() {
                @Override
                public void onGoods(BmGoodsBean cartGoodsBean) {
                    if(onCartEventListener!=null){
                        onCartEventListener.onGoodsBm(cartGoodsBean);
                    }
                }

                @Override
                public void onDelete(BmGoodsBean cartGoodsBean, int position) {
                    if(onCartEventListener!=null){
                        onCartEventListener.onDeleteBm(cartGoodsBean,position);
                    }
                }
            });


        }
    }
}
