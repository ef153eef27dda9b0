/*
 * Shows one H5 page in an X5 WebView and exposes the activity itself to page scripts under the
 * name "android". The url comes from pageUrl(), which subclasses may override, and gets a
 * client=android query flag before loading. Links to another host are handed to whatever app
 * handles ACTION_VIEW, while other links stay inside the view. Every click call from the page,
 * whatever its argument count, reaches the four-argument form, which passes it to BaseActivity's
 * handler.
 */
package com.evdavel.foryouclub.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.evdavel.foryouclub.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.xframe.widget.XToast;

/**
 * A generic H5 page: loads the url in "bundle_id" under the "title" extra, and gives the page the
 * app's "android" bridge (foryouclub_click, foryouclub_toast, foryouclub_dialog), whose links open
 * the app's screens through BaseActivity.foryouclub_click.
 */
public class BaseJsWebviewActivity extends BaseActivity {

    WebView contentWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_js_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView() {
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setDomStorageEnabled(true);
        contentWebView.addJavascriptInterface(this, "android");
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                // A link leaves the view only when both hosts are known and differ. For example,
                // going from a.com to b.com opens an outside app, while the first load, with no
                // current url, stays here. Both branches return true, so the WebView never
                // navigates on its own.
                if (host != null && view.getUrl() != null && !host.equals(Uri.parse(view.getUrl()).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        String url = pageUrl();
        // With no url extra the page stays blank, though the bridge and the client are already
        // set.
        if (TextUtils.isEmpty(url)) return;
        // Picks the separator from the existing query: "p.html" becomes "p.html?client=android",
        // and "p.html?a=1" becomes "p.html?a=1&client=android".
        contentWebView.loadUrl(url + (url.contains("?") ? "&" : "?") + "client=android");
    }

    /**
     * The page to load.
     */
    protected String pageUrl() {
        return getIntent().getStringExtra("bundle_id");
    }

    @Override
    public void onBackPressedSupport() {
        // Back first walks the page's own history, and leaves the screen only when no earlier page
        // remains.
        if (contentWebView.canGoBack()) {
            contentWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @JavascriptInterface
    public void foryouclub_click(String linkType) {
        // Pages may call with one to four arguments. The shorter forms fill the missing ones with
        // empty strings.
        foryouclub_click(linkType, "", "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String linkType, String linkValue) {
        foryouclub_click(linkType, linkValue, "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String linkType, String linkValue, String linkName) {
        foryouclub_click(linkType, linkValue, linkName, "");
    }

    @Override
    @JavascriptInterface
    public void foryouclub_click(String linkType, String linkValue, String linkName, String linkValue2) {
        super.foryouclub_click(linkType, linkValue, linkName, linkValue2);
    }

    @JavascriptInterface
    public void foryouclub_toast(String toast) {
        XToast.info(toast);
    }

    @JavascriptInterface
    public void foryouclub_dialog(String title, String content, String info) {
        showAlertDialog(title, content, info);
    }
}
