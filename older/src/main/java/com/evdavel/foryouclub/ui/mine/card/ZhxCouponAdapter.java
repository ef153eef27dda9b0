/*
 * Renders a flat list of CardModel coupons, showing the type label and unit, value, conditions,
 * quantity and a dashed date range. Tapping the "more" row reports the row's current layout
 * position through OnItemEventListener. The item's choose flag decides whether the description
 * block is expanded, so a caller that flips the flag and refreshes the row toggles it.
 * selectPostion is only stored and returned for callers and is not read while binding.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.ui.widget.CouponTagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

public class ZhxCouponAdapter extends BaseQuickAdapter<CardModel, BaseViewHolder> {

    private OnItemEventListener onItemEventListener;
    private Map<Integer, Boolean> map;
    /**
     * -1 means nothing is selected; convert never reads this value.
     */
    private int selectPostion = -1;

    public int getSelectPostion() {
        return selectPostion;
    }

    public void setSelectPostion(int position) {
        this.selectPostion = position;
    }

    public ZhxCouponAdapter(int layoutResId, @Nullable List<CardModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CardModel item) {

        helper.getView(R.id.tv_card_xu_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Types other than 0, 1 and 3 leave the tag empty and do not set the unit text.
        String cardType = "";
        switch (item.getType()) {
            case 0:
                //积分券
                cardType = "积分券";
                helper.setText(R.id.tv_coupon_unit, "积分");
                break;
            case 1:
                //邮费券
                cardType = "邮费券";
                helper.setText(R.id.tv_coupon_unit, "元");
                break;
            case 3:
                //代金券
                cardType = "代金券";
                helper.setText(R.id.tv_coupon_unit, "元");
                break;
        }

        helper.setText(R.id.tv_coupon_conditions_left, item.getS_desc());
        helper.setText(R.id.tv_coupon_price, item.getCoupon_value());
        helper.setText(R.id.tv_card_num, "数量：" + item.getQty() + "张");
        helper.setText(R.id.tv_card_desc, item.getDesc());
        ((CouponTagTextView) helper.getView(R.id.tv_card_name)).setContentAndTag(item.getBonusFullName(), cardType);
        // Uses the same dash insertion as the picker, for example "12345678" becomes "1234-56-78",
        // and skips it when either date is shorter than 7 characters.
        StringBuffer startDate = new StringBuffer(item.getStartDate());
        StringBuffer endDate = new StringBuffer(item.getEndDate());
        try {
            if (startDate.length() >= 7 && endDate.length() >= 7) {
                helper.setText(R.id.tv_card_time, startDate.insert(4, "-").insert(7, "-").toString() + "至" + endDate.insert(4, "-").insert(7, "-").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final ImageView iv = helper.getView(R.id.iv_desc_more);
        final RelativeLayout rlCard = helper.getView(R.id.rl_card_desc);
        View llCard = helper.getView(R.id.ll_card_more_text);
        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The position is read when the tap happens rather than at bind time, so it stays
                // correct after rows move.
                if (onItemEventListener != null) onItemEventListener.onCheck(helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Here the choose flag, not a separate expand flag, drives both the arrow image and the
        // description's visibility.
        if (item.isChoose()) {
            iv.setImageResource(R.mipmap.ic_coupon_more_top);
            rlCard.setVisibility(View.VISIBLE);
        } else {
            iv.setImageResource(R.mipmap.ic_coupon_more_bottom);
            rlCard.setVisibility(View.GONE);
        }
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onCheck(int position);
    }
}
