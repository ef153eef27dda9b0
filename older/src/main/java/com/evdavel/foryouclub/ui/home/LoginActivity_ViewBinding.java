/*
 * Binds LoginActivity's webview field to the R.id.webView view, on top of the base activity
 * binding, and clears that field again on unbind.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        super(target, source);
        
        // Butter Knife throws if the view is absent or not a WebView; the quoted text names the
        // field in that error.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    }
    
    @Override
    public void unbind() {
        T target = this.target;
        
        super.unbind();
        target.webview = null;
    }
}
