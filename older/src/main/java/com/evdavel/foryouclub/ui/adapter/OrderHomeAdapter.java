/*
 * Binds a list of GetOrderListBean orders into rows that each show a status line, a horizontal
 * strip of goods, totals and a set of action buttons. onBindViewHolder fills the row, calls
 * switchStatus to pick which buttons show for the numeric order state, and wires each button to
 * the matching OnOrderEventListener callback with the order and its position.
 * ViewHolder.initGoodsList gives the goods strip its own SimpleOrderGoodsAdapter on each bind,
 * built from this adapter's context and goods click listener. setItems must run before rows are
 * bound, because it also supplies that context.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.response.GetOrderListBean;
import com.evdavel.foryouclub.model.response.OrderGoodsInfoBean;
import com.evdavel.foryouclub.util.PointUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderHomeAdapter extends RecyclerView.Adapter<OrderHomeAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setItems. setItems stores the caller's list itself
     * instead of a copy, so later changes to that list show up at the next bind.
     */
    private List<GetOrderListBean> items = new ArrayList<>();
    /**
     * Used to read string resources and to build each goods strip's layout manager. It stays null
     * until setItems is called.
     */
    private android.content.Context context;
    /**
     * Handed to each goods-strip adapter when a row is bound.
     */
    private SimpleOrderGoodsAdapter.OnGoodsClickListener onGoodsClickListener;
    /**
     * Read at click time by the button handlers. All of them except the logistics one call it
     * directly, so it has to be set before a row's buttons are tapped.
     */
    private OnOrderEventListener onOrderEventListener;
    private Fragment fragment;


    /**
     * Does not notify the RecyclerView, so the caller has to refresh the list after replacing the
     * items.
     */
    public void setItems(List<GetOrderListBean> items,android.content.Context context) {
        this.items = items;
        this.context = context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout. attachToRoot is false because the RecyclerView adds the
        // view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_home_list, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception while binding is caught and printed. One bad order then leaves its row
        // partly filled and the rest of the list still binds.
        try {
            final GetOrderListBean item = items.get(position);
            // The order state goes through Integer.valueOf. If the order info is missing or the
            // state cannot be parsed, the status label is replaced by the fallback text and
            // switchStatus is skipped. The buttons then keep whatever visibility the recycled row
            // had before.
            try {
                holder.orderStatusTv.setText(item.getOrder_state_name());
                // The order-number view is filled with the order's add_time field.
                holder.orderNoTv.setText(item.getOrderInfo().add_time);
                switchStatus(Integer.valueOf(item.getOrderInfo().getOrderState()), item, holder);

            } catch (Exception e) {
                holder.orderStatusTv.setText("未知");
            }

            // Each handler captures the order and the position at bind time. The position is not
            // read again on click, so it matches the list only until items move without a rebind.
            holder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onCancel(item, position);
                    // The click is reported to the Sensors Data SDK after the callback runs.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.btnDeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onDelete(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.toPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onPay(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.ensureTv.setOnClickListener((new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onEnsure(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }));

            holder.rebackTv.setOnClickListener((new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onReback(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }));
            try {
                // Returning true marks every touch that reaches this listener as handled, so the
                // strip's own onTouchEvent is skipped. On ACTION_UP it clicks ll_goodsroot
                // instead, so a tap on the goods area opens the order through onItemClick.
                holder.goodsRv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            holder.ll_goodsroot.performClick();
                        }
                        return true;
                    }
                });
                holder.ll_goodsroot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onOrderEventListener.onItemClick(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The whole row also reports onItemClick, the same callback as the goods area.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onItemClick(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The tracking-number button shows only when getExPressBtn is exactly "1"; null or any
            // other value hides it.
            holder.pressNumTv.setVisibility("1".equals(item.getOrderInfo().getExPressBtn()) ? View.VISIBLE : View.GONE);
            holder.pressNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.onPressNum(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.scoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.toScore(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.dummyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onOrderEventListener.toDummy(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // This handler skips the callback when no listener is set, but it still reports the
            // click.
            holder.tv_view_logistics.setOnClickListener((v)->{
                if (onOrderEventListener != null) {
                    onOrderEventListener.viewLogistics(item, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Rebuilds the goods strip for this order on every bind.
            holder.initGoodsList(item.getGoods(), item);
            // The dots marker shows only for six or more goods: 6 items give VISIBLE, 5 give GONE.
            if (item.getGoods().size() > 5) {
                holder.item_dots.setVisibility(View.VISIBLE);
            } else {
                holder.item_dots.setVisibility(View.GONE);
            }
            // Needs the context from setItems. The order's goods_num is substituted into the
            // goods_num_total_all format string.
            holder.tv_goods_num.setText(String.format(context.getString(R.string.goods_num_total_all), item.getOrderInfo().goods_num));
            // The price text comes from PointUtils.getPointPrice, using the order's cash_amount
            // and point_price.
            holder.tv_goods_price.setText(PointUtils.getPointPrice(item.getOrderInfo().cash_amount, item.getOrderInfo().point_price, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Shows the action buttons that fit the given order state code
    private void switchStatus(int type, GetOrderListBean bean, ViewHolder holder) {
        // dummyTv is hidden first for every state, including states the switch does not list.
        holder.dummyTv.setVisibility(View.GONE);
        // Each case sets only the views it names, and any view left unset keeps the visibility
        // from the last order shown in this recycled row. For example, state 30 shows bottomLl
        // with ensureTv and tv_view_logistics, while an unlisted state such as 50 changes nothing
        // but dummyTv.
        switch (type) {
            // States 0 and 1, like 2, 3 and 4 below, hide the bottom bar and the logistics button
            // and show only the delete icon.
            case 0:
                holder.bottomLl.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.VISIBLE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            case 1:
                holder.bottomLl.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.VISIBLE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            case 20:
                // State 20 depends on goods_types_state: 2 or 3 hides every action, and any other
                // value shows the bar with only cancelTv.
                int state = bean.getOrderInfo().goods_types_state;
                if (state == 2 || state == 3) {
                    holder.bottomLl.setVisibility(View.GONE);
                    holder.scoreTv.setVisibility(View.GONE);
                    holder.btnDeleteOrder.setVisibility(View.GONE);
                    holder.tv_view_logistics.setVisibility(View.GONE);
                } else {
                    holder.bottomLl.setVisibility(View.VISIBLE);
                    holder.cancelTv.setVisibility(View.VISIBLE);
                    holder.toPayTv.setVisibility(View.GONE);
                    holder.ensureTv.setVisibility(View.GONE);
                    holder.btnDeleteOrder.setVisibility(View.GONE);
                    holder.rebackTv.setVisibility(View.GONE);
                    holder.scoreTv.setVisibility(View.GONE);
                    holder.tv_view_logistics.setVisibility(View.GONE);
                    holder.dummyTv.setVisibility(View.GONE);
                }

                break;
            // States 21 and 22 hide the bar, the score button, the delete icon and the logistics
            // button.
            case 21:
                holder.bottomLl.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.GONE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            case 22:
                holder.bottomLl.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.GONE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            // States 30 and 31 show the bar with ensureTv and tv_view_logistics.
            case 30:
                holder.bottomLl.setVisibility(View.VISIBLE);
                holder.cancelTv.setVisibility(View.GONE);
                holder.toPayTv.setVisibility(View.GONE);
                holder.ensureTv.setVisibility(View.VISIBLE);
                holder.btnDeleteOrder.setVisibility(View.GONE);
                holder.rebackTv.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.tv_view_logistics.setVisibility(View.VISIBLE);
                holder.dummyTv.setVisibility(View.GONE);
                break;
            case 31:
                holder.bottomLl.setVisibility(View.VISIBLE);
                holder.cancelTv.setVisibility(View.GONE);
                holder.toPayTv.setVisibility(View.GONE);
                holder.ensureTv.setVisibility(View.VISIBLE);
                holder.btnDeleteOrder.setVisibility(View.GONE);
                holder.rebackTv.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.tv_view_logistics.setVisibility(View.VISIBLE);
                holder.dummyTv.setVisibility(View.GONE);
                break;
            // State 40 shows the bar with scoreTv and the delete icon.
            case 40:
                holder.bottomLl.setVisibility(View.VISIBLE);
                holder.cancelTv.setVisibility(View.GONE);
                holder.toPayTv.setVisibility(View.GONE);
                holder.ensureTv.setVisibility(View.GONE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.VISIBLE);
                holder.rebackTv.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.VISIBLE);
                holder.dummyTv.setVisibility(View.GONE);
                break;
            // State 10 is the only state that shows both cancelTv and toPayTv.
            case 10:
                holder.bottomLl.setVisibility(View.VISIBLE);
                holder.cancelTv.setVisibility(View.VISIBLE);
                holder.toPayTv.setVisibility(View.VISIBLE);
                holder.ensureTv.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.GONE);
                holder.rebackTv.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                holder.dummyTv.setVisibility(View.GONE);
                break;
            case 2:
                holder.bottomLl.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.VISIBLE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            case 3:
                holder.bottomLl.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.VISIBLE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            case 4:
                holder.bottomLl.setVisibility(View.GONE);
                holder.btnDeleteOrder.setVisibility(View.VISIBLE);
                holder.tv_view_logistics.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts the list passed to setItems, which must not be null.
        return items.size();
    }


    public void setOnGoodsClickListener(SimpleOrderGoodsAdapter.OnGoodsClickListener onGoodsClickListener) {
        // Only rows bound after this call pass the new listener to their goods strips.
        this.onGoodsClickListener = onGoodsClickListener;
    }

    public void setOnOrderEventListener(OnOrderEventListener onOrderEventListener) {
        this.onOrderEventListener = onOrderEventListener;
    }

    /**
     * An inner class, so initGoodsList can read the adapter's context and goods click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_goods)
        RecyclerView goodsRv;
        @BindView(R.id.tv_order_no)
        TextView orderNoTv;
        @BindView(R.id.tv_order_status)
        TextView orderStatusTv;
        @BindView(R.id.tv_cancel)
        TextView cancelTv;
        @BindView(R.id.tv_to_pay)
        TextView toPayTv;
        @BindView(R.id.tv_ensure)
        TextView ensureTv;
        @BindView(R.id.btn_delete_order)
        ImageView btnDeleteOrder;
        @BindView(R.id.rl_bottom)
        LinearLayout bottomLl;
        @BindView(R.id.tv_reback)
        TextView rebackTv;
        @BindView(R.id.tv_to_score)
        TextView scoreTv;
        @BindView(R.id.tv_to_dummy)
        TextView dummyTv;
        @BindView(R.id.tv_press_num)
        TextView pressNumTv;
        @BindView(R.id.item_dots)
        TextView item_dots;
        @BindView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_view_logistics)
        TextView tv_view_logistics;
        @BindView(R.id.ll_goodsroot)
        LinearLayout ll_goodsroot;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields once per holder, so the binding code can rely on them
            // being set.
            ButterKnife.bind(this, view);
        }

        /**
         * 初始化数据
         */
        public void initGoodsList(List<OrderGoodsInfoBean> goodsList, GetOrderListBean bean) {

            // A new adapter and layout manager are made on each call, so a recycled row never
            // shows the previous order's goods.
            SimpleOrderGoodsAdapter simpleGoodsAdapter = new SimpleOrderGoodsAdapter();
            simpleGoodsAdapter.setGoodsList(goodsList, context, bean);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            goodsRv.setLayoutManager(layoutManager);
            goodsRv.setAdapter(simpleGoodsAdapter);
            // The listener is taken from the adapter's current field and attached after
            // setGoodsList.
            simpleGoodsAdapter.setOnGoodsClickListener(onGoodsClickListener);
        }
    }

    /**
     * Callbacks for a row's controls. All of them except onItemClick also receive the row position
     * captured at bind time.
     */
    public interface OnOrderEventListener {
        void onCancel(GetOrderListBean bean, int position);

        void onDelete(GetOrderListBean bean, int position);

        void onPay(GetOrderListBean bean, int position);

        void onEnsure(GetOrderListBean bean, int position);

        void onPressNum(GetOrderListBean bean, int position);

        void onReback(GetOrderListBean bean, int position);

        void toScore(GetOrderListBean bean, int position);

        void toDummy(GetOrderListBean bean, int position);

        /*查看物流按钮*/
        void viewLogistics(GetOrderListBean bean, int position);

        void onItemClick(GetOrderListBean bean);
    }
}
