/*
 * Shows a list of DummyCardModel cards in a RecyclerView, inflating item_dummy_card and filling it
 * through the ButterKnife-bound ViewHolder. One adapter-wide isValid flag picks between two looks:
 * a coloured card with code copying and an expandable description, or a grey card with both
 * hidden. The Context saved in onCreateViewHolder is shared by the click handlers that copy the
 * code and open DummyMakeActivity. Callers replace the list through setCards, which does not
 * itself notify the RecyclerView.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.DummyCardModel;
import com.evdavel.foryouclub.ui.order.DummyMakeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class DummyCardAdapter extends RecyclerView.Adapter<DummyCardAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before any setCards call. setCards stores the given
     * reference as is, so a null list would fail in getItemCount.
     */
    private List<DummyCardModel> cards = new ArrayList<>();
    private OnCardClickListener onCardClickListener;
    private boolean isValid;
    private Context context;


    public void setCards(List<DummyCardModel> cards) {
        this.cards = cards;
    }

    /**
     * isValid applies to every row, not to each card, so setting both together keeps the styling
     * consistent with the new list.
     */
    public void setCards(List<DummyCardModel> cards, boolean isValid) {
        this.cards = cards;
        this.isValid = isValid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the click handlers below, which need a Context for the clipboard service and
        // for startActivity.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_dummy_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DummyCardModel card = cards.get(position);
        if (isValid) {
            holder.ivCardHeader.setImageResource(R.mipmap.main_card_header_dummy);
            holder.llCardMiddle.setBackgroundResource(R.mipmap.main_card_middle_white);
            holder.ivCardRightUse.setImageResource(R.mipmap.main_card_right_use);
            holder.rlCardcopy.setVisibility(View.VISIBLE);
            // The description always starts collapsed on bind, matching the down arrow and the
            // fresh toggle listener, whose flag starts true.
            holder.llCardDesc.setVisibility(View.GONE);
            holder.ivDescMore.setImageResource(R.mipmap.ic_arrow_bottom);
            // INVISIBLE rather than GONE keeps the arrow's space in the row when there is no
            // description.
            if (TextUtils.isEmpty(card.getDesc())) {
                holder.ivDescMore.setVisibility(View.INVISIBLE);
            } else {
                holder.ivDescMore.setVisibility(View.VISIBLE);
                holder.tvCardDesc.setText(card.getDesc());
            }
            // The copy area made visible above is hidden again when the card has no code;
            // otherwise the code is shown after a fixed label prefix.
            if (TextUtils.isEmpty(card.getCode())) {
                holder.rlCardcopy.setVisibility(View.GONE);
            } else {
                holder.rlCardcopy.setVisibility(View.VISIBLE);
                holder.tvCardCode.setText("爱奇艺会员兑换码：" + card.getCode());
            }
            holder.llCodeCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Copies the raw code, without the label prefix, as plain text with a null
                    // label, then shows a toast before the click is recorded for analytics.
                    final ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, card.getCode()));
                    XToast.success("已复制到剪切板");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Invalid cards get the grey artwork and neither the copy area nor the description,
            // and no copy listener is attached in this branch.
            holder.ivCardHeader.setImageResource(R.mipmap.main_card_header_dummy_grey);
            holder.llCardMiddle.setBackgroundResource(R.mipmap.main_card_middle_grey);
            holder.ivCardRightUse.setImageResource(R.mipmap.main_card_right_use_grey);
            holder.llCardDesc.setVisibility(View.GONE);
            holder.rlCardcopy.setVisibility(View.GONE);
        }
        // The validity strings are shown unchanged, joined by a separator character, e.g. start
        // "A" and end "B" display as "A至B"; a null value would fail when wrapped.
        StringBuffer startDate = new StringBuffer(card.getValid_start());
        StringBuffer endDate = new StringBuffer(card.getValid_end());
        holder.tvCardName.setText(card.getType_name());
        holder.tvCardTime.setText(startDate + "至" + endDate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Passes the card's code, type, order id and exchange URL as four extras under
                // fixed keys.
                Intent intent = new Intent();
                intent.setClass(context, DummyMakeActivity.class);
                intent.putExtra("bundle_extra", card.getCode());
                intent.putExtra("bundle_id", card.getType());
                intent.putExtra("bundle_dummy", card.getOrder_id());
                intent.putExtra("bundle_type", card.getExchange_url());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivDescMore.setOnClickListener(new View.OnClickListener() {
            // true means collapsed. A new listener is made on every bind, so a recycled row's
            // toggle state resets along with its collapsed description.
            Boolean flag = true;

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (flag) {
                    flag = false;
                    holder.llCardDesc.setVisibility(View.VISIBLE);
                    holder.ivDescMore.setImageResource(R.mipmap.ic_arrow_top);
                } else {
                    flag = true;
                    holder.llCardDesc.setVisibility(View.GONE);
                    holder.ivDescMore.setImageResource(R.mipmap.ic_arrow_bottom);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }


    /**
     * Fields are package-private so the binding class in this package can assign them; the
     * constructor fills all of them or fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        LinearLayout cardView;
        @BindView(R.id.iv_card_header)
        ImageView ivCardHeader;
        @BindView(R.id.ll_card_middle)
        LinearLayout llCardMiddle;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_card_time)
        TextView tvCardTime;
        @BindView(R.id.iv_card_right_use)
        ImageView ivCardRightUse;
        @BindView(R.id.iv_desc_more)
        ImageView ivDescMore;
        @BindView(R.id.ll_code_copy)
        LinearLayout llCodeCopy;
        @BindView(R.id.tv_card_desc)
        TextView tvCardDesc;
        @BindView(R.id.tv_card_code)
        TextView tvCardCode;
        @BindView(R.id.tv_code_copy)
        TextView tvCodeCopy;
        @BindView(R.id.rl_card_copy)
        RelativeLayout rlCardcopy;
        @BindView(R.id.ll_card_desc)
        LinearLayout llCardDesc;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    public interface OnCardClickListener {
        void onUse(CardModel card);
    }
}
