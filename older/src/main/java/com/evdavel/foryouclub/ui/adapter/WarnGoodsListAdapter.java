/*
 * Shows a list of order goods, each with a name, image, quantity and tip line, and reports taps on
 * a row's reduce icon. setItems supplies the rows and a type string. onBindViewHolder fills each
 * holder from the item's goodsInfo and uses that type to choose the tip text and whether the
 * operation bar shows. The reduce listener is read at tap time, so it may be registered before or
 * after binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evdavel.foryouclub.model.response.PrecheckOrderRes;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.util.PointUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WarnGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_THREE = 2;

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. setItems then stores the
     * caller's list itself, and a null list would make getItemCount throw.
     */
    private List<PrecheckOrderRes.DatasBean.ListBean> items = new ArrayList<>();
    private OnGoodsReduceListener onItemReduceListener;
    private String type;

    /**
     * Does not notify the adapter, so the caller has to trigger a refresh before the new rows and
     * type appear.
     */
    public void setItems(List<PrecheckOrderRes.DatasBean.ListBean> items, String type) {
        this.items = items;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_warngoodslist, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            // This line is outside the try block, so a position past the end of the list throws to
            // the caller instead of being logged.
            final PrecheckOrderRes.DatasBean.ListBean bean = items.get(position);
            final PrecheckOrderRes.DatasBean.ListBean.GoodsInfoBean goodsInfo = bean.goodsInfo;
            try {
                // The name is set first so a later exception cannot leave the previous name on
                // screen. A missing name is shown as "".
                goodsHolder.tvVipLikeGoodName.setText(goodsInfo != null && goodsInfo.goods_name != null
                        ? goodsInfo.goods_name.trim() : "");
                // A null goodsInfo throws here. The catch below then leaves the image, quantity,
                // listener and tips as they were for this holder's previous row.
                String coverImg = !TextUtils.isEmpty(goodsInfo.goods_image) ? goodsInfo.goods_image
                        : "";
                goodsHolder.nvVipLikeGoodImg.setUrl(coverImg);
                goodsHolder.et_goods_num.setEnabled(false);
                goodsHolder.et_goods_num.setText(goodsInfo.qty);
                goodsHolder.iv_plus.setEnabled(false);
                // A fresh listener is set on each bind, so the reduce icon always reports the
                // goodsInfo of the row now shown.
                goodsHolder.iv_reduce.setOnClickListener(view -> {
                    if (null != onItemReduceListener) {
                        onItemReduceListener.onReduce(goodsInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                // Only "invalid", "limit" and "point" update the tips and the operation bar. Any
                // other type, including null, leaves both as an earlier binding set them. For
                // example, "invalid" shows the server tip at 11 sp and hides the bar.
                if (TextUtils.equals(type, "invalid")) {
                    goodsHolder.tv_tips.setText(bean.tips);
                    goodsHolder.tv_tips.setTextSize(11);
                    goodsHolder.ll_operate.setVisibility(View.GONE);
                } else if (TextUtils.equals(type, "limit")) {
                    goodsHolder.tv_tips.setText(bean.tips);
                    goodsHolder.tv_tips.setTextSize(11);
                    goodsHolder.ll_operate.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(type, "point")) {
                    goodsHolder.ll_operate.setVisibility(View.VISIBLE);
                    // For points, the tip line shows a price built from the cash price, point
                    // price and price type. Its text size is not set here, so it keeps whatever
                    // size it had before.
                    goodsHolder.tv_tips.setText(PointUtils.getPointPrice(goodsInfo.goods_price,
                            goodsInfo.goods_point_price, goodsInfo.goods_price_type));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnGoodsReduceListener(OnGoodsReduceListener onItemReduceListener) {
        this.onItemReduceListener = onItemReduceListener;
    }

    public interface OnGoodsReduceListener {
        void onReduce(PrecheckOrderRes.DatasBean.ListBean.GoodsInfoBean goodsInfo);
    }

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
        TextView tvVipLikeGoodName;
        @BindView(R.id.rl_gird_good_price)
        RelativeLayout rlGirdGoodPrice;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.et_goods_num)
        EditText et_goods_num;
        @BindView(R.id.iv_reduce)
        ImageView iv_reduce;
        @BindView(R.id.iv_plus)
        ImageView iv_plus;
        @BindView(R.id.ll_operate)
        LinearLayout ll_operate;


        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
