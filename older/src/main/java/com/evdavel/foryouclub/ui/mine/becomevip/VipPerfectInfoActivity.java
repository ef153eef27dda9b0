/*
 * Lets a member fill in name, sex and birthday, then continues to BecomeVipActivity. initView
 * makes the two sex checkboxes act as one choice and builds a date-only picker that writes the
 * chosen day into tvBirth; initData prefills the name from the stored member info. On submit, the
 * name and birthday are checked and sent through UserBizImpl.updateMemberInfo. On success, the
 * local MemberInfo is updated with the same values, a login-success broadcast is sent, and the
 * next screen opens with this screen's extras passed through. Both birthday buttons skip the tap
 * while the picker is still null.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.MemberInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VipPerfectInfoActivity extends BaseActivity {


    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.tv_name_text)
    TextView tvNameText;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_sex_text)
    TextView tvSexText;
    @BindView(R.id.cb_sex_man)
    CheckBox cbSexMan;
    @BindView(R.id.cb_sex_woman)
    CheckBox cbSexWoman;
    @BindView(R.id.tv_birth_text)
    TextView tvBirthText;
    @BindView(R.id.iv_choose_birth)
    ImageView ivChooseBirth;
    @BindView(R.id.tv_commit_own_info)
    TextView tvCommitOwnInfo;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    /**
     * Built in initView and null until then, which is why both birthday handlers check it before
     * showing.
     */
    TimePickerView pvTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_own_info;
    }

    @Override
    public void initView() {
        setTitle("完善个人资料");
        // Checking one box unchecks the other; unchecking a box leaves the other alone, so both
        // can end up unchecked.
        cbSexMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cbSexWoman.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        cbSexWoman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cbSexMan.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the current date (selectedDate) and limits scrolling to the span
        // between startDate and endDate.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar 的月份从 0 开始
        startDate.set(1900,0,1);
        endDate.set(2020,11,31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Produces zero-padded year-month-day text; the submit step later sends that text
                // unchanged as the birthday.
                SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
                tvBirth.setText(formatter.format(date));
            }
        })
                 //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setTitleText("选择生日")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)
                .build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs a stored MemberInfo; a null one would throw here.
        tvName.setText(AccountHelper.getInstance().getMemberInfo().getMember_name());
    }


    @OnClick({R.id.tv_commit_own_info})
    public void onViewClicked() {
        // Only the trimmed name and birthday are required. Sex is not checked, and with neither
        // box ticked the request sends "0".
        if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
            XToast.warning("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(tvBirth.getText().toString().trim())) {
            XToast.warning("请选择生日");
            return;
        }
        // The loading dialog is dismissed in both callbacks, so it stays up until the request ends
        // either way.
        showLoadingDialog("提交中......");
        // Arguments are the trimmed name, an empty second value, "1" when the man box is checked
        // and "0" otherwise, and the birthday text.
        new UserBizImpl().updateMemberInfo(tvName.getText().toString().trim(), "", cbSexMan.isChecked() ? "1" : "0", tvBirth.getText().toString().trim(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                Intent intent = new Intent(VipPerfectInfoActivity.this, BecomeVipActivity.class);
                // Both extras are forwarded as received; they are null when this screen was
                // started without them.
                intent.putExtra("bundle_from", getIntent().getStringExtra("bundle_from"));
                intent.putExtra("bundle_data", getIntent().getStringExtra("bundle_data"));
                startActivity(intent);
                //同步更新本地信息
                MemberInfo memberInfo = AccountHelper.getInstance().getMemberInfo();
                memberInfo.setMember_name(tvName.getText().toString().trim());
                memberInfo.setMember_sex(cbSexMan.isChecked() ? "1" : "0");
                memberInfo.setMember_birthday(tvBirth.getText().toString().trim());
                AccountHelper.getInstance().setMemberInfo(memberInfo);

                // Goes only to receivers registered in this process for that action.
                LocalBroadcastManager.getInstance(VipPerfectInfoActivity.this).sendBroadcast(new Intent("broadcast_login_success"));
            }

            @Override
            public void onFailed(String s) {
                dismissLoadingDialog();
                // Shows the failure message from the callback as an error toast.
                XToast.error(s);
            }
        });
    }

    @OnClick({R.id.iv_choose_birth})
    public void chooseBirth() {
        if (pvTime != null) {
            pvTime.show();
        }

    }

    /**
     * The birthday row opens the same picker as the icon, so either tap target works.
     */
    @OnClick({R.id.rl_choose_birth})
    public void chooseBirth2() {
        if (pvTime != null) {
            pvTime.show();
        }
    }
}
