/*
 * Logs a member in through a web page. initData asks the server for the login URL, appends the
 * query suffix with the client id and loads it into the WebView. BaseWebViewClient watches each
 * page start for a redirect on one of two hosts that carries a bindId, and passes that bindId to
 * getLoginModel. getLoginModel then calls getAccountInfo, which caches the account, signs in to
 * chat, analytics and push, sets RESULT_OK and finishes. Every request goes through commBiz, and
 * each failure toasts the server message and dismisses the loading dialog.
 */
package com.evdavel.foryouclub.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.LoginModel;
import com.evdavel.foryouclub.model.LoginUrlBean;
import com.evdavel.foryouclub.util.ActivateReportUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

/**
 * 登录首页
 */
public class LoginActivity extends BaseActivity {
    
    /**
     * The WebView that hosts the login page; its client intercepts the redirect that carries the
     * bindId.
     */
    @BindView(R.id.webView)
    WebView webview;
    
    /**
     * Query suffix appended to the server's login URL; %s takes the client id, and redirect_uri
     * points at one of the hosts that isRedirectUrl accepts.
     */
    private static String URL_LOGIN = "?response_type=token&client_id=%s&redirect_uri=http://www.login.example" +
            "&status=1";
    /**
     * Same suffix for the test environment, chosen only when preference URL_TYPE is 2.
     */
    private static String URL_LOGIN_TEST = "?response_type=token&client_id=%s&redirect_uri=http://test.login" +
            ".example/my&status=1";
    /**
     * Hosts accepted by isRedirectUrl, compared case-insensitively, so a bindId on any other host
     * is ignored.
     */
    private static final String REDIRECT_HOST = "www.login.example";
    private static final String REDIRECT_HOST_TEST = "test.login.example";
    /**
     * Passed as the password with the member id for both chat login and chat account creation.
     */
    private static final String PWD = "IM_PASSWORD_PLACEHOLDER";
    
    /**
     * Set in initData; every request in this class goes through it.
     */
    private CommBiz commBiz;
    
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
    
    @Override
    public void initView() {
        initToolbar();
        initWebView();
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        commBiz = new CommBizImpl();
        getLoginUrl();
    }
    
