/*
 * Shows CardModel coupons in a RecyclerView. When fromChoose is set it is a selectable list;
 * otherwise each row has a use icon and a quantity. Each bind picks the header art by card type,
 * formats the validity range, and measures the description after layout to decide whether it
 * starts collapsed to one line behind an expand arrow. Tapping the right-hand icon flips the
 * card's own choose flag and hands the card to OnCardClickListener, but only when a listener is
 * set.
 */
package com.evdavel.foryouclub.ui.adapter;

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

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CardModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ForYouSelectionCardAdapter extends RecyclerView.Adapter<ForYouSelectionCardAdapter.ViewHolder> {

  private List<CardModel> cards = new ArrayList<>();
  private OnCardClickListener onCardClickListener;
  private boolean fromChoose;


  public void setCards(List<CardModel> cards) {
    this.cards = cards;
  }

  /**
   * fromChoose is adapter-wide and changes only through this overload; the single-argument form
   * keeps the previous value.
   */
  public void setCards(List<CardModel> cards, boolean fromChoose) {
    this.cards = cards;
    this.fromChoose = fromChoose;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
        R.layout.item_foryouselection_new_card, parent, false));
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final CardModel card = cards.get(position);
    if (fromChoose) {
      // The check icon reflects card.isChoose at bind time only; a tap changes the flag, but the
      // icon is redrawn only when the row is bound again.
      if (card.isChoose())
        holder.ivCardRightUse.setImageResource(R.mipmap.ic_use_coupon_checked);
      else
        holder.ivCardRightUse.setImageResource(R.mipmap.ic_use_coupon_unchecked);
      holder.tvCardNum.setVisibility(View.GONE);
    } else {
      holder.ivCardRightUse.setImageResource(R.mipmap.main_card_right_use);
      holder.tvCardNum.setVisibility(View.VISIBLE);
      holder.tvCardNum.setText("数量：" + card.getCouponNum() + "张");
    }
    int type = card.getType();
    // Only types 0, 1 and 3 set a header image; any other value leaves the header as the view last
    // had it.
    switch (type) {
      case 0:
        holder.ivCardHeader.setImageResource(R.mipmap.main_card_header_jf);
        break;
      case 1:
        holder.ivCardHeader.setImageResource(R.mipmap.main_card_header_yf);
        break;
      case 3:
        holder.ivCardHeader.setImageResource(R.mipmap.main_card_header_dj);
        break;
    }
    holder.tvCardName.setText(card.getBonusFullName());
    // The description is first laid out without a line limit so the posted check can count its
    // full lines.
    holder.tvCardDesc.setSingleLine(false);
    holder.tvCardDesc.setEllipsize(TextUtils.TruncateAt.END);
    holder.ivDescMore.setImageResource(R.mipmap.ic_arrow_bottom);
    holder.tvCardDesc.setText(card.getCouponDesc());
    // Runs after the text is laid out, when getLineCount is known. More than one line collapses
    // the text and shows the arrow; a single line hides the arrow.
    holder.tvCardDesc.post(new Runnable() {
      @Override
      public void run() {
        if (holder.tvCardDesc.getLineCount() > 1) {
          holder.tvCardDesc.setSingleLine(true);
          holder.ivDescMore.setVisibility(View.VISIBLE);
        } else holder.ivDescMore.setVisibility(View.GONE);
      }
    });
    StringBuffer startDate = new StringBuffer(card.getStartDate());

    StringBuffer endDate = new StringBuffer(card.getEndDate());

    try {
      // yyyyMMdd -> yyyy-MM-dd
      if (startDate.length() >= 7 && endDate.length() >= 7) {
        startDate.insert(4, "-").insert(7, "-");
        endDate.insert(4, "-").insert(7, "-");
        holder.tvCardTime.setText(startDate.toString() + "至" + endDate.toString());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Without a listener the tap changes nothing but is still tracked.
        if (onCardClickListener != null) {
          card.setChoose(!card.isChoose());
          onCardClickListener.onUse(card);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    };
    holder.ivCardRightUse.setOnClickListener(onClickListener);


    holder.ivDescMore.setOnClickListener(new View.OnClickListener() {
      // true means collapsed. Expanding removes the ellipsis and lifts the single-line limit, and
      // collapsing restores both. A new listener per bind resets the row to collapsed.
      Boolean flag = true;

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        if (flag) {
          flag = false;
          holder.tvCardDesc.setEllipsize(null);
          holder.tvCardDesc.setSingleLine(flag);
          holder.ivDescMore.setImageResource(R.mipmap.ic_pull_top_gr);
        } else {
          flag = true;
          holder.tvCardDesc.setEllipsize(TextUtils.TruncateAt.END);
          holder.tvCardDesc.setSingleLine(flag);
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


  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_view)
    LinearLayout cardView;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;
    @BindView(R.id.iv_desc_more)
    ImageView ivDescMore;
    @BindView(R.id.tv_card_desc)
    TextView tvCardDesc;
    @BindView(R.id.ll_card_middle)
    LinearLayout llCardMiddle;
    @BindView(R.id.iv_card_header)
    ImageView ivCardHeader;
    @BindView(R.id.iv_card_right_use)
    ImageView ivCardRightUse;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;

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
