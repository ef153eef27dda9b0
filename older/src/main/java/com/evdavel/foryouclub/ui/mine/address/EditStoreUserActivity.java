/*
 * Lets the user enter a contact name and phone number and hands them back to the caller as an
 * AddressModel under the "bundle_data" extra. initData reads any model from the launching intent
 * before initView pre-fills the two fields from it. Save validates the input, writes it into that
 * model, creating one if none arrived, and finishes with RESULT_OK.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.AddressModel;
import com.youth.xframe.widget.XToast;

public class EditStoreUserActivity extends BaseActivity {

    @BindView(R.id.iv_back_address)
    ImageView ivBackAddress;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address_save)
    TextView tvAddressSave;
    @BindView(R.id.tv_address_delete)
    TextView tvAddressDelete;

    private AddressModel addressModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the launching intent has no such extra, and both initView and the save
        // handler allow for that.
        addressModel = getIntent().getParcelableExtra("bundle_data");
    }

    @Override
    public void initView() {
        if (addressModel != null){
            etName.setText(addressModel.getRealName());
            etPhone.setText(addressModel.getMobilePhone());
        }
    }

    @OnClick(R.id.tv_address_save)
    public void onViewClicked() {
        // Checks run in order and stop at the first failure: empty name, then empty phone, then
        // phone length.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            XToast.error("请填写收货人姓名或手机号");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            XToast.warning("请填写电话");
            return;
        }
        if (!checkPhone()) {
            XToast.warning("手机号格式不正确");
            return;
        }

        // The incoming model is reused, so fields other than name and phone keep their values.
        if (addressModel == null){
            addressModel = new AddressModel();
        }
        addressModel.setRealName(etName.getText().toString());
        addressModel.setMobilePhone(etPhone.getText().toString());

        Intent intent = new Intent();
        intent.putExtra("bundle_data", addressModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private boolean checkPhone() {
        // Only the ends are trimmed: "13800000000" passes, while "138 0000 0000" (13 characters)
        // fails.
        return etPhone.getText().toString().trim().length() == 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_store;
    }

    @OnClick(R.id.iv_back_address)
    public void onViewBack() {
        // Returns the model as it arrived, without the text currently typed into the fields; it
        // may be null.
        Intent intent = new Intent();
        intent.putExtra("bundle_data", addressModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
