/*
 * Shows the progress of a return request as a timeline of apply, audit, shipping-number and refund
 * steps. initView looks up the views, then asks OrderBiz for the return record of the id passed
 * under bundle_id. On success, showOrderReback restyles the timeline from the record's is_pass
 * value; on failure, the error text is shown in a toast. orderBiz must have been created by
 * initData before initView sends the request.
 */
package com.evdavel.foryouclub.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.MemberApply;
import com.evdavel.foryouclub.util.TimeUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class ReturnGoodsActivity extends BaseActivity {
    private OrderBiz orderBiz;
    private TextView tv_apply_time, tv_audit_time, tv_audit, tv_state, tv_state_time,
            tv_situation, tv_situation_time, tv_desc;
    private View v_state_line, v_state_circle, v_situation_line, v_situation_circle;


    @Override
    public void initData(Bundle savedInstanceState) {
        orderBiz = new OrderBizImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    public void initView() {
        setTitle("申请审核");
        tv_apply_time = (TextView) findViewById(R.id.tv_apply_time);
        tv_audit_time = (TextView) findViewById(R.id.tv_audit_time);
        tv_audit = (TextView) findViewById(R.id.tv_audit);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_state_time = (TextView) findViewById(R.id.tv_state_time);
        tv_situation = (TextView) findViewById(R.id.tv_situation);
        tv_situation_time = (TextView) findViewById(R.id.tv_situation_time);
        tv_desc = (TextView) findViewById(R.id.tv_desc);

        v_state_line = findViewById(R.id.v_state_line);
        v_state_circle = findViewById(R.id.v_state_circle);
        v_situation_line = findViewById(R.id.v_situation_line);
        v_situation_circle = findViewById(R.id.v_situation_circle);

        // Passed on as is; null when the launching intent set no bundle_id extra.
        String id = getIntent().getStringExtra("bundle_id");

        // showOrderReback runs only from the success callback; on failure the views keep whatever
        // the layout gives them.
        orderBiz.getOrderReback(id, new HttpCallBack<MemberApply>() {
            @Override
            public void onSuccess(MemberApply result) {
                showOrderReback(result);
            }

            @Override
            public void onFailed(String s) {
                XToast.error(s);
            }
        });
    }

    /**
     * Picks one of four layouts by comparing is_pass with string literals through equals. A null
     * or unmatched value such as "3" therefore falls to the final branch, which shows the refund
     * as done.
     */
    private void showOrderReback(MemberApply reback) {

        // While the request is under review, both later steps are dimmed, their times and the
        // description are hidden, and the audit row shows add_time rather than check_time.
        if ("0".equals(reback.is_pass)) {//审核中
            v_state_line.setBackgroundColor(getResources().getColor(R.color.text_color_less));
            v_state_circle.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_less_circle));
            v_situation_line.setBackgroundColor(getResources().getColor(R.color.text_color_less));
            v_situation_circle.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_less_circle));

            tv_audit.setText("审核中");
            tv_state.setText("请填写快递单号");
            tv_state.setTextColor(Color.parseColor("#cccccc"));
            tv_state_time.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);

            tv_situation.setText("退款情况");
            tv_situation.setTextColor(Color.parseColor("#cccccc"));
            tv_situation_time.setVisibility(View.GONE);

            tv_apply_time.setText(TimeUtils.getDateTime(reback.add_time));
            tv_audit_time.setText(TimeUtils.getDateTime(reback.add_time));
        } else if ("1".equals(reback.is_pass)) {
            // Once approved, only the refund step is dimmed; the shipping step's look depends on
            // express_btn.
            v_situation_line.setBackgroundResource(R.color.text_color_less);
            v_situation_circle.setBackgroundResource(R.drawable.bg_less_circle);

            tv_audit.setText("审核通过");
            // Counts as filled only when express_btn is non-empty and not "1". For example, "0"
            // gives the green filled state, while "1", "" or null give the needs-filling state in
            // #cccccc.
            if (!TextUtils.isEmpty(reback.express_btn) && !reback.express_btn.equals("1")) {
                tv_state.setText("已填写快递单号");
                tv_state.setTextColor(getResources().getColor(R.color.green));
                v_state_circle.setBackgroundResource(R.drawable.bg_green_circle);
            } else {
                tv_state.setText("需要填写快递单号");
                tv_state.setTextColor(Color.parseColor("#cccccc"));
                v_state_circle.setBackgroundResource(R.drawable.bg_less_circle);
            }
            tv_situation.setText("退款情况");
            tv_situation.setTextColor(Color.parseColor("#cccccc"));
            tv_situation_time.setVisibility(View.GONE);

            tv_apply_time.setText(TimeUtils.getDateTime(reback.add_time));
            tv_audit_time.setText(TimeUtils.getDateTime(reback.add_time));
            // check_time and check_suggest fill the shipping step's time and the description in
            // each branch after the under-review one.
            tv_state_time.setText(TimeUtils.getDateTime(reback.check_time));
            tv_desc.setText(reback.check_suggest);
        } else if ("2".equals(reback.is_pass)) {//审核未通过
            // When rejected, the shipping step takes the primary color and its text and the
            // description turn red, while the refund step stays dimmed.
            v_state_line.setBackgroundResource(R.color.colorPrimary);
            v_state_circle.setBackgroundResource(R.drawable.bg_circle_primary_color);
            v_situation_line.setBackgroundResource(R.color.text_color_less);
            v_situation_circle.setBackgroundResource(R.drawable.bg_less_circle);

            tv_audit.setText("审核未通过");
            tv_state.setText("需要填写快递单号");
            tv_situation.setText("退款情况");
            tv_situation.setTextColor(Color.parseColor("#cccccc"));
            tv_state.setTextColor(Color.RED);
            tv_desc.setTextColor(Color.RED);
            tv_situation_time.setVisibility(View.GONE);

            tv_apply_time.setText(TimeUtils.getDateTime(reback.add_time));
            tv_audit_time.setText(TimeUtils.getDateTime(reback.add_time));
            tv_state_time.setText(TimeUtils.getDateTime(reback.check_time));
            tv_desc.setText(reback.check_suggest);

        } else {
            // Any other is_pass value is shown as refunded, with return_time as the time of the
            // refund step.
            tv_audit.setText("审核通过");
            tv_state.setText("已填写快递单号");
            tv_situation.setText("已退款");

            tv_apply_time.setText(TimeUtils.getDateTime(reback.add_time));
            tv_audit_time.setText(TimeUtils.getDateTime(reback.add_time));
            tv_state_time.setText(TimeUtils.getDateTime(reback.check_time));
            tv_situation_time.setText(TimeUtils.getDateTime(reback.return_time));
            tv_desc.setText(reback.check_suggest);
        }
    }
}
