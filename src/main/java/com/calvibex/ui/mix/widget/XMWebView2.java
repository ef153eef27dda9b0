/*
 * Shows a progress message, then after a short delay builds a chat page URL with the caller's
 * parameters appended as encoded query pairs. It loads that URL in this web view and passes the
 * same URL to the analytics helper.
 */
package com.calvibex.ui.mix.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.torvovio.fast.hollyucjar.XMWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

public class XMWebView2 extends XMWebView {


    public XMWebView2(Context context) {
        super(context);
    }

    public XMWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initWebView(String str, String str2, Map<String, String> map, InitCallBack initCallBack) {
        // Forwards every argument to the base class unchanged.
        super.initWebView(str, str2, map, initCallBack);
    }

    public void initWebView2(Map<String,String> parameter) {
        showProgress("请稍后...",false);
        // Loading waits 100 ms on the view's message queue, and the runnable dismisses the
        // progress message before it builds the URL.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                //传递参数
                String chatUrl ="https://webchat-sh.clink.cn/chat.html?accessId=YOUR_ACCESS_ID&language=zh_CN";
                // A null map loads the base URL unchanged; otherwise entries are appended in the
                // map's iteration order.
                if(parameter!=null){
                    for (Map.Entry<String, String> entry : parameter.entrySet()) {
                        // The base URL already contains a '?', so each pair is joined with '&'.
                        // Only values are encoded, so key uid with value "a b" adds "&uid=a%20b".
                        if(chatUrl.contains("?")){
                           chatUrl = chatUrl + "&"+ entry.getKey()+"="+Uri.encode(entry.getValue());
                        }else{
                            chatUrl = chatUrl + "?"+ entry.getKey()+"="+Uri.encode(entry.getValue());
                        }
                    }
                }

                loadUrl(chatUrl);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView2.this,chatUrl);
            }
        }, 100);
    }

}
