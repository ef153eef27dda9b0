/*
 * Base for the app's fragments: it binds views after the layout is inflated, adds the
 * page-tracking fields to every activity it launches, and routes string action codes to screens or
 * a mini program. One SweetAlertDialog field is shared by all the dialog helpers, so showing a
 * dialog replaces or changes whatever dialog was shown before, and onDestroy closes it. It also
 * loads an analytics JavaScript asset into a WebView off the main thread and sends filtered event
 * properties to the analytics SDK.
 */
package com.evdavel.foryouclub.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.RecordModel;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.smtt.sdk.WebView;
import com.youth.xframe.base.XFragment;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class BaseFragment extends XFragment {


    /**
     * These optional bindings stay null when the subclass layout has no matching view, which is
     * why setTitle checks for null.
     */
    @BindView(R.id.tv_title)
    @Nullable
    TextView titleTv;

    @BindView(R.id.view_status_bar)
    @Nullable
    View statusBarView;

    /**
     * These page names are copied into every started activity as bundle_prepage, bundle_prepage_cn
     * and bundle_sc_page, so they must be set before a launch to be passed on.
     */
    public String prePage = "";
    public String prePageCN = "";
    public String scPage = "";
    public RecordModel recordModel = new RecordModel();
    private CommBiz commBiz = new CommBizImpl();
    /**
     * The single dialog shared by every show method; each new dialog either dismisses this one or
     * reuses it.
     */
    private SweetAlertDialog pDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super, which supplies the inflated root view.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Page scripts can call this when the fragment is registered as a JavaScript interface; the
     * given url becomes the page path opened inside the mini program.
     */
    @JavascriptInterface
    public void openMiniApp(String url) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        req.path = url;
        MainActivity.getMXApi().sendReq(req);
    }

    /**
     * Both launch overrides attach the three tracking fields, so every navigation in
     * foryouclub_click carries them too.
     */
    @Override
    public void startActivity(Intent intent) {
        intent.putExtra("bundle_prepage",prePage);
        intent.putExtra("bundle_prepage_cn",prePageCN);
        intent.putExtra("bundle_sc_page",scPage);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("bundle_prepage",prePage);
        intent.putExtra("bundle_prepage_cn",prePageCN);
        intent.putExtra("bundle_sc_page",scPage);
        super.startActivityForResult(intent, requestCode);
    }

    public void setTitle(String title){
        if (titleTv != null){
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
    }

    /**
     * statusBarView is used without a null check, so this needs a layout that contains
     * view_status_bar. Its height is set to the system status bar height, and LinearLayout params
     * assume its parent is a LinearLayout.
     */
    public void addStatusBar(){
        int statusBarHeight = XDensityUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setVisibility(View.VISIBLE);
    }
    /**
     * An existing progress dialog is reused, while a dialog of any other type is dismissed and
     * replaced with a new progress one. Either way it ends up non-cancelable and shown with a
     * fixed loading title.
     */
    public void showLoading() {
        if (pDialog != null) {
            if (pDialog.getAlerType() != SweetAlertDialog.PROGRESS_TYPE) {
                pDialog.dismiss();
                pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));

            } else {
                pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            }
        } else {
            pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        }

        pDialog.setTitleText("正在加载...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Same as showLoading, but with a title supplied by the caller.
     */
    public void showLoadingDialog(String title){
        if (pDialog != null) {
            if (pDialog.getAlerType() != SweetAlertDialog.PROGRESS_TYPE) {
                pDialog.dismiss();
                pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));

            } else {
                pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            }
        } else {
            pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        }

        pDialog.setTitleText(title);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * This only hides the shared dialog; it stays referenced, so a later showLoading or
     * showSuccessDialog can reuse it.
     */
    public void dismissLoadingDialog(){
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * A new NORMAL_TYPE dialog replaces the shared one; it can be cancelled with back or by
     * touching outside, and its cancel button uses the cancel string resource.
     */
    public void showSelectDialog(String title, String message, String confirm, SweetAlertDialog.OnSweetClickListener listener) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(title).setContentText(message).setConfirmText(confirm)
                .setConfirmClickListener(listener).setCancelText(getString(R.string.cancel)).setCancelable(true);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * A warning with only a confirm button and no listener, which neither back nor a touch outside
     * can dismiss.
     */
    public void showLoginOtherDialog(String title, String message, String confirm) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title).setContentText(message).setConfirmText(confirm).setCancelable(false);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示选择框
     */
    public void showWarningDialog(String title, String message, String confirm, SweetAlertDialog.OnSweetClickListener listener) {
        // Content text is set only when the message is non-empty; otherwise the warning shows just
        // its title.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title).setConfirmText(confirm)
                .setConfirmClickListener(listener).setCancelText(getString(R.string.cancel)).setCancelable(true);
        if (!TextUtils.isEmpty(message)){
            pDialog.setContentText(message);
        }
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(true);

    }

    /**
     * Like the four-argument overload, plus a listener for the cancel button.
     */
    public void showWarningDialog(String title, String message, String confirm, SweetAlertDialog.OnSweetClickListener listener,SweetAlertDialog.OnSweetClickListener cancelListener) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title).setConfirmText(confirm)
                .setConfirmClickListener(listener).setCancelText(getString(R.string.cancel)).setCancelable(true);
        if (!TextUtils.isEmpty(message)){
            pDialog.setContentText(message);
        }
        pDialog.setCancelClickListener(cancelListener);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(true);

    }


    /**
     * An existing dialog, such as a loading one still on screen, is switched to the success style
     * in place without closing it; a new one is built only when no dialog exists yet.
     */
    public void showSuccessDialog(String title, String confirm, SweetAlertDialog.OnSweetClickListener listener) {
        if (pDialog != null) {
            pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        } else {
            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
        }
        pDialog.setTitleText(title);
        pDialog.setConfirmText(confirm).setConfirmClickListener(listener);
        pDialog.setCancelable(false);
        pDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing so it does not outlive the fragment.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Maps an action code to a navigation, where param1 usually carries an id or path and content
     * a title or keyword. "back" does nothing, and any code not listed falls through to
     * MustBuyActivity.
     */
    public void foryouclub_click(String value, String param1, String content, String param2) {
        Intent intent = new Intent();
        switch (value){
            case "back":
                break;
            case "spec":
                intent.setClass(getContext(), SpecialActivity.class);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", content);
                startActivity(intent);
                break;
            case "spec_h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", content);
                startActivity(intent);
                break;
            case "gc":
                intent.setClass(getContext(), GoodsSearchActivity.class);
                // The search text prefers content and falls back to param1, so content "" with
                // param1 "shoes" sends "shoes" as bundle_data.
                if (!TextUtils.isEmpty(content)){
                    intent.putExtra("bundle_data", content);
                }else {
                    intent.putExtra("bundle_data", param1);
                }
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", content);
                startActivity(intent);
                break;
            case "keyword":
                intent.setClass(getContext(), GoodsSearchActivity.class);
                if (!TextUtils.isEmpty(content)){
                    intent.putExtra("bundle_data", content);
                }else {
                    intent.putExtra("bundle_data", param1);
                }
                startActivity(intent);
                break;
            case "goods":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", param1);
                startActivity(intent);
                break;
            case "daily":
                intent.setClass(getContext(), MustBuyActivity.class);
                startActivity(intent);
                break;
            case "search":
                intent.setClass(getContext(), GoodsSearchActivity.class);
                intent.putExtra("bundle_data", content);
                intent.putExtra("bundle_id", param1);
                startActivity(intent);
                break;
            case "openvip":
                // Logged-out users are sent to login. Otherwise the cached member info decides,
                // and it is first fetched and cached when it has no member id, which includes the
                // empty object returned before any info is set.
                if (!AccountHelper.getInstance().isLogin()){
                    ((BaseActivity)getActivity()).toLogin(0);
                }else {
                    if (TextUtils.isEmpty(AccountHelper.getInstance().getMemberInfo().getMember_id())) {
                        new UserBizImpl().getMemberInfo(new HttpCallBack<MemberInfo>() {
                            @Override
                            public void onSuccess(MemberInfo memberInfo) {
                                AccountHelper.getInstance().setMemberInfo(memberInfo);
                                // The user may have left the screen before the answer came.
                                if (!isAdded()) return;
                                // Members whose zx_type is "1" and whose renew flag is not "1" go
                                // to VipCardActivity; everyone else goes to VipCardOpenActivity.
                                if (memberInfo.getZx_type().equals("1") && !memberInfo.getMember_renew_flag().equals("1")) {
                                    startActivity(new Intent(getContext(), VipCardActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                                }
                            }

                            @Override
                            public void onFailed(String error) {
                                XToast.error(error);
                            }
                        });

                    } else {
                        if (AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1") &&!AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1")) {
                            startActivity(new Intent(getContext(), VipCardActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                        }
                    }
                }
                break;
            case "home":
                // CLEAR_TOP brings back an existing MainActivity by removing the screens above it,
                // and bundle_from 0 is passed along.
                intent.setClass(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                startActivity(intent);
                break;
            case "h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                intent.putExtra("bundle_extra", content);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", content);
                startActivity(intent);
                break;
            case "bargain":
                // The same launch as openMiniApp, with param1 as the page path.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  //原始ID
                req.path = param1;//拉起的小程序页面的路径
                MainActivity.getMXApi().sendReq(req);
                break;
            case "homeSearch":
                startActivity(new Intent(getContext(), SearchHeaderActivity.class));

                break;
            default:
                intent.setClass(getContext(), MustBuyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Filled on the worker thread and read in the posted runnable, which is posted only after the
     * field is assigned.
     */
    private String JSResponse;
    // 读取本地 JS SDK 文件并注入到 WebView 中
    public void injectSensorsDataJSSDK(final WebView webView){
        // The asset is read off the main thread; only loadUrl is posted back to the WebView's
        // thread.
        new Thread(new Runnable() {
            InputStream in = null;
            ByteArrayOutputStream fromFile  = null;

            //含有异常处理的读取方法
            @Override
            public void run() {
                try {
                    in = getActivity().getAssets().open("zhx_inject_js_sdk.js");

                    byte[] bs = new byte[1024];
                    fromFile = new ByteArrayOutputStream();
                    int len = -1;

                    // Copies the stream in chunks of up to 1024 bytes until read returns -1 at the
                    // end of the stream.
                    while ((len = in.read(bs)) != -1){
                        fromFile.write(bs,0,len);
                    }
                    // toString decodes the bytes with the platform's default charset.
                    JSResponse = fromFile.toString();
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The javascript: prefix makes the WebView run the file's contents in
                            // the current page.
                            webView.loadUrl("javascript:" + JSResponse);
                        }
                    });
                } catch (MalformedURLException mue) {
                    mue.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }finally{
                    // Both streams are closed whether or not reading failed, and a failure while
                    // closing is only printed.
                    try {
                        if(in !=null)
                            in.close();
                        if (fromFile != null){
                            fromFile.close();
                        }

                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

        }).start();

    }

    /**
     * Copies only entries whose string form is non-empty, so {"a":"", "b":3} is tracked as
     * {"b":3}. A JSONObject.NULL value prints as "null" and so is kept.
     */
    public void scRecordPoint(String eventName, JSONObject properties){

        JSONObject jsonObject = new JSONObject();
        Iterator iterator = properties.keys();
        while ((iterator.hasNext())){
            String key = (String) iterator.next();
            try {
                // An exception for one key is printed and that key is skipped, so the remaining
                // keys are still tracked.
                String temp = String.valueOf(properties.get(key));
                if (!TextUtils.isEmpty(temp)){
                    jsonObject.put(key,properties.get(key));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
    }

}
