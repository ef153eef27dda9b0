/*
 * Renders each package of an order as a card with its name, delivery status, a nested list of its
 * goods, a pickup code when one applies, and action buttons chosen by the package's numeric state.
 * setItems supplies the package list along with the order state and store id. onBindViewHolder
 * reads one package, sets visibility and text colour, and builds a fresh nested goods adapter
 * through the holder. It also wires the score, logistics and confirm-receipt buttons to
 * OnEventClickListener. Taps on goods inside the nested list are forwarded to the separate goods
 * listener. Both listeners are read at click time, so they may be set after rows are bound.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.model.response.GoodsInOrder;
import com.evdavel.foryouclub.model.response.GoodsInfoBean;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderPackageAdapter extends RecyclerView.Adapter<OrderPackageAdapter.OrderInfoPackageViewHolder> {

    private Context context;
    private OrderDetailGoodsAdapter.OnItemClickListener onOrderGoodsListener;
    private OnEventClickListener onEventClickListener;

    private List<GoodsInOrder.GoodsBean.PackageList> goods;
    private String orderState;
    /**
     * Starts as "0", which the pickup-code check treats as no store, so the code row stays hidden
     * until setItems passes another id.
     */
    private String sp_store_id = "0";
    /**
     * Keeps the given list and does not refresh the view itself; getItemCount reads goods
     * directly.
     */
    public void setItems(List<GoodsInOrder.GoodsBean.PackageList> goods, String orderState, String sp_store_id) {
        this.goods = goods;
        this.orderState = orderState;
        this.sp_store_id = sp_store_id;
    }

    @Override
    public OrderInfoPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with the RecyclerView as parent (not attached), so the root layout_ attributes of
        // item_order_package apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_package, parent, false);
        return new OrderInfoPackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderInfoPackageViewHolder holder, int position) {
        // Any exception while binding one package is caught and printed, so one bad entry does not
        // stop the list from rendering.
        try {
            final GoodsInOrder.GoodsBean.PackageList bean = goods.get(position);
            // A null entry returns before any view is touched, leaving the holder as it was.
            if (bean == null) return;
            holder.packageNameTv.setText(bean.package_name);
            holder.expressStatusTv.setText(bean.package_state_name);

            // States 20 and 21 show confirm receipt, and states 30 and 31 show the score button;
            // 21 and 31 also show the logistics link. Any other state hides the whole button bar.
            int package_analog_state = bean.package_analog_state;
            if (package_analog_state == 20) {
                holder.rl_bottom_btn.setVisibility(View.VISIBLE);
                holder.watchLogisticTv.setVisibility(View.GONE);
                holder.tv_confirm_receipt.setVisibility(View.VISIBLE);
                holder.scoreTv.setVisibility(View.GONE);
            } else if (package_analog_state == 21) {
                holder.rl_bottom_btn.setVisibility(View.VISIBLE);
                holder.watchLogisticTv.setVisibility(View.VISIBLE);
                holder.tv_confirm_receipt.setVisibility(View.VISIBLE);
                holder.scoreTv.setVisibility(View.GONE);
            } else if (package_analog_state == 30) {
                holder.rl_bottom_btn.setVisibility(View.VISIBLE);
                holder.watchLogisticTv.setVisibility(View.GONE);
                holder.tv_confirm_receipt.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.VISIBLE);
            } else if (package_analog_state == 31) {
                holder.rl_bottom_btn.setVisibility(View.VISIBLE);
                holder.watchLogisticTv.setVisibility(View.VISIBLE);
                holder.tv_confirm_receipt.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.VISIBLE);
            } else {
                holder.rl_bottom_btn.setVisibility(View.GONE);
                //其他情况不显示任何按钮
            }

            // The status colour follows the same state: 30 and above, e.g. 31, uses the first
            // colour, and anything lower, e.g. 20, uses the second.
            if (package_analog_state >= 30) {
                holder.expressStatusTv.setTextColor(Color.parseColor("#ffff8300"));
            } else {
                holder.expressStatusTv.setTextColor(Color.parseColor("#ff7bbc28"));
            }

            // A new nested adapter is built on every bind, so a recycled card always shows this
            // package's goods_list.
            holder.initGoodsList(bean.goods_list);

            // Click listeners are attached again on each bind so that they capture this bind's
            // bean and position.
            holder.scoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEventClickListener != null)
                        onEventClickListener.toScore(bean.package_id, position);
                    // Each click is also reported to the analytics helper, whether or not a
                    // listener is set.
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.watchLogisticTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEventClickListener != null) {
                        PackageGoodsModel packageGoodsModel = new PackageGoodsModel();
                        // The name joins the fixed prefix with the zero-based adapter position, so
                        // the first card produces a name ending in 0.
                        packageGoodsModel.setName("包裹" + position);
                        packageGoodsModel.setExpressName(bean.express_name);
                        packageGoodsModel.setCode(bean.package_code);
                        packageGoodsModel.setExPressTel(bean.express_tel);
                        packageGoodsModel.setExpressId(bean.express_id);
                        onEventClickListener.onLogistic(position,packageGoodsModel);
                    }
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.tv_confirm_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEventClickListener != null) {
                        onEventClickListener.onEnsure(bean.package_id);
                    }
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The pickup code row shows only when all three hold: the store id is not "0",
            // is_arrived_store equals "41", and a pickup code is present. Failing any one of them
            // hides the row.
            if (TextUtils.equals(sp_store_id, "0") || !TextUtils.equals(bean.is_arrived_store, "41") || TextUtils.isEmpty(bean.getPickup_code())) {
                holder.ll_pickup_code.setVisibility(View.GONE);
            } else {
                holder.ll_pickup_code.setVisibility(View.VISIBLE);
                holder.tv_pickup_code.setText(bean.getPickup_code());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // goods has no default value, so setItems must run before the RecyclerView asks for a
        // count.
        return goods.size();
    }


    public void setOnOrderGoodsListener(OrderDetailGoodsAdapter.OnItemClickListener onOrderGoodsListener) {
        this.onOrderGoodsListener = onOrderGoodsListener;
    }

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.onEventClickListener = onEventClickListener;
    }

    public interface OnEventClickListener {
        void toScore(String packageId, int position);

        void onLogistic( int position,PackageGoodsModel goods);

        void onEnsure(String packageId);
    }

    /**
     * Holds the card's views, looked up once per holder rather than on each bind.
     */
    public class OrderInfoPackageViewHolder extends RecyclerView.ViewHolder {
        TextView packageNameTv;
        TextView expressStatusTv;
        RecyclerView recyclerView;
        LinearLayout rl_bottom_btn;
        TextView watchLogisticTv;
        TextView tv_confirm_receipt;
        TextView scoreTv;
        LinearLayout ll_pickup_code;
        TextView tv_pickup_code;

        public OrderInfoPackageViewHolder(View itemView) {
            super(itemView);
            packageNameTv = (TextView) itemView.findViewById(R.id.tv_package_name);
            expressStatusTv = (TextView) itemView.findViewById(R.id.tv_express_status);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_goods);
            // The decoration is added once per holder here, because addItemDecoration stacks and
            // adding it on every bind would add another decoration each time.
            recyclerView.addItemDecoration(new CommBottomDecoration(1));

            rl_bottom_btn = (LinearLayout) itemView.findViewById(R.id.rl_bottom_btn);
            watchLogisticTv = itemView.findViewById(R.id.tv_watch_logistics);
            tv_confirm_receipt = itemView.findViewById(R.id.tv_confirm_receipt);
            scoreTv = itemView.findViewById(R.id.tv_to_score);

            ll_pickup_code = itemView.findViewById(R.id.ll_pickup_code);
            tv_pickup_code = itemView.findViewById(R.id.tv_pickup_code);
        }

        /**
         * Replaces the nested list's layout manager and adapter on each call, using the outer
         * context captured in onCreateViewHolder. Goods taps are forwarded to onOrderGoodsListener
         * when it is set, and toUse does nothing.
         */
        public void initGoodsList(List<GoodsInfoBean> goodsInfoBeanList) {
            OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter(goodsInfoBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OrderDetailGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(GoodsInfoBean goods) {
                    if (onOrderGoodsListener != null) {
                        onOrderGoodsListener.onItemClick(goods);
                    }
                }

                @Override
                public void toUse(GoodsInfoBean goods) {

                }

            });
        }
    }
}
