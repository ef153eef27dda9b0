/*
 * Binds the activity's WebView field to its layout view after the parent binding runs, and clears
 * that field on unbind.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.tencent.smtt.sdk.WebView;

public class BaseJsWebviewActivity_ViewBinding<T extends BaseJsWebviewActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public BaseJsWebviewActivity_ViewBinding(T t, View view) {
        super(t, view);
        // Fails if the layout has no webView view of type WebView.
        t.contentWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'contentWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is kept before super.unbind() so its WebView field can still be cleared
        // afterwards.
        T t = this.target;
        super.unbind();
        t.contentWebView = null;
    }
}
