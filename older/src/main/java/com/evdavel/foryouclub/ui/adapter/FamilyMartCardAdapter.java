/*
 * Shows CardModel coupons in a RecyclerView from a list given at construction, finding each row's
 * views by id in the holder. Binding fills the image, title, description and a reformatted
 * validity range. When the image URL or the title is empty, it falls back to a local logo and a
 * fixed title. A row tap is forwarded to the optional OnItemClickListener with that row's card and
 * then recorded for analytics.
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
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.CardModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FamilyMartCardAdapter extends RecyclerView.Adapter<FamilyMartCardAdapter.HomeGoodsViewHolder> {


    private List<CardModel> cardList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public FamilyMartCardAdapter(List<CardModel> cardList) {
        this.cardList = cardList;
    }

    @Override
    public HomeGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Context is kept for ImageLoader during binding.
        context = parent.getContext();
        return new HomeGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_familymart_card, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeGoodsViewHolder holder, int position) {
        final CardModel card = cardList.get(position);
        // The listener is attached before the null check, so a null card in the list still
        // forwards its tap, passing null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (FamilyMartCardAdapter.this.onItemClickListener != null)
                    FamilyMartCardAdapter.this.onItemClickListener.onItemClick(card);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (card != null) {
            if (!TextUtils.isEmpty(card.getImgUrl()))
                ImageLoader.load(context, card.getImgUrl(), holder.iv_pic);
            else
                holder.iv_pic.setBackgroundResource(R.mipmap.logo_03);

            if (!TextUtils.isEmpty(card.getCouponTitle()))
                holder.tv_name.setText(card.getCouponTitle());
            else
                holder.tv_name.setText("全家便利店");
            // The description has no fallback and is set as returned, even when it is empty.
            holder.tv_desc.setText(card.getBonusFullName());
            StringBuffer startDate = new StringBuffer(card.getStartDate());

            StringBuffer endDate = new StringBuffer(card.getEndDate());

            try {
                // Cleared first so that a recycled row shows no stale range when either date is
                // too short to reformat.
                holder.tv_date.setText("");
                // yyyyMMdd -> yyyy-MM-dd
                if (startDate.length() >= 7 && endDate.length() >= 7) {
                    // The second dash goes at index 7 because the first dash shifted the text,
                    // e.g. "12345678" becomes "1234-5678" and then "1234-56-78"; a seven-character
                    // value yields "1234-56-7".
                    startDate.insert(4, "-").insert(7, "-");
                    endDate.insert(4, "-").insert(7, "-");
                    holder.tv_date.setText("有效期：" + startDate.toString() + "至" + endDate.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CardModel card);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Views are looked up by id once per holder and reused on every bind.
     */
    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_desc, tv_date;
        ImageView iv_pic;
        LinearLayout ll_card_item;

        public HomeGoodsViewHolder(View v) {
            super(v);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_desc = (TextView) v.findViewById(R.id.tv_desc);
            tv_date = (TextView) v.findViewById(R.id.tv_date);
            iv_pic = (ImageView) v.findViewById(R.id.iv_pic);
            ll_card_item = (LinearLayout) v.findViewById(R.id.ll_card_item);
        }
    }
}
