/*
 * Binds DummyCardModel items to coupon rows, showing a redemption code, a validity range and a
 * description that can expand. One adapter-wide flag styles every row as usable or greyed out.
 * Expansion is read from each item's isChoose flag. Taps on the expand area and the copy button go
 * to OnItemEventListener, so the owner toggles that flag and refreshes the row.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.DummyCardModel;
import com.evdavel.foryouclub.ui.widget.CouponTagTextView;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

public class ZhxDummyCouponAdapter extends BaseQuickAdapter<DummyCardModel, BaseViewHolder> {
    /**
     * May stay null; taps are then only sent to analytics.
     */
    private OnItemEventListener onItemEventListener;
    private Map<Integer, Boolean> map;
    /**
     * Starts false, so rows show grey with the use button hidden until setValid(true) is called.
     */
    private boolean isValid=false;

    public ZhxDummyCouponAdapter(int layoutResId, @Nullable List<DummyCardModel> data) {
        super(layoutResId, data);
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their style until the
     * adapter is notified.
     */
    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DummyCardModel item) {

        CouponTagTextView couponTagTextView = (CouponTagTextView) helper.getView(R.id.tv_card_name);
        couponTagTextView.setValid(isValid);
        couponTagTextView.setContentAndTag(item.getType_name(), item.getCoupon_title());

        // Both branches set every color and the use-button visibility, because recycled holders
        // keep the previous row's state.
        if (!isValid) {
            helper.setTextColor(R.id.tv_card_name, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_card_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_card_more, Color.parseColor("#999999"));
            helper.getView(R.id.tv_card_right_use).setVisibility(View.GONE);


        } else {
            helper.setTextColor(R.id.tv_card_name, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_card_time, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_card_more, Color.parseColor("#666666"));
            helper.getView(R.id.tv_card_right_use).setVisibility(View.VISIBLE);

        }

        NetworkImageView imageView = helper.getView(R.id.iv_card_header);
        imageView.setListUrl(item.getCoupon_img());

        helper.setText(R.id.tv_card_more, "兑换码：" + item.getCode());

        //虚线使用软件绘制
        helper.getView(R.id.tv_card_xu_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        helper.setText(R.id.tv_card_desc, item.getDesc());
        // The StringBuffer(String) constructor throws on a null start or end date. Concatenation
        // joins both dates with "至".
        StringBuffer startTime = new StringBuffer(item.getValid_start());
        StringBuffer endTime = new StringBuffer(item.getValid_end());
        helper.setText(R.id.tv_card_time, startTime + "至" + endTime);

        RelativeLayout desc = helper.getView(R.id.rl_card_desc);

        // An expanded row shows the up arrow and the description; a collapsed one shows the down
        // arrow and hides it.
        if (item.isChoose()) {
            ((ImageView) helper.getView(R.id.iv_desc_more)).setImageResource(R.mipmap.ic_coupon_more_top);
            desc.setVisibility(View.VISIBLE);
        } else {
            ((ImageView) helper.getView(R.id.iv_desc_more)).setImageResource(R.mipmap.ic_coupon_more_bottom);
            desc.setVisibility(View.GONE);
        }

        // getLayoutPosition is read at click time rather than at bind time, so the reported
        // position follows later moves of the row.
        helper.getView(R.id.ll_card_more_text).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onPull(helper.getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sends the code of the item bound at bind time, which the final parameter captures.
        helper.getView(R.id.tv_card_more_copy).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onCopy(item.getCode());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * onPull receives the row's layout position, and onCopy receives the item's redemption code.
     */
    public interface OnItemEventListener {
        void onPull(int position);

        void onCopy(String code);
    }
}
