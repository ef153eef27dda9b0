/*
 * Lists goods in a RecyclerView with a square cover sized to a quarter of the screen width.
 * onCreateViewHolder computes cellWidth and two LayoutParams into fields before inflating, and the
 * ViewHolder constructor applies them to the cover and the hot-sale icon. onBindViewHolder fills
 * the cover, label, name, price, score text, unit and jingle, and forwards row clicks to an
 * OnItemClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.GoodsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CrazyDailyGoodsAdapter extends RecyclerView.Adapter<CrazyDailyGoodsAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<GoodsModel> goodsList = new ArrayList<>();

    /**
     * Stored by reference without notifying the adapter, so the caller must refresh it.
     */
    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // On a 1080 px screen cellWidth is 270, giving a 270x270 cover with 8 dp on its left and
        // right.
        cellWidth = XDensityUtils.getScreenWidth() / 4;
        linearLayoutParams = new LinearLayout.LayoutParams(cellWidth, cellWidth);
        linearLayoutParams.setMargins(XDensityUtils.dp2px(8), 0, XDensityUtils.dp2px(8), 0);
        context = parent.getContext();
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // A left margin of cellWidth places the hot-sale icon one cover width from the container's
        // left edge, 270 px in the example above.
        layoutParams.setMargins(cellWidth, 0, 0, 0);
        // The ViewHolder constructor reads linearLayoutParams and layoutParams, so both must be
        // assigned above first.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crazy_shopping_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsModel goods = goodsList.get(position);
        ImageLoader.load(context, goods.getCover(), holder.goodsCoverIv);
        AppHelper.initLabelView(holder.goodsCoverIv, goods.getTag());
        holder.goodsNameTv.setText(goods.getName());
        holder.priceTv.setText(goods.getPrice());
        // A null or empty score line is removed with GONE rather than kept as blank space.
        if (TextUtils.isEmpty(goods.getContent())) {
            holder.scoreInfoTv.setVisibility(View.GONE);
        } else {
            holder.scoreInfoTv.setVisibility(View.VISIBLE);
            holder.scoreInfoTv.setText(goods.getContent());
        }
        // A null unit name shows as "/null", because string concatenation turns null into that
        // text.
        holder.goodsUnitTv.setText("/" + goods.getUnitName());
        holder.jingleTv.setText(goods.getJingle());
        // The listener captures the goods bound at this position and is replaced on each rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goods);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        LabelImageView goodsCoverIv;
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_jingle)
        TextView jingleTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnitTv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.iv_hot_sale)
        ImageView hotSaleIcon;

        @BindView(R.id.goods_ziying_icon)
        TextView ziying_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every holder created from the same onCreateViewHolder call gets the same params
            // instance assigned here.
            goodsCoverIv.setLayoutParams(linearLayoutParams);
            hotSaleIcon.setLayoutParams(layoutParams);
        }
    }

    private RelativeLayout.LayoutParams layoutParams;
    int cellWidth;
    private LinearLayout.LayoutParams linearLayoutParams;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsModel goods);
    }
}
