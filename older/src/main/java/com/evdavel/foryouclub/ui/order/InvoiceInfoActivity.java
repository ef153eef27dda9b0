/*
 * A form for requesting an invoice. It edits the Invoice received under "bundle_data", or a new
 * one that starts with type "2" and title "2", and returns it to the caller. Type "1" shows the
 * zengzhi layout, with company and bank fields and four certificate photos, while other types show
 * the normal layout with a company or personal title. The radio listeners update the invoice's
 * type and title as soon as the user switches, and photos go through the upload hook of
 * BaseTakePicActivity, with each URL stored by the id of the tapped image. Submitting from the
 * menu item or the sure button copies the text fields into the invoice, validates them by type and
 * returns RESULT_OK, while the no-invoice button returns RESULT_OK with a null invoice.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.Invoice;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XRegexUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class InvoiceInfoActivity extends BaseTakePicActivity {

    private RadioGroup typeRg;
    private RadioGroup titleRg;
    /**
     * Each layout has its own company-name field. submit copies both but checks only the one for
     * the current type, and codeEt and nsrsbhEt both feed userNumberCompany depending on the type.
     */
    private EditText companyNormalEt, companyZengzhiEt, nsrsbhEt, companyAddressEt, companyPhoneEt, bankNameEt, bankNoEt, codeEt, emailEt, invoiceAddressEt;
    private LinearLayout normalLl, zengzhiLl;
    private ImageView ivYyzz, ivSwdjz, ivNsrzgz, ivYhkhxkz;
    private AppCompatTextView tv_sure, tv_no_invoice;
    /**
     * The object that is edited and returned. Its type and title change live through the radio
     * listeners, and the text fields are copied into it only in submit.
     */
    private Invoice invoice;
    private UserBiz userBiz;
    private CommBiz commBiz;
    /**
     * Raw string from "bundle_extra". Null or "0" hides the mailing-address row, and only exactly
     * "1" makes the address required for type "1".
     */
    private String areType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("索取发票");
        typeRg = (RadioGroup) findViewById(R.id.rg_type);
        titleRg = (RadioGroup) findViewById(R.id.rg_title);
        companyNormalEt = (EditText) findViewById(R.id.et_company_normal);
        companyZengzhiEt = (EditText) findViewById(R.id.et_company_zengzhi);
        nsrsbhEt = (EditText) findViewById(R.id.et_nsrsbh);
        companyAddressEt = (EditText) findViewById(R.id.et_company_address);
        companyPhoneEt = (EditText) findViewById(R.id.et_company_phone);
        bankNameEt = (EditText) findViewById(R.id.et_bank_name);
        bankNoEt = (EditText) findViewById(R.id.et_bank_no);
        invoiceAddressEt = (EditText) findViewById(R.id.et_invoice_address);
        codeEt = (EditText) findViewById(R.id.et_code);
        emailEt = (EditText) findViewById(R.id.et_invoice_email);
        normalLl = (LinearLayout) findViewById(R.id.ll_normal);
        zengzhiLl = (LinearLayout) findViewById(R.id.ll_zengzhi);
        ivYyzz = (ImageView) findViewById(R.id.iv_yyzz);
        ivSwdjz = (ImageView) findViewById(R.id.iv_swdjz);
        ivNsrzgz = (ImageView) findViewById(R.id.iv_nsrzgz);
        ivYhkhxkz = (ImageView) findViewById(R.id.iv_yhkhxkz);
        tv_sure=findViewById(R.id.tv_sure);
        tv_no_invoice=findViewById(R.id.tv_no_invoice);

        invoice = getIntent().getParcelableExtra("bundle_data");
        areType = getIntent().getStringExtra("bundle_extra");

        // Any value other than null or "0", for example "2", shows the row, but submit still won't
        // require it.
        if (areType == null || areType.equals("0")) {
            findViewById(R.id.ll_invoice_address).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_invoice_address).setVisibility(View.VISIBLE);
        }
        // A null invoice or an empty type falls to the else branch, which starts a fresh invoice.
        if (invoice != null && !TextUtils.isEmpty(invoice.getType())) {
            // Only type "1" restores the zengzhi fields and images, and every other type is shown
            // in the normal layout.
            if (invoice.getType().equals("1")) {
                typeRg.check(R.id.rb_zengzhi);
                nsrsbhEt.setText(invoice.getUserNumberCompany());
                companyZengzhiEt.setText(invoice.getCompanyNameZengzhi());
                companyAddressEt.setText(invoice.getCompanyAddress());
                companyPhoneEt.setText(invoice.getCompanyPhone());
                bankNameEt.setText(invoice.getBankName());
                bankNoEt.setText(invoice.getBankNo());
                showZengzhiLayout();
                ImageLoader.load(InvoiceInfoActivity.this, invoice.getBusinessLicensePic(), ivYyzz);
                ImageLoader.load(InvoiceInfoActivity.this, invoice.getTaxRegistrationPic(), ivSwdjz);
                ImageLoader.load(InvoiceInfoActivity.this, invoice.getTaxPayerQualificationPic(), ivNsrzgz);
                ImageLoader.load(InvoiceInfoActivity.this, invoice.getBankPermitPic(), ivYhkhxkz);
            } else {
                typeRg.check(R.id.rb_normal);
                // Title "1" restores the company name and number, and any other title selects
                // personal.
                if (invoice.getTitle().equals("1")) {
                    titleRg.check(R.id.rb_company);
                    companyNormalEt.setText(invoice.getCompanyNameNormal());
                    codeEt.setText(invoice.getUserNumberCompany());
                } else {
                    titleRg.check(R.id.rb_personal);
                }
            }
            // The email is restored only for type "2" and the mailing address only for type "1",
            // which matches what submit checks for each type.
            if (invoice.getType().equals("2") && invoice.getEmail() != null) {
                emailEt.setText(invoice.getEmail());
            }
            if (invoice.getType().equals("1") && invoice.getInvoiceAddress() != null) {
                invoiceAddressEt.setText(invoice.getInvoiceAddress());
            }
        } else {
            invoice = new Invoice();
            invoice.setType("2");
            // The default title is "2", while choosing personal later sets "0"; submit treats
            // every title other than "1" the same way, so both require an email.
            invoice.setTitle("2");
        }
        initListener();
        // commBiz is used only by upload for the certificate photos.
        commBiz = new CommBizImpl();
    }

    @Override
    public void initView() {
        // Choosing normal sets title "2", then checking rb_personal fires the title listener,
        // which changes it to "0" if personal was not already checked. Either value takes the
        // personal path in submit.
        typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_normal:
                        invoice.setType("2");
                        invoice.setTitle("2");
                        titleRg.check(R.id.rb_personal);
                        companyNormalEt.setText("");
                        showNormalLayout();
                        break;
                    case R.id.rb_zengzhi:
                        // Switching to type "1" leaves the title as it was, and type "1"
                        // validation never reads it.
                        invoice.setType("1");
                        showZengzhiLayout();
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_company:
                        invoice.setTitle("1");
                        // The company name can be edited only while the company title is chosen.
                        companyNormalEt.setEnabled(true);
                        companyNormalEt.requestFocus();
                        break;
                    case R.id.rb_personal:
                        invoice.setTitle("0");
                        companyNormalEt.setEnabled(false);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    @OnClick({R.id.iv_nsrzgz, R.id.iv_swdjz, R.id.iv_yhkhxkz, R.id.iv_yyzz})
    public void uploadImage(View view) {
        // The tapped view is saved in the inherited imageView, and upload reads its id to decide
        // which URL field to fill.
        imageView = (ImageView) view;
        onShow();
    }

    private void showNormalLayout() {
        normalLl.setVisibility(View.VISIBLE);
        zengzhiLl.setVisibility(View.GONE);
    }

    private void showZengzhiLayout() {
        normalLl.setVisibility(View.GONE);
        zengzhiLl.setVisibility(View.VISIBLE);

        // make the four certificate images square once their width is known
        ivYyzz.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // width is ivYyzz's full width, so all four become squares of
                // that size. For example, a width of 300 px gives 300×300. New
                // LinearLayout.LayoutParams replace any weight or margins from the layout.
                int width = ivYyzz.getWidth();
                ivYyzz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivSwdjz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivNsrzgz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivYhkhxkz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                // The listener removes itself after the first pass, so the sizes are set once per
                // call; each call to showZengzhiLayout registers a new listener.
                ivYyzz.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Copies every text field regardless of type, then validates. The first failed check shows a
     * toast and returns without finishing, so the user stays on the form.
     */
    private void submit() {

        invoice.setCompanyNameNormal(companyNormalEt.getText().toString().trim());
        invoice.setCompanyNameZengzhi(companyZengzhiEt.getText().toString().trim());
        invoice.setCompanyAddress(companyAddressEt.getText().toString().trim());
        invoice.setCompanyPhone(companyPhoneEt.getText().toString().trim());
        invoice.setBankName(bankNameEt.getText().toString().trim());
        invoice.setBankNo(bankNoEt.getText().toString().trim());
        invoice.setInvoiceAddress(invoiceAddressEt.getText().toString().trim());
        // For type "1" the number comes from nsrsbhEt, otherwise from codeEt.
        if (invoice.getType().equals("1")) {
            invoice.setUserNumberCompany(nsrsbhEt.getText().toString().trim());
        } else {
            invoice.setUserNumberCompany(codeEt.getText().toString().trim());
        }
        invoice.setEmail(emailEt.getText().toString().trim());
        //普通发票
        if (invoice.getType().equals("2")) {
            // With title "1" the company name and number are required, and with any other title
            // ("0" or the default "2") only the email is required.
            if (invoice.getTitle().equals("1")){
                if (TextUtils.isEmpty(invoice.getCompanyNameNormal())) {
                    XToast.warning("公司名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(invoice.getUserNumberCompany())) {
                    XToast.warning("纳税人识别号不能为空");
                    return;
                }
            }else{
                if (TextUtils.isEmpty(invoice.getEmail())) {
                    XToast.warning("电子邮箱不能为空");
                    return;
                }
            }

        }
        //增值税发票
        if (invoice.getType().equals("1")) {
            if (TextUtils.isEmpty(invoice.getUserNumberCompany())) {
                XToast.warning("纳税人识别号不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoice.getCompanyNameZengzhi())) {
                XToast.warning("公司名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoice.getCompanyAddress())) {
                XToast.warning("公司地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoice.getCompanyPhone())) {
                XToast.warning("公司电话不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoice.getBankName())) {
                XToast.warning("开户行名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoice.getBankNo())) {
                XToast.warning("开户银行账号不能为空");
                return;
            }
        }
        // The mailing address is required only when the type is "1" and areType is exactly "1".
        if (invoice.getType() != null && invoice.getType().equals("1") && "1".equals(areType)) {
            if (TextUtils.isEmpty(invoice.getInvoiceAddress())) {
                XToast.warning("请填写发票邮寄地址");
                return;
            }
        }
        if (invoice.getType() != null && invoice.getType().equals("2") ) {
            // The format is checked only when an email is present. For example, a company title
            // with an empty email passes, but a personal title with "abc" fails here.
            if (!TextUtils.isEmpty(invoice.getEmail()) && !XRegexUtils.checkEmail(invoice.getEmail())) {
                XToast.warning("电子邮箱格式不正确");
                return;
            }
        }
        Intent intent = new Intent();
        // The invoice goes back under the same key it arrived with.
        intent.putExtra("bundle_data", invoice);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void upload(String filePath, Bitmap bitmap) {
        showLoadingDialog("上传图片中");
        commBiz.uploadImage("1", filePath, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The URL from the "file_url" field goes into the invoice property that matches
                // the id of the image last tapped.
                String url = JSONObject.parseObject(t).getString("file_url");
                switch (imageView.getId()) {
                    case R.id.iv_yyzz:
                        invoice.setBusinessLicensePic(url);
                        break;
                    case R.id.iv_swdjz:
                        invoice.setTaxRegistrationPic(url);
                        break;
                    case R.id.iv_nsrzgz:
                        invoice.setTaxPayerQualificationPic(url);
                        break;
                    case R.id.iv_yhkhxkz:
                        invoice.setBankPermitPic(url);
                        break;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        menu.findItem(R.id.action_text).setTitle("提交").setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item runs submit, and super and the click tracking run whether or not
        // validation passed.
        submit();
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }
    public void initListener(){
        tv_no_invoice.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The caller gets RESULT_OK with a null "bundle_data" extra, which tells "no invoice"
            // apart from a cancelled screen.
            invoice = null;
            intent.putExtra("bundle_data", invoice);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_sure.setOnClickListener(v ->{
            // Runs the same validation and return path as the submit menu item.
            submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
