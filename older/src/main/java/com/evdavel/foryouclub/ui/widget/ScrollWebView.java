/*
 * A web view that turns pull-to-refresh on only while its content is scrolled to the very top, and
 * off once it scrolls down.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import com.tencent.smtt.sdk.WebView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ScrollWebView extends WebView {

    private RefreshLayout swipeRefreshLayout;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeRefreshLayout(RefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    //WebView滚动时，仅在顶部允许下拉刷新
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The refresh layout must be set before any scroll, since it is used here without a null
        // check.
        if (getScrollY() == 0) {
            swipeRefreshLayout.setEnableRefresh(true);
        } else {
            swipeRefreshLayout.setEnableRefresh(false);
        }
        Log.d("ScrollWebView", "onScrollChanged: " + (getScrollY() == 0));
    }
}
