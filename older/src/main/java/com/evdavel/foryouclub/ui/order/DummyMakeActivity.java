/*
 * Shows one or more codes in a list and loads a detail record for them, whose HTML body goes into
 * a WebView and whose name goes into a heading. initData reads all inputs from the launching
 * Intent, fills stringList and builds the tip popup. initView hands that same list to a
 * ResultMakeCodeAdapter and starts getDetail, which calls OrderBizImpl.getCodeDetail with orderId
 * and typeId. The action button branches on the type extra: "2" shows the full-screen tip popup,
 * and any other value opens BaseJsWebviewActivity with the url extra.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.CodeBackDetail;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.ui.adapter.ResultMakeCodeAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebView;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class DummyMakeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.card_code_recyclerview)
    RecyclerView cardCodeRecyclerview;
    @BindView(R.id.rl_card_code_recyclerview)
    RelativeLayout rlCardCodeRecyclerview;
    @BindView(R.id.tv_dummy_coupon_make)
    TextView tvDummyCouponMake;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Source of the code list when no single code arrives in the "bundle_extra" extra.
     */
    private PayReback payReback;
    private ResultMakeCodeAdapter textViewAdapter;
    /**
     * Rows for the code RecyclerView: either the single code or every code from payReback, never
     * both.
     */
    private List<String> stringList = new ArrayList<>();
    private String oneCode;
    /**
     * Built once in initPopWindow and shown only from the action button when type is "2".
     */
    private PopupWindow tipPopupWindow;
    private LinearLayout tipRlRoot;
    private TextView tvEnsurePay, tvWarn;
    private LinearLayout tipLayout;
    /**
     * The keys do not match these names: url comes from "bundle_type" and type from "bundle_from";
     * url serves both as the popup's tip text and as the page extra for BaseJsWebviewActivity.
     */
    private String typeId, orderId, url, type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_dummy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        payReback = getIntent().getParcelableExtra("bundle_data");
        oneCode = getIntent().getStringExtra("bundle_extra");
        typeId = getIntent().getStringExtra("bundle_id");
        orderId = getIntent().getStringExtra("bundle_dummy");
        url = getIntent().getStringExtra("bundle_type");
        type = getIntent().getStringExtra("bundle_from");
        // A non-empty single code wins: with oneCode "A1" and payReback codes [B, C], the list is
        // just [A1]. payReback's codes are used only when oneCode is null or empty, and if they
        // are empty too the list stays empty.
        if (!TextUtils.isEmpty(oneCode)) {
            stringList.add(oneCode);
        } else if (!payReback.getCodes().isEmpty()) {
            stringList.addAll(payReback.getCodes());
        }
        // Builds the popup here because its tip text is taken from url, which is read just above.
        initPopWindow();
    }

    @Override
    public void initView() {
        setTitle("立即使用");
        cardCodeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        textViewAdapter = new ResultMakeCodeAdapter();
        textViewAdapter.setNoLeft(true);
        textViewAdapter.setItems(stringList);
        cardCodeRecyclerview.setAdapter(textViewAdapter);
        getDetail();
    }

    /**
     * Shows the loading dialog and fetches the detail by orderId and typeId; both callback paths
     * dismiss the dialog.
     */
    private void getDetail() {
        showLoading();
        new OrderBizImpl().getCodeDetail(orderId,typeId,new HttpCallBack<CodeBackDetail>() {
            @Override
            public void onSuccess(CodeBackDetail result) {
                dismissLoadingDialog();
                try {
                    // A null base URL loads the HTML string as-is; any exception is only printed,
                    // so the heading below is still set.
                    webView.loadDataWithBaseURL(null,result.getMobile_body(),
                            "text/html", "UTF-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The heading is the detail's name followed by a fixed suffix.
                tvCodeName.setText(result.getName()+"兑换码");
            }

            @Override
            public void onFailed(String err) {
                // On failure the error text is toasted and the WebView and heading are left
                // unchanged.
                XToast.error(err);
                dismissLoadingDialog();
            }
        });

    }
    @OnClick(R.id.tv_dummy_coupon_make)
    public void onTvDummyCouponMakeClicked() {
        // Only the exact string "2" shows the popup; it covers the screen, anchored at llSearch
        // with offset 0,0.
        if(type.equals("2")){
            tipPopupWindow.showAtLocation(llSearch, Gravity.NO_GRAVITY, 0, 0);
        }else{
            Intent intent=new Intent();
            intent.setClass(this,BaseJsWebviewActivity.class);
            // The url extra is forwarded under the key "bundle_id" for the web page activity.
            intent.putExtra("bundle_id",url);
            startActivity(intent);
        }
    }
    private void initPopWindow() {
        // Inflated with a null root, so the popup's own MATCH_PARENT width and height decide its
        // size.
        tipLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_dummy_warn_tip, null);
        tipPopupWindow = new PopupWindow(this);
        tipPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with outside-touchable and focusable lets touches outside
        // the content and the back key dismiss the popup on older platform versions.
        tipPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setFocusable(true);
        tipPopupWindow.setContentView(tipLayout);
        tipRlRoot = (LinearLayout) tipLayout.findViewById(R.id.rl_root);
        tvEnsurePay = (TextView) tipLayout.findViewById(R.id.tv_ensure_pay);
        tvWarn = (TextView) tipLayout.findViewById(R.id.tv_tip_text);
        tvWarn.setText(url);
        tipPopupWindow.setOnDismissListener(() -> {

        });
        // The confirm button only dismisses the popup; the click is reported to Sensors analytics.
        tvEnsurePay.setOnClickListener(v -> {
            tipPopupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The root view fills the popup, so a tap anywhere on it also dismisses the popup.
        tipRlRoot.setOnClickListener(v -> {
            tipPopupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
