/*
 * Shows one notice that arrives as a parcelable intent extra: its title and publish time go into
 * two text views, and its HTML body is shown in a web view with a fixed style block prepended.
 * initData configures the web view, rewrites image tags so pictures scale down, and loads the
 * markup. It then installs a client that injects the analytics JavaScript SDK whenever a page
 * finishes loading. The lifecycle overrides pass pause and resume to the web view and destroy it
 * on teardown.
 */
package com.evdavel.foryouclub.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.MineNoticeModel;
import com.evdavel.foryouclub.ui.widget.NoScrollWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class JsWebviewActivity extends BaseActivity {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.webView_title)
    TextView webViewTitle;
    @BindView(R.id.webView_time)
    TextView webViewTime;
    @BindView(R.id.webView)
    NoScrollWebView contentWebView;

    /**
     * Overwritten in initData by the "bundle_data" extra, which is dereferenced without a check,
     * so callers must always supply it.
     */
    MineNoticeModel mineNoticeModel = new MineNoticeModel();

    /**
     * Prepended to the notice body, so every element renders at 12px with 20px line height and
     * paragraphs are grey.
     */
    public static final String CSS_STYLE = "<style>"
            + "* {font-size:12px;line-height:20px;}"
            + "p {color:#999999;}"
            + "</style>";

    private String title;
    private String url;
    @Override
    public void initData(Bundle savedInstanceState) {
        mineNoticeModel = getIntent().getParcelableExtra("bundle_data");
        // Read here but applied in initView, so the title is only set if initData runs before
        // initView.
        title = getIntent().getStringExtra("title");
        //启用javascript
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setDomStorageEnabled(true);
        //将图片调整到适合WebView的大小
        contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        contentWebView.getSettings().setLoadWithOverviewMode(true);
        //允许访问文件
        contentWebView.getSettings().setAllowFileAccess(true);
        //支持JavaScript打开新的window
        contentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        contentWebView.getSettings().setLoadsImagesAutomatically(true);
        //设置默认编码
        contentWebView.getSettings().setDefaultTextEncodingName("utf-8");
        contentWebView.setWebChromeClient(new WebChromeClient());

        contentWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 及以上系统设置混合内容模式
            contentWebView.getSettings().setMixedContentMode(-1);
        }
        // String.replace rewrites every "<img" and is case-sensitive, e.g. <img src="a.png">
        // becomes <img style="max-width:98%;height:auto" src="a.png">, while <IMG ...> is left as
        // is.
        String mContent = mineNoticeModel.getContent().replace("<img", "<img style=\"max-width:98%;height:auto\"");//排版


        // The markup is loaded with no base URL, so it cannot resolve relative links against any
        // origin.
        contentWebView.loadDataWithBaseURL(null, CSS_STYLE + mContent, "text/html", "UTF-8", null);

        webViewTitle.setText(mineNoticeModel.getTitle());
        webViewTime.setText(mineNoticeModel.getPublish_time2());

        contentWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url){
                // Runs after every page load and uses the field rather than the view parameter;
                // both refer to the same web view.
                injectSensorsDataJSSDK(contentWebView);
            }
        });
        SensorsDataAPI.sharedInstance().showUpX5WebView(contentWebView, true);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        //对WebView设置支持Javascript
        contentWebView.onResume();
        // JavaScript is switched on again each time the activity resumes, not only in initData.
        contentWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        contentWebView.onPause();
        contentWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards against the binding having already cleared the field; child views
        // are removed before destroy().
        if (contentWebView != null) {
            contentWebView.removeAllViews();
            contentWebView.destroy();
        }
    }


    @Override
    public void initView() {
        setTitle(title);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the four IDs that the binding class looks up.
        return R.layout.activity_notice_js_webview;
    }
}
