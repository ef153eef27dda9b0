/*
 * Lists the goods of a buy-more offer in a RecyclerView, one item_repurchase_list row per
 * GoodsBean with name, image, member price, market price, a purchase-limit tag and a selection
 * checkbox. onBindViewHolder first restores the row's default look, captured by ViewHolder when it
 * is created. It then grays and disables the row when stock falls short of the required quantity,
 * and again whenever can_select is 0. Taps on the name or image go to
 * OnBuyMoreEventListener.onGoods and taps on the checkbox to onChoose, each also reported through
 * SensorsDataAutoTrackHelper.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.BuyMoreModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RepurchaseAdapter extends RecyclerView.Adapter<RepurchaseAdapter.ViewHolder> {

    private List<BuyMoreModel.LevelBean.GoodsBean> items = new ArrayList<>();
    private Context context;
    private OnBuyMoreEventListener onBuyMoreEventListener;
    /**
     * Read on every bind: 0 grays and disables every checkbox, any other value leaves them
     * governed by the stock check alone; setCanSelect does not refresh rows.
     */
    public int can_select = 0; //是否可以选择 0不可以 1可以

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setItems(List<BuyMoreModel.LevelBean.GoodsBean> items) {
        this.items = items;
    }

    public void setCanSelect(int can_select) {
        this.can_select = can_select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_repurchase_list, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuyMoreModel.LevelBean.GoodsBean bean = items.get(position);
        holder.goodsNameTv.setText(bean.getGoods_name());//商品名
        holder.realPriceTv.setText("¥" + bean.getBm_price());//会员价
        // A null market price leaves the field empty instead of showing ¥null.
        holder.oldPriceTv.setText(bean.getGoods_price() == null ? "" : "¥" + bean.getGoods_price());//市场价
        // setFlags overwrites the paint's existing flags, leaving only strike-through and
        // anti-aliasing.
        holder.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 删除线
        ImageLoader.load(context, bean.getGoods_image(), holder.goodsIv);
        // Name and image taps both hand the bound bean to onGoods before the click is reported.
        holder.goodsNameTv.setOnClickListener(V ->{ onBuyMoreEventListener.onGoods(bean); SensorsDataAutoTrackHelper.trackViewOnClick(V);} );//商品详情
        holder.goodsIv.setOnClickListener(V ->{onBuyMoreEventListener.onGoods(bean); SensorsDataAutoTrackHelper.trackViewOnClick(V);});//商品详情

        //0不限购  大于0 限购
        if (Integer.parseInt(bean.getLimit_num()) > 0) {
            //限购
            holder.numLimitTv.setVisibility(View.VISIBLE);
            // Runs only when limit_num parses above 0, so a limit of 3 gives the tag text 限购3件; a
            // non-numeric limit_num throws NumberFormatException from the parse.
            holder.tagTv.setText(String.format("限购" + bean.getLimit_num() + "件"));//限购
        } else {
            // A limit of 0 or less hides the limit layout, and tagTv keeps whatever text it had.
            holder.numLimitTv.setVisibility(View.GONE);
        }
        holder.stateRl.setVisibility(View.VISIBLE);
        holder.checkBox.setChecked(bean.getIs_select() == 1);//勾选
        // The listener gets the bean and the position captured at bind time; the click is reported
        // even when no listener is set.
        holder.checkBox.setOnClickListener(V -> {
            if (onBuyMoreEventListener != null) {
                onBuyMoreEventListener.onChoose(bean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(V);
        });

        //置默认的样式
        holder.tagTv.setBackgroundResource(R.drawable.bg_changeline8dp_tag);
        // Recycled rows may still carry the gray sold-out or unselectable look from an earlier
        // item, so the defaults saved in ViewHolder are restored before the checks below.
        holder.checkBox.setButtonDrawable(holder.defaultButton);
        holder.checkBox.setEnabled(true);
        holder.saleOutRl.setVisibility(holder.defaultSaleOutVisibility);
        holder.goodsNameTv.setTextColor(holder.defaultNameColors);
        holder.realPriceTv.setTextColor(holder.defaultPriceColors);
        holder.tagTv.setTextColor(holder.defaultTagColors);

        // The stock check runs only when asoi_po_basic_qty is non-empty: storage 8 against a
        // quantity of 5 hides the sold-out overlay, while storage 3 against 5 disables the
        // checkbox, grays the texts and tag, and shows the overlay.
        if (!TextUtils.isEmpty(bean.getAsoi_po_basic_qty())) {
            if (bean.getStorage() >= Integer.parseInt(bean.getAsoi_po_basic_qty())) {
                holder.saleOutRl.setVisibility(View.GONE);
            } else {
                holder.checkBox.setButtonDrawable(R.mipmap.ic_checkbox_unable);
                holder.checkBox.setEnabled(false);
                holder.saleOutRl.setVisibility(View.VISIBLE);
                holder.goodsNameTv.setTextColor(Color.GRAY);
                holder.realPriceTv.setTextColor(Color.GRAY);
                holder.tagTv.setTextColor(Color.GRAY);
                holder.tagTv.setBackgroundResource(R.drawable.bg_changeline8dp_tag_gray);
            }
        }


        //不可选的样式
        if (can_select == 0) {
            // Applied after the stock check, so it overrides the checkbox and colors, but the
            // sold-out overlay keeps whatever the stock check set.
            holder.checkBox.setButtonDrawable(R.mipmap.ic_checkbox_unable);
            holder.checkBox.setEnabled(false);
            holder.goodsNameTv.setTextColor(Color.GRAY);
            holder.realPriceTv.setTextColor(Color.GRAY);
            holder.tagTv.setTextColor(Color.GRAY);
            holder.tagTv.setBackgroundResource(R.drawable.bg_changeline8dp_tag_gray);
        }


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnBuyMoreEventListener(OnBuyMoreEventListener onBuyMoreEventListener) {
        this.onBuyMoreEventListener = onBuyMoreEventListener;
    }

    public interface OnBuyMoreEventListener {

        void onGoods(BuyMoreModel.LevelBean.GoodsBean goodsBean);//商品详情

        void onChoose(BuyMoreModel.LevelBean.GoodsBean item, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose)
        CheckBox checkBox;
        @BindView(R.id.iv_goods)
        ImageView goodsIv;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_num_limit)
        LineFlowLayout numLimitTv;
        @BindView(R.id.tv_tag)
        TextView tagTv;
        @BindView(R.id.tv_real_price)
        TextView realPriceTv;
        @BindView(R.id.tv_old_price)
        TextView oldPriceTv;
        @BindView(R.id.rl_state)
        RelativeLayout stateRl;
        @BindView(R.id.rl_sale_out)
        RelativeLayout saleOutRl;
        @BindView(R.id.rl_image)
        RelativeLayout imageRl;
        /**
         * Defaults read once from the freshly inflated views and used by onBindViewHolder to undo
         * per-item styling.
         */
        Drawable defaultButton;
        ColorStateList defaultNameColors;
        ColorStateList defaultPriceColors;
        ColorStateList defaultTagColors;
        int defaultSaleOutVisibility;

        public ViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
            defaultButton = CompoundButtonCompat.getButtonDrawable(checkBox);
            defaultNameColors = goodsNameTv.getTextColors();
            defaultPriceColors = realPriceTv.getTextColors();
            defaultTagColors = tagTv.getTextColors();
            defaultSaleOutVisibility = saleOutRl.getVisibility();
        }
    }


}