    /**
     * 获取登录url
     */
    private void getLoginUrl() {
        // The URL is built by concatenating the server URL with the suffix and then formatting.
        // For example, base B and client id abc give
        // B?response_type=token&client_id=abc&redirect_uri=…&status=1.
        commBiz.getLoginUrl(new HttpCallBack<LoginUrlBean>() {
            @Override
            public void onSuccess(LoginUrlBean data) {
                String loginUrl;
                // URL_TYPE defaults to 0. Only 2 selects the test suffix, while onPageStarted
                // treats any non-zero value as test mode.
                if ((int) XPreferencesUtils.get("URL_TYPE", 0) == 2) {
                    loginUrl = String.format(data.getLoginUrl() + URL_LOGIN_TEST, data.getClientId());
                } else
                    loginUrl = String.format(data.getLoginUrl() + URL_LOGIN, data.getClientId());
                // The page starts loading before the visit event is recorded; the event carries
                // the referring page from extra bundle_sc_page.
                initLoginWeb(loginUrl);
                //记录事件
                scRecordPoint("loginvisit", AppHelper.getRecordJson("loginvisit_refer",
                        getIntent().getStringExtra("bundle_sc_page")));
            }
            
            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }
    
    /**
     * 获取登录model
     */
    private void getLoginModel(final String bindId) {
        // The device's ANDROID_ID is sent with the bindId on this request.
        String AndroidID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        commBiz.getLoginModel(bindId, AndroidID, new HttpCallBack<LoginModel>() {
            @Override
            public void onSuccess(LoginModel data) {
                // A missing model, member id or member name ends the flow with an error toast.
                // Otherwise the bindId is copied onto the model, because getAccountInfo reads it
                // back from there.
                if (null == data || TextUtils.isEmpty(data.getMemberId()) || TextUtils.isEmpty(data
                        .getMemberName())) {
                    XToast.error("获取个人信息失败");
                    dismissLoadingDialog();
                    return;
                }
                data.setBindId(bindId);
                getAccountInfo(data);
            }
            
            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }
    
    /**
     * 更新token
     */
    private void updateToken(LoginModel loginModel) {
        // Sends the push registration id along with the login. Success needs no action; a failure
        // can only toast, since getAccountInfo finishes the activity right after starting this
        // request.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        String deviceToken = mPushAgent.getRegistrationId();
        commBiz.updateToken(loginModel, deviceToken, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
            }
            
            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
        
    }
    
    /**
     * 在登录成功后获取用户信息
     */
    private void getAccountInfo(final LoginModel loginModel) {
        // Success completes the login in a fixed order: account cached with its LoginModel
        // attached, RESULT_OK set, push token updated, activation reported, broadcast sent, then
        // finish.
        commBiz.getAccountInfo(loginModel.getBindId(), new HttpCallBack<AccountModel>() {
            @Override
            public void onSuccess(AccountModel data) {
                // Chat login runs asynchronously and does not hold up or fail the app login.
                loginIM(loginModel.getMemberId());
                registShenCe(loginModel.getCust_id());
                // The LoginModel is attached before caching, so the stored account carries the
                // member, customer and bind ids.
                data.setLoginModel(loginModel);
                AccountHelper.getInstance().setAccountModel(data);
                dismissLoadingDialog();
                saveAccount(data);
                // Returns the launching intent itself with RESULT_OK to a caller that used
                // startActivityForResult.
                setResult(RESULT_OK, getIntent());
                //umeng统计
                MobclickAgent.onProfileSignIn(loginModel.getMemberId());
                //更新推送deviceToken
                updateToken(loginModel);
                //激活上报接口
                ActivateReportUtil.activate(LoginActivity.this);
                // A caller that passed from=ads gets no broadcast_login_success; every other
                // caller's listeners are told of the login.
                if (!TextUtils.equals(getIntent().getStringExtra("from"), "ads")) {
                    LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(
                            new Intent("broadcast_login_success"));
                }
                LoginActivity.this.finish();
            }
            
            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }
    
    /**
     * 按bindId获取用户信息
     */
    private void getAccountInfo(String bindId) {
        commBiz.getAccountInfo(bindId, new HttpCallBack<AccountModel>() {
            @Override
            public void onSuccess(AccountModel data) {
                AccountHelper.getInstance().setAccountModel(data);
                dismissLoadingDialog();
                saveAccount(data);
                setResult(RESULT_OK, getIntent());
                LoginActivity.this.finish();
                LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent
                        ("broadcast_login_success"));
            }
            
            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }
    
    /**
     * 登录环信
     */
    private void loginIM(final String userName) {
        // loginIM and createIM call each other. A failed login tries to create the account with
        // the same credentials, a successful creation retries the login, and a failed creation
        // stops the chain silently.
        ChatClient.getInstance().login(userName, PWD, new Callback() {
            @Override
            public void onSuccess() {
            
            }
            
            @Override
            public void onError(int code, String error) {
                createIM(userName);
            }
            
            @Override
            public void onProgress(int progress, String status) {
            
            }
        });
        
    }
    /**
     * 神策数据登录上报
     * @param custId
     */
    private void registShenCe(String custId){
        // Identifies the analytics user by the customer id, not the member id used for chat and
        // MobclickAgent.
        SensorsDataAPI.sharedInstance().login(custId);
    }
    
    
    /**
     * 注册环信
     */
    private void createIM(final String userName) {
        ChatClient.getInstance().createAccount(userName, PWD, new Callback() {
            @Override
            public void onSuccess() {
                loginIM(userName);
            }
            
            @Override
            public void onError(int code, String error) {
            }
            
            @Override
            public void onProgress(int progress, String status) {
            
            }
        });
    }
    
    /**
     * 缓存用户信息
     */
    private void saveAccount(AccountModel data) {
        // Caches the whole AccountModel under key sp_account.
        XPreferencesUtils.put("sp_account", data);
    }
    
    /**
     * Turns the login page's redirect into the native login by pulling the bindId out of the URL.
     */
    private class BaseWebViewClient extends WebViewClient {
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // After super runs, if URL_TYPE is non-zero and a test_bindid preference is stored,
            // every page start logs in with that stored id and returns without parsing the URL.
            super.onPageStarted(view, url, favicon);
            //测试用
            if (0 != (int) XPreferencesUtils.get("URL_TYPE", 0) && !TextUtils.isEmpty((String) XPreferencesUtils.get
                    ("test_bindid",
                    ""))) {
                String testID = (String) XPreferencesUtils.get("test_bindid", "");
                getLoginModel(testID);
                showLoadingDialog("测试bindId=" + testID);
                return;
            }
            
            // Only URLs containing bindId on a redirect host are intercepted; loading stops so the
            // redirect page itself is never shown.
            if (url.contains("bindId") && isRedirectUrl(url)) {
                view.stopLoading();
                showLoadingDialog("正在登录");
                // The URL is split on & and the last piece containing bindId is kept. For example,
                // …/my?token=t&bindId=XYZ gives pieces "…/my?token=t" and "bindId=XYZ", and the
                // value becomes XYZ.
                String[] urlParams = url.split("&");
                String bindId = "";
                for (String param : urlParams) {
                    if (param.contains("bindId")) {
                        bindId = param;
                    }
                }
                // A piece without = or ending in = is rejected. "bindId=".split("=") has one
                // element, so index 1 below would throw.
                if (!bindId.contains("=") || bindId.endsWith("=")) {
                    XToast.error("获取登录信息失败");
                    dismissLoadingDialog();
                } else {
                    //获取bindId
                    bindId = bindId.split("=")[1];
                    //登录
                    getLoginModel(bindId);
                }
            }
        }
        
        @Override
        public void onPageFinished(WebView webView, String s) {
            // Injects the analytics JS SDK after each page load, using the activity's webview
            // field rather than the view passed in.
            injectSensorsDataJSSDK(webview);
        }
        
        private boolean isRedirectUrl(String url) {
            // Matches on the parsed host rather than a substring of the URL. A URL without an
            // authority gives a null host and returns false.
            String host = Uri.parse(url).getHost();
            return host != null && (REDIRECT_HOST.equalsIgnoreCase(host)
                    || REDIRECT_HOST_TEST.equalsIgnoreCase(host));
        }
    }
    
    /**
     * 加载登录页面
     */
    private void initLoginWeb(String loginUrl) {
        webview.loadUrl(loginUrl);
    }
    
    private void initWebView() {
        // The client must be installed before initLoginWeb loads the page, or the bindId redirect
        // would not be intercepted.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new BaseWebViewClient());
        //神策数据
        SensorsDataAPI.sharedInstance().showUpX5WebView(webview, true);
    }
    
    /**
     * 初始化toolBar
     */
    private void initToolbar() {
        // Shows a close icon in place of a back arrow on the base activity's toolbar.
        toolbar.setNavigationIcon(R.mipmap.ic_close);
        setTitleRes(R.string.login);
    }
    
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the WebView; JavaScript is switched on again on every
        // resume.
        webview.onResume();
        webview.getSettings().setJavaScriptEnabled(true);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        webview.getSettings().setLightTouchEnabled(false);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy; the WebView must not be used after this.
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
        }
    }
    
    @Override
    protected boolean isLoginActivity() {
        // Tells BaseActivity that this screen is the login activity.
        return true;
    }
    
}
