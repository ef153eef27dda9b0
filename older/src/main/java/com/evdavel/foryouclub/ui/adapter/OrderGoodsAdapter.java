/*
 * Lists the cart goods of an order as RecyclerView rows from CartGoodsModel items given through
 * setItems. onCreateViewHolder stores the context and a square image size, one fifth of the screen
 * width, which the ViewHolder constructor and onBindViewHolder read. Binding picks a name tag,
 * then chooses between a single price and a discounted price with the original struck through. It
 * fills activity tags through a FlowAdapter and sends image taps to the OnItemClickListener.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.flowlayout.FlowAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.widget.CartTagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.XFrame;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {
    private List<CartGoodsModel> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context context;
    private LinearLayout.LayoutParams params;

    /**
     * Stores the reference without copying it. Call it before the list is shown, and notify the
     * adapter after replacing the list.
     */
    public void setItems(List<CartGoodsModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        int width = XDensityUtils.getScreenWidth() / 5;
        params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(XDensityUtils.dp2px(8), 0, XDensityUtils.dp2px(8), 0);
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CartGoodsModel item = items.get(position);
        // A non-zero skId wins over bargainId, so an item with both gets the first tag. With both
        // zero, the plain name is shown.
        if (item.getSkId() != 0) {
            holder.nameTv.setContentAndTag(item.getGoodsName(), "秒杀");
        } else {
            if (item.getBargainId() != 0) {
                holder.nameTv.setContentAndTag(item.getGoodsName(), "砍价");
            } else {
                holder.nameTv.setText(item.getGoodsName());
            }
        }
        holder.scoreInfoTv.setText(item.getContent());
        holder.numTv.setText("x" + item.getGoodsNum());
        // A discount shows only when newPrice is non-empty and, parsed as doubles, is lower than
        // goodsPrice by at least 1e-6. Prices "99" and "79" show 79 with the rmb string plus 99
        // struck through. A newPrice of "99" or "109" goes to the else branch. A price that is not
        // numeric makes Double.valueOf throw NumberFormatException, and nothing here catches it.
        if (!TextUtils.isEmpty(item.getNewPrice()) && !dequals(Double.valueOf(item.getGoodsPrice()), Double.valueOf(item.getNewPrice())) && !(Double.valueOf(item.getGoodsPrice()) < Double.valueOf(item.getNewPrice()))) {
            holder.oldPriceTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText(item.getNewPrice() + "");
            holder.oldPriceTv.setText(XFrame.getResources().getString(R.string.rmb) + item.getGoodsPrice());
            // Strike-through is added to the paint's existing flags.
            holder.oldPriceTv.getPaint().setFlags(holder.oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.priceTv.setText(item.getGoodsPrice());
            // Hiding oldPriceTv is enough for a recycled row, since its struck-through text is not
            // seen while GONE.
            holder.oldPriceTv.setVisibility(View.GONE);

        }

        ImageLoader.load(context, item.getImage(), holder.goodsImgIv);

        // With no tags, the container is INVISIBLE, so it still takes its space in the row.
        if (item.getActivityTagList() != null && !item.getActivityTagList().isEmpty()) {
            holder.tagContainer.setVisibility(View.VISIBLE);
            //标签
            holder.tagContainer.setAdapter(new FlowAdapter<TagData>(context, item.getActivityTagList()) {
                @Override
                protected int generateLayout(int position) {
                    return R.layout.item_cart_tag;
                }

                @Override
                protected void getView(TagData item, View view) {
                    TextView tagTv = (TextView) view.findViewById(R.id.tv_tag);
                    // mutate() gives this tag its own drawable state, so the stroke colour set
                    // below does not change other tags that share the same background.
                    GradientDrawable background = (GradientDrawable) tagTv.getBackground().mutate();
                    // An empty tag_color keeps the layout's colours. Otherwise it must be a form
                    // Color.parseColor accepts, such as "#FF5000", or it throws
                    // IllegalArgumentException. The stroke is 1 px wide.
                    if (!TextUtils.isEmpty(item.getTag_color())) {
                        tagTv.setTextColor(Color.parseColor(item.getTag_color()));
                        background.setStroke(1, Color.parseColor(item.getTag_color()));
                    }
                    tagTv.setText(item.getTag_name());
                }
            });
        } else {
            holder.tagContainer.setVisibility(View.INVISIBLE);
        }

        // Replaced on every bind, so a recycled row reports its current item.
        holder.goodsImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Prices that differ by less than 1e-6 count as equal: 0.1 + 0.2 and 0.3 match here, though ==
     * says they differ.
     */
    private boolean dequals(double a, double b) {
        double diff = Math.abs(a - b);
        return (diff < 1e-6);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Non-static, so the constructor can apply the adapter's params set in onCreateViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView goodsImgIv;
        @BindView(R.id.tv_goods_name)
        CartTagTextView nameTv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_num)
        TextView numTv;
        @BindView(R.id.tv_old_price)
        TextView oldPriceTv;
        @Nullable
        @BindView(R.id.tag_container)
        LineFlowLayout tagContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            goodsImgIv.setLayoutParams(params);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CartGoodsModel goods);
    }
}
