/*
 * Feeds a grouped RecyclerView with two groups of TicketBean coupons: group 0 is the usable list
 * and group 1 the unusable one, and each gets a header only when it has rows. The caller's lists
 * are held by reference inside datalist, so changes the caller makes show up after a notify call.
 * Each child bind styles the row, ticks the check control when its unique_key matches the
 * preselected id, formats the dates and attaches tap handlers. Taps go out through
 * OnItemEventListener, and the expanded state is read back from the ticket's isIsclick flag on the
 * next bind.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.TicketBean;
import com.evdavel.foryouclub.ui.widget.CouponTagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ChooseTicketAdapter extends GroupedRecyclerViewAdapter {
    private Context context;
    private List<TicketBean> validList;
    private List<TicketBean> inValidList;
    /**
     * Holds exactly two entries after construction, usable then unusable, so group positions 0 and
     * 1 map to those lists.
     */
    private List<List<TicketBean>> datalist = new ArrayList<>();
    private OnItemEventListener onItemEventListener;
    /**
     * Unique key of the preselected coupon, compared with each ticket's unique_key to tick its
     * check control.
     */
    private String unId;
    /**
     * Label used in headers and name tags; it stays empty when setType is never called or receives
     * a type outside 0 to 3.
     */
    private String cardType = "";
    private int type;

    public ChooseTicketAdapter(Context context, List<TicketBean> validList, List<TicketBean> inValidList, String unId) {
        super(context);
        this.context = context;
        this.validList = validList;
        this.inValidList = inValidList;
        this.unId = unId;

        datalist.add(this.validList);
        datalist.add(this.inValidList);
    }

    /**
     * Call this before binding, since child rows read cardType and type while they bind.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case 0:
                cardType = "积分券";
                break;
            case 1:
                cardType = "邮费券";
                break;
            case 2:
            case 3:
                cardType = "代金券";
                break;
        }
    }

    @Override
    public int getGroupCount() {
        return datalist != null ? datalist.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datalist.get(groupPosition).size();
    }

    /**
     * An empty group gets no header, so a list with only unusable coupons shows no usable-section
     * heading.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return !datalist.get(groupPosition).isEmpty() ? true : false;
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
            // The heading depends on the first row's invalid field: "0" gives the usable heading
            // with the size of validList, and anything else gives the unmet-conditions heading
            // with an empty count.
            if (datalist.get(groupPosition).get(0).invalid.equals("0")) {
                holder.setText(R.id.tv_header_content, "可使用" + cardType);
                holder.setText(R.id.tv_header_num, "（" + validList.size() + "张）");
            } else {
                holder.setText(R.id.tv_header_content, "以下" + cardType +"未满足使用条件");
                holder.setText(R.id.tv_header_num, "");
            }

        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        View xuLine = holder.get(R.id.tv_card_xu_line);
        xuLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final CheckBox checkRadio = holder.get(R.id.tv_card_right_check);

        TicketBean ticket;
        // 可用的优惠券
        if (groupPosition == 0 && !validList.isEmpty()) {
            // Usable rows get the normal background and dark text, hide the reason line and show
            // the check control; unusable rows below do the reverse and show invalid_desc.
            ticket = validList.get(childPosition);
            holder.setBackgroundRes(R.id.iv_card_header, R.mipmap.bg_coupon_left);
            holder.setTextColor(R.id.tv_card_name, Color.parseColor("#333333"));

            holder.setTextColor(R.id.tv_card_time, Color.parseColor("#666666"));
            holder.setTextColor(R.id.tv_card_more, Color.parseColor("#666666"));
            holder.get(R.id.tv_no_use_reason).setVisibility(View.GONE);
            checkRadio.setVisibility(View.VISIBLE);


        } else {
            // 不可用的优惠券
            ticket = inValidList.get(childPosition);
            holder.setBackgroundRes(R.id.iv_card_header, R.mipmap.bg_coupon_left_valid);
            holder.setTextColor(R.id.tv_card_name, Color.parseColor("#999999"));

            holder.setTextColor(R.id.tv_card_time, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_card_more, Color.parseColor("#999999"));

            holder.get(R.id.tv_no_use_reason).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_no_use_reason, "不可用原因：" + ticket.invalid_desc);

            checkRadio.setVisibility(View.GONE);

        }

        // TextUtils.equals treats two nulls as equal and null against text as different, so a
        // ticket without a unique_key is ticked only when unId is also null.
        if (TextUtils.equals(unId, ticket.unique_key)) {
            checkRadio.setChecked(true);
        } else {
            checkRadio.setChecked(false);
        }

        // Unit label: points for type 0, yuan for types 1, 2 and 3.
        switch (type) {
            case 0:
                holder.setText(R.id.tv_coupon_unit, "积分");
                break;
            case 1:
            case 2:
            case 3:
                holder.setText(R.id.tv_coupon_unit, "元");
                break;
        }
        // 使用条件
        holder.setText(R.id.tv_coupon_conditions_left, ticket.s_desc);
        //面额
        holder.setText(R.id.tv_coupon_price, ticket.coupon_value);

        //数量
        holder.setText(R.id.tv_card_num, "数量：" + ticket.qty + "张");

        holder.setText(R.id.tv_card_desc, ticket.desc);

        CouponTagTextView couponTagTextView = holder.get(R.id.tv_card_name);
        couponTagTextView.setValid(groupPosition == 0 && !validList.isEmpty());
        couponTagTextView.setContentAndTag(ticket.bonusFullName, cardType);

        //适用日期
        // 首先将获取到的Date替换成有"-"的yyyy-MM-dd，然后拼接成 XX至XX
        StringBuffer startDateToSB = new StringBuffer(ticket.startDate);
        StringBuffer endDateToSB = new StringBuffer(ticket.endDate);
        try {
            // Worked example: "ABCDEFGH" gets a dash at index 4 and becomes "ABCD-EFGH", then a
            // dash at index 7 of the lengthened text, giving "ABCD-EF-GH". The length test keeps
            // the second insert in range, and shorter values leave the time text unchanged.
            if (startDateToSB.length() >= 7 && endDateToSB.length() >= 7) {
                startDateToSB.insert(4, "-");
                startDateToSB.insert(7, "-");
                endDateToSB.insert(4, "-");

                endDateToSB.insert(7, "-");

                holder.setText(R.id.tv_card_time, startDateToSB.toString() + "至" + endDateToSB.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Listeners are reattached on every bind because holders are reused, and each captures the
        // positions this row was bound with.
        final RelativeLayout rlDescMore = holder.get(R.id.rl_card_desc);
        holder.get(R.id.ll_card_more_text).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onPull(groupPosition, childPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The check handler flips isChoose on this ticket before calling onCheck, and only when a
        // listener is set, so the listener sees the new value.
        final TicketBean item = ticket;

        checkRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    item.isChoose = !item.isChoose;
                    onItemEventListener.onCheck(groupPosition, childPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When isIsclick is set, the arrow points up and the description is shown; otherwise the
        // arrow points down and the description is hidden.
        if (ticket.isIsclick) {
            ((ImageView) holder.get(R.id.iv_desc_more)).setImageResource(R.mipmap.ic_coupon_more_top);
            rlDescMore.setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.get(R.id.iv_desc_more)).setImageResource(R.mipmap.ic_coupon_more_bottom);
            rlDescMore.setVisibility(View.GONE);
        }
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * onPull fires for the expand control and onCheck after the check control has toggled
     * isChoose; both receive the group and child positions.
     */
    public interface OnItemEventListener {
        void onPull(int groupPosition, int position);

        void onCheck(int groupPosition, int position);
    }
}
