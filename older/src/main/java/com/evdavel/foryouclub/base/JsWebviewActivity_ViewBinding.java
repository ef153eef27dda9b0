/*
 * Fills the activity's four view fields from the inflated layout by resource ID, after the base
 * binding has run. Butterknife's required lookups fail when a view is missing or has the wrong
 * type. unbind() nulls the same fields again.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NoScrollWebView;

public class JsWebviewActivity_ViewBinding<T extends JsWebviewActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public JsWebviewActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.webViewTitle = Utils.findRequiredViewAsType(source, R.id.webView_title, "field 'webViewTitle'", TextView.class);
        target.webViewTime = Utils.findRequiredViewAsType(source, R.id.webView_time, "field 'webViewTime'", TextView.class);
        target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'contentWebView'", NoScrollWebView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // on that same object.
        T target = this.target;

        super.unbind();

        target.viewStatusBar = null;
        target.webViewTitle = null;
        target.webViewTime = null;
        target.contentWebView = null;
    }
}
