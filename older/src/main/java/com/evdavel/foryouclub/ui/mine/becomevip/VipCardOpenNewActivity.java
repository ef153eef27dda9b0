/*
 * Shows the VIP opening page as a remote H5 page inside an X5 WebView. initData tags the analytics
 * page name, closes the screen when no member is logged in, tints the status bar on newer systems
 * and records the entry source. initView configures the WebView, attaches the progress and link
 * handlers and loads the page. The lifecycle callbacks forward resume, pause and destroy to the
 * WebView, with JavaScript switched on at resume.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.MemberInfo;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * vip开通(全新)
 */

public class VipCardOpenNewActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title_spinner)
    TextView titleSpinner;
    @BindView(R.id.ic_vip_back)
    ImageView icVipBack;

    //H5
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.pb)
    ProgressBar mPB;
    /**
     * Taken from AccountHelper in initData; only its presence is checked here.
     */
    private MemberInfo memberInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_open_card_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        scPage = "VipPage";
        memberInfo = AccountHelper.getInstance().getMemberInfo();
        // finish only asks for the activity to close; with no return, the rest of initData still
        // runs, including the status-bar setup and the entry record.
        if (memberInfo == null) {
            finish();
        }

        // API 19 is the first level with FLAG_TRANSLUCENT_STATUS; the tint manager then paints the
        // dark colour under the now translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#1e1e20"));
            tintManager.setStatusBarTintEnabled(true);
        }
        //记录进入页面的触点
        String source = getIntent().getStringExtra("bundle_from");
        // source is the bundle_from extra and is null when the starting intent did not set it; it
        // is packed under the key commodity_detail_souce for the vip_page event.
        scRecordPoint("vip_page", AppHelper.getRecordJson("commodity_detail_souce", source));


    }

    @Override
    public void initView() {

        //H5操作
        mPB.setVisibility(View.VISIBLE);
        mWebView.setScrollBarStyle(0);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setDefaultTextEncodingName("UTF-8");
        // Lets page script open new windows without a user gesture.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true); //开启本地DOM 存储
        webSetting.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        if (Build.VERSION.SDK_INT >= 19) {
            //置对齐算法
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        webSetting.setAllowFileAccess(true); // 允许访问文件
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setLoadsImagesAutomatically(true); // 支持自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(-1);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar is made visible at the start of initView and hidden only once a load
                // reaches 100 percent, so a page that never completes leaves it showing.
                if (newProgress == 100) {
                    mPB.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onCloseWindow(WebView webView) {
                super.onCloseWindow(webView);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true tells the engine
                // the load was handled here, so navigation stays inside the activity.
                view.loadUrl(url);
                return true;
            }
        });

        // With LOAD_NO_CACHE set above, this page is fetched from the network each time the screen
        // opens.
        mWebView.loadUrl("https://shop.example/activity/h5/vip");
        // Registers the WebView with the analytics SDK so it can follow activity inside the H5
        // page.
        SensorsDataAPI.sharedInstance().showUpX5WebView(mWebView, true);
    }


    @OnClick(R.id.ic_vip_back)
    public void back() {
        finish();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // JavaScript is enabled here rather than in initView, so it is set again each time the
        // screen returns to the foreground; the lint warning for this is suppressed above.
        mWebView.getSettings().setJavaScriptEnabled(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwarding the pause lets the WebView stop its own processing while the screen is
        // hidden.
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so they are detached before the engine is torn
        // down.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
