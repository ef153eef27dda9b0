/*
 * Shows the "开通尊享会员" screen on the activity_become_vip layout, with its service fields bound by
 * ButterKnife. initData reads the caller's "bundle_from" extra into orderType, and initView sets
 * the title and a fixed amount of 100.00 after the currency string.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;

public class TimeDownActivity extends BaseActivity {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_mode)
    TextView tvServiceMode;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.ll_service_content)
    LinearLayout llServiceContent;
    @BindView(R.id.tv_pay_service)
    TextView tvPayService;


    private String orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the launching intent carries no "bundle_from" extra.
        orderType = getIntent().getStringExtra("bundle_from");
    }

    @Override
    public void initView() {
        setTitle("开通尊享会员");
        // The shown price is the R.string.rmb text followed by the literal "100.00". It does not
        // come from any server value.
        tvServiceMoney.setText(getResources().getString(R.string.rmb) + "100.00");
    }

}
