/*
 * Backs a grouped coupon picker in which group 0 is validList and group 1 is inValidList, and a
 * group gets a header only when it has items. Child rows are styled as usable or unusable
 * depending on their group. The coupon whose bonusId equals the one given to the constructor is
 * checked once on first bind. Checkbox and "more" taps are passed to OnItemEventListener with the
 * group and child positions. setType chooses the label used in the headers and in the name tags,
 * so it should be set before binding.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.ui.widget.CouponTagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhxChooseCouponAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Holds exactly two groups in a fixed order, valid then invalid, and refers to the caller's
     * lists rather than copies of them.
     */
    private List<List<CardModel>> datalist = new ArrayList<>();
    private List<CardModel> validList = new ArrayList<>();
    private List<CardModel> inValidList = new ArrayList<>();
    private OnItemEventListener onItemEventListener;
    /**
     * One-shot flag: after the matching coupon has been checked once, later binds of recycled rows
     * do not check it again, so the user can uncheck it and it stays unchecked.
     */
    private boolean noChecked = true;
    private String cardType = "";
    private String bonusId;

    /**
     * Only types 0, 1 and 3 have labels; any other value leaves cardType as it was, "" at first.
     */
    public void setType(int type) {
        switch (type) {
            case 0:
                cardType = "积分券";
                break;
            case 1:
                cardType = "邮费券";
                break;
            case 3:
                cardType = "代金券";
                break;
        }
    }

    private HashMap<Integer, Boolean> map = new HashMap<>();
    private Context context;


    public ZhxChooseCouponAdapter(Context context, List<CardModel> validList, List<CardModel> inValidList, String bonusId) {
        super(context);
        this.context = context;
        this.validList = validList;
        this.inValidList = inValidList;
        this.bonusId = bonusId;
        // The order of these adds is what makes group 0 the usable coupons everywhere else in the
        // adapter.
        datalist.add(validList);
        datalist.add(inValidList);
    }

    @Override
    public int getGroupCount() {
        return datalist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datalist.get(groupPosition).size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // An empty group has no header, so a picker with no usable coupons starts directly with
        // the unusable group.
        if (datalist.get(groupPosition).isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_zhx_choose_coupon_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_zhx_choose_coupon;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (!datalist.get(groupPosition).isEmpty()) {
            // The header text depends on the first item's invalid flag rather than on the group
            // index; with 3 usable coupons it reads "可使用" plus the label and "（3张）".
            if (datalist.get(groupPosition).get(0).getInvalid().equals("0")) {
                holder.setText(R.id.tv_header_content, "可使用" + cardType);
                holder.setText(R.id.tv_header_num, "（" + validList.size() + "张）");
            } else {
                holder.setText(R.id.tv_header_content, "以下" + cardType + "未满足使用条件");
                holder.setText(R.id.tv_header_num, "");
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int position) {

        holder.get(R.id.tv_card_xu_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        CheckBox v = holder.get(R.id.tv_card_right_check);
        final CardModel item;
        // An empty validList gives group 0 no children, so rows are then bound only for group 1,
        // and those take this else branch and read inValidList.
        if (groupPosition == 0 && !validList.isEmpty()) {
            item = validList.get(position);
            holder.setBackgroundRes(R.id.iv_card_header, R.mipmap.bg_coupon_left);
            holder.setTextColor(R.id.tv_card_name, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_card_time, Color.parseColor("#666666"));
            holder.setTextColor(R.id.tv_card_more, Color.parseColor("#666666"));
            holder.get(R.id.tv_no_use_reason).setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);
        } else {
            item = inValidList.get(position);
            holder.setBackgroundRes(R.id.iv_card_header, R.mipmap.bg_coupon_left_valid);
            holder.setTextColor(R.id.tv_card_name, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_card_time, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_card_more, Color.parseColor("#999999"));
            holder.get(R.id.tv_no_use_reason).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_no_use_reason, "不可用原因：" + item.getInvalid_desc());
            v.setVisibility(View.GONE);
        }
        // bonusId must not be null here. When it equals the item's id, the item is marked chosen
        // on its first bind only.
        if (bonusId.equals(item.getBonusId()) && noChecked) {
            noChecked = false;
            item.setChoose(true);
        }
        // Rows are recycled, so the checkbox is always reset from the model's choose flag rather
        // than kept from a previous item.
        v.setChecked(item.isChoose());
        switch (item.getType()) {
            case 0:
                //积分券
                holder.setText(R.id.tv_coupon_unit, "积分");
                break;
            case 1:
                //邮费券
                holder.setText(R.id.tv_coupon_unit, "元");
                break;
            case 3:
                //代金券
                holder.setText(R.id.tv_coupon_unit, "元");
                break;
        }
        holder.setText(R.id.tv_coupon_conditions_left, item.getS_desc());
        holder.setText(R.id.tv_coupon_price, item.getCoupon_value());
        holder.setText(R.id.tv_card_num, "数量：" + item.getQty() + "张");
        holder.setText(R.id.tv_card_desc, item.getDesc());
        CouponTagTextView textView = (CouponTagTextView) holder.get(R.id.tv_card_name);
        textView.setValid(groupPosition == 0 && !validList.isEmpty());
        textView.setContentAndTag(item.getBonusFullName(), cardType);
        // Compact dates get dashes added: "12345678" becomes "1234-5678" after the first insert
        // and "1234-56-78" after the second, and the same is done for the end date before the two
        // are joined with "至".
        StringBuffer startDate = new StringBuffer(item.getStartDate());
        StringBuffer endDate = new StringBuffer(item.getEndDate());
        try {
            // The length check keeps offset 7 inside the buffer once the first dash has been
            // added; any other failure is caught and the time text is not set.
            if (startDate.length() >= 7 && endDate.length() >= 7) {
                holder.setText(R.id.tv_card_time, startDate.insert(4, "-").insert(7, "-").toString() + "至" + endDate.insert(4, "-").insert(7, "-").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelativeLayout iv = holder.get(R.id.rl_card_desc);
        View llCard = holder.get(R.id.ll_card_more_text);
        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only reports the tap; isIsclick is not changed here, and the expanded state
                // below is taken from the model alone.
                if (onItemEventListener != null) onItemEventListener.onPull(groupPosition, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemEventListener != null) {
                    // The model's choose flag is flipped only when a listener is registered, and
                    // onCheck then gets the group and child position of this row.
                    item.setChoose(!item.isChoose());
                    onItemEventListener.onCheck(groupPosition, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // isIsclick selects the up or down arrow and whether the detail block is shown.
        if (item.isIsclick()) {
            ((ImageView) holder.get(R.id.iv_desc_more)).setImageResource(R.mipmap.ic_coupon_more_top);
            iv.setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.get(R.id.iv_desc_more)).setImageResource(R.mipmap.ic_coupon_more_bottom);
            iv.setVisibility(View.GONE);
        }
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onPull(int groupPosition, int position);

        void onCheck(int groupPosition, int position);
    }
}
