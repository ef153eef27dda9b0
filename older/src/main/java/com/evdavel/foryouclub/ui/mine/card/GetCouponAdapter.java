/*
 * Shows a list of CouponData entries as coupon cards in a RecyclerView and forwards taps on each
 * card's action button to an OnItemClickListener. The caller supplies the list through
 * setGoodsList and the listener through setOnItemClickListener. onCreateViewHolder inflates the
 * card layout and records the parent's Context, which onBindViewHolder later needs for Glide and
 * colour lookups. Binding sets the header, the button text and style from the sold-out and
 * received states, and a collapsible description. A static div helper divides two doubles with
 * half-up rounding.
 */
package com.evdavel.foryouclub.ui.mine.card;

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

import com.bumptech.glide.Glide;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CouponData;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetCouponAdapter extends RecyclerView.Adapter<GetCouponAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced wholesale by setGoodsList; getItemCount treats a null list as empty.
     */
    private List<CouponData> goodsList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isMust = true;
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams imageParams;

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }

    /**
     * Stores the caller's list reference without notifying the adapter, so the RecyclerView only
     * redraws after a notify call.
     */
    public void setGoodsList(List<CouponData> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is captured here because onBindViewHolder uses it. RecyclerView creates a holder
        // before binding it, so context is set by the first bind.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_today_get_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CouponData couponData = goodsList.get(position);
        // With no image URL, the header background is chosen by bonus type. "0", "1", "2" and "3"
        // each have their own drawable, and any other value falls back to the same one as "2". The
        // image view is made INVISIBLE rather than GONE, so it keeps its space.
        if (TextUtils.isEmpty(couponData.getImg())) {
            switch (couponData.getBonusType()) {
                case "0":
                    holder.llTodayCardTop.setBackgroundResource(R.mipmap.bg_today_card_normal_jf);
                    break;
                case "1":
                    holder.llTodayCardTop.setBackgroundResource(R.mipmap.bg_today_card_normal_yf);
                    break;
                case "2":
                    holder.llTodayCardTop.setBackgroundResource(R.mipmap.bg_today_card_normal_pl);
                    break;
                case "3":
                    holder.llTodayCardTop.setBackgroundResource(R.mipmap.bg_today_card_normal);
                    break;
                default:
                    holder.llTodayCardTop.setBackgroundResource(R.mipmap.bg_today_card_normal_pl);
                    break;
            }
            holder.nvTodayCardImage.setVisibility(View.INVISIBLE);
        } else {
            holder.llTodayCardTop.setBackgroundResource(R.mipmap.bg_today_card_default);
            // When an image is present, the type background is replaced by a default one and the
            // image is loaded at a fixed 117 by 115 size.
            Glide.with(context).load(couponData.getImg()).override(117, 115)
                    .into(holder.nvTodayCardImage);
            holder.nvTodayCardImage.setVisibility(View.VISIBLE);
        }
        try {
            // A card is sold out once the received count reaches the total. For example, total 50
            // and received 50 gives 0, which disables the item and shows a grey button with the
            // sold-out badge. A total of 0 never counts as sold out. Both branches set the enabled
            // flag, badge visibility and button style, because reused holders would otherwise keep
            // a previous card's state.
            if (couponData.getReceive_count()-couponData.getTotal_num() >= 0 && couponData.getTotal_num() != 0) {
                holder.ivTodayCardBtn.setText("立即领取");
                holder.itemView.setEnabled(false);
                holder.ivIsSoldGet.setVisibility(View.VISIBLE);
                holder.ivTodayCardBtn.setTextColor(context.getResources().getColor(R.color.grey));
                holder.ivIsSoldGet.setImageResource(R.mipmap.card_right_top_getout);
                holder.ivTodayCardBtn.setBackgroundResource(R.drawable.bg_radios13dp_bgcolor);
            } else {
                holder.itemView.setEnabled(true);
                holder.ivTodayCardBtn.setText("立即领取");
                holder.ivIsSoldGet.setVisibility(View.GONE);
                holder.ivTodayCardBtn.setTextColor(context.getResources().getColor(R.color.white));
                holder.ivTodayCardBtn.setBackgroundResource(R.drawable.bg_radios13dp_primary);
            }
        } catch (Exception e) {
            // Any exception from the getters or resource lookups is only printed, and binding
            // carries on with the rest of the card.
            e.printStackTrace();
        }

        // Runs after the sold-out check, so an already received coupon is re-enabled and shows the
        // received badge and a "去使用" button, even when stock is exhausted.
        if (couponData.getHas_received().equals("1")) { //已领取
            holder.itemView.setEnabled(true);
            holder.ivIsSoldGet.setVisibility(View.VISIBLE);
            holder.ivTodayCardBtn.setText("去使用");
            holder.ivIsSoldGet.setImageResource(R.mipmap.card_right_top_hasget);
            holder.ivTodayCardBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.ivTodayCardBtn.setBackgroundResource(R.drawable.bg_radios13dp_primary20_line);
        }

        if (couponData.getHas_received().equals("1")) { //已领取
            holder.itemView.setEnabled(true);
            holder.ivIsSoldGet.setVisibility(View.VISIBLE);
            holder.ivTodayCardBtn.setText("去使用");
            holder.ivIsSoldGet.setImageResource(R.mipmap.card_right_top_hasget);
            holder.ivTodayCardBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.ivTodayCardBtn.setBackgroundResource(R.drawable.bg_radios13dp_primary20_line);
        }

        holder.tvCardName.setText(couponData.getBonusName());
        holder.tvCardTime.setText("领取时间:" + couponData.getValid_start_time() + "至" + couponData.getValid_end_time());

        // The description is reset to multi-line with the down arrow on every bind, because a
        // reused holder may still be collapsed or expanded from another card. The line count is
        // only meaningful once the full text has been laid out.
        holder.tvTodayCardContent.setSingleLine(false);
        holder.ivDescMore.setImageResource(R.mipmap.ic_arrow_bottom);
        holder.tvTodayCardContent.setText(couponData.getBonusDesc());
        // post defers the check until after layout, when getLineCount reflects how the description
        // wraps. A description longer than one line is collapsed to a single line and the arrow is
        // shown; otherwise the arrow is hidden.
        holder.tvTodayCardContent.post(new Runnable() {
            @Override
            public void run() {
                if (holder.tvTodayCardContent.getLineCount() > 1) {
                    holder.tvTodayCardContent.setSingleLine(true);
                    holder.ivDescMore.setVisibility(View.VISIBLE);
                } else {
                    holder.ivDescMore.setVisibility(View.GONE);
                }
            }
        });

        // flag lives in this listener, which is created on each bind, so it starts true to match
        // the collapsed state. The first tap removes ellipsizing, allows multiple lines and shows
        // the up arrow. The next tap restores one ellipsized line and the down arrow.
        holder.ivDescMore.setOnClickListener(new View.OnClickListener() {
            Boolean flag = true;
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (flag) {
                    flag = false;
                    holder.tvTodayCardContent.setEllipsize(null);
                    holder.tvTodayCardContent.setSingleLine(flag);
                    holder.ivDescMore.setImageResource(R.mipmap.ic_pull_top_gr);
                } else {
                    flag = true;
                    holder.tvTodayCardContent.setEllipsize(TextUtils.TruncateAt.END);
                    holder.tvTodayCardContent.setSingleLine(flag);
                    holder.ivDescMore.setImageResource(R.mipmap.ic_arrow_bottom);
                }
                // Reports the click to the Sensors Data analytics SDK after the toggle.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // couponData is captured per bind, so the tap acts on this card's current data. A received
        // coupon goes to toUse and any other to onGet; nothing happens while no listener is set.
        holder.ivTodayCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (couponData.getHas_received().equals("1")) { //已领取可使用
                        onItemClickListener.toUse(couponData);
                    } else {
                        onItemClickListener.onGet(couponData);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_today_get_card)
        RelativeLayout rlTodayGetCard;
        @BindView(R.id.ll_today_card_top)
        LinearLayout llTodayCardTop;
        @BindView(R.id.nv_today_card_image)
        ImageView nvTodayCardImage;
        @BindView(R.id.ll_today_card)
        LinearLayout llTodayCard;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_card_time)
        TextView tvCardTime;
        @BindView(R.id.rl_sale_progress)
        RelativeLayout rlSaleProgress;
        @BindView(R.id.tp_sale_progress)
        LoadingCustomView04 tpSaleProgress;
        @BindView(R.id.tv_sale_progress)
        TextView tvSaleProgress;
        @BindView(R.id.iv_today_card_btn)
        TextView ivTodayCardBtn;
        @BindView(R.id.tv_today_card_content)
        TextView tvTodayCardContent;
        @BindView(R.id.iv_is_sold_get)
        ImageView ivIsSoldGet;
        @BindView(R.id.iv_desc_more)
        ImageView ivDescMore;

        public ViewHolder(View itemViewd) {
            super(itemViewd);
            ButterKnife.bind(this, itemViewd);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the card's action button: onGet for a coupon not yet received, toUse for one
     * already received.
     */
    public interface OnItemClickListener {
        void onGet(CouponData couponData);
        void toUse(CouponData couponData);
    }

    /**
     * Divides number1 by number2 to scale decimal places with half-up rounding. For example,
     * div(2, 3, 2) gives 0.67, and div(1, 8, 2) gives 0.13 because 0.125 rounds up. A negative
     * scale throws, and a zero divisor returns 0 instead of failing.
     */
    public static double div(double number1,double number2,int scale){
        if(scale<0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        if (number2 == 0) {
            return 0;
        }
        // Going through Double.toString gives BigDecimal the shortest decimal text of each double,
        // so 0.1 is divided as 0.1 rather than as its longer exact binary value.
        BigDecimal b1=new BigDecimal(Double.toString(number1));
        BigDecimal b2=new BigDecimal(Double.toString(number2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
