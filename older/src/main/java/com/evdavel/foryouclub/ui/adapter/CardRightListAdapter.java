/*
 * Lists CardRight entries in a RecyclerView, each row showing the provider's name and logo, the
 * card's name and its validity period. The list given to the constructor is read directly by
 * getItemCount and onBindViewHolder. onCreateViewHolder keeps the parent's Context for
 * ImageLoader. A row tap reports its CardRight to the registered listener, if one is set, and to
 * the analytics tracker.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.CardRight;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CardRightListAdapter extends RecyclerView.Adapter<CardRightListAdapter.HomeGoodsViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<CardRight> cardList;
    private Context context;

    /**
     * The list is kept, not copied, and must not be null because getItemCount calls size() on it.
     */
    public CardRightListAdapter(List<CardRight> cardList) {

        this.cardList = cardList;
    }

    @Override
    public HomeGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_familymart_card, parent, false);
        return new HomeGoodsViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(HomeGoodsViewHolder holder, int position) {
        final CardRight card = cardList.get(position);
        // The listener is attached even when the entry is null, in which case a tap passes null to
        // onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(card);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // For a null entry the texts and image are not touched and keep whatever the reused holder
        // showed before.
        if (card != null) {
            holder.tv_name.setText(card.provider);
            ImageLoader.load(context, card.providerlogourl, holder.iv_pic);
            holder.tv_desc.setText(card.name);
            // Built by string concatenation, so a null validstart or validend appears as the text
            // "null".
            holder.tv_date.setText("有效期：" + card.validstart + "至" + card.validend);
        }
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_desc;
        TextView tv_date;
        ImageView iv_pic;

        LinearLayout ll_card_item;

        public HomeGoodsViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            ll_card_item = (LinearLayout) itemView.findViewById(R.id.ll_card_item);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(CardRight card);
    }

    /**
     * 注册监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The click handler reads this field when tapped, so setting it after rows are bound still
        // takes effect.
        this.onItemClickListener = onItemClickListener;
    }

}
