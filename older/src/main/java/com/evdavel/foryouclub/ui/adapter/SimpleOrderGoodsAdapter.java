/*
 * Shows the goods of one order as a row of small rounded cover images sized from the screen width.
 * setGoodsList supplies the goods, the context used to build each image view, and the order. A tap
 * on any image reports the whole order to the listener and then to Sensors Data.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.response.GetOrderListBean;
import com.evdavel.foryouclub.model.response.OrderGoodsInfoBean;
import com.evdavel.foryouclub.ui.widget.RoundImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleOrderGoodsAdapter extends RecyclerView.Adapter<SimpleOrderGoodsAdapter.ViewHolder> {

    private List<OrderGoodsInfoBean> goodsList = new ArrayList<>();

    private OnGoodsClickListener onGoodsClickListener;
    private GetOrderListBean orderListBean;
    private Context context;

    /**
     * Must be called before the RecyclerView creates holders, since onCreateViewHolder builds its
     * views with the stored context. The list must not be null, because getItemCount calls size on
     * it.
     */
    public void setGoodsList(List<OrderGoodsInfoBean> goodsList, Context context, GetOrderListBean orderListBean) {
        this.goodsList = goodsList;
        this.context = context;
        this.orderListBean = orderListBean;
    }


    @Override
    public SimpleOrderGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoundImageView imageView = new RoundImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int distan = XDensityUtils.dp2px(8);  //商品之间间隔
        // Four images and three gaps fit into four fifths of the screen, less twice 16 dp. For a
        // 1080 px screen at 3 px per dp, integer division gives (864 - 96 - 72) / 4 = 174 px.
        int width = (XDensityUtils.getScreenWidth()*4/5 - XDensityUtils.dp2px(16) * 2 - distan * 3) / 4;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        // Each image has the gap on its right side only.
        layoutParams.setMargins(0, 0, distan, 0);
        int padding_w = XDensityUtils.dp2px(6);
        int padding_h = XDensityUtils.dp2px(9);
        imageView.setPadding(padding_w, padding_h, padding_w, padding_h);

        imageView.setLayoutParams(layoutParams);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the cover URL depends on position. The click reports orderListBean, which is the
        // same for every image.
        ImageLoader.load(context, goodsList.get(position).getCoverUrl(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onGoodsClickListener != null) {
                    onGoodsClickListener.onGoods(orderListBean);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    public interface OnGoodsClickListener {
        void onGoods(GetOrderListBean orderListBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Every image gets the same bg_image_frame background.
            itemView.setBackgroundResource(R.drawable.bg_image_frame);
        }

    }
}
