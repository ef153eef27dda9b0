/*
 * Fills TimeDownActivity's status bar and service views from the root view, on top of the base
 * binding. unbind sets those six fields back to null after the base binding is cleared. Each id
 * must be present in the layout.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class TimeDownActivity_ViewBinding<T extends TimeDownActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TimeDownActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The status bar view is kept as a plain View, with no type check. The other five views
        // are cast to the types shown.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceMode = Utils.findRequiredViewAsType(source, R.id.tv_service_mode, "field 'tvServiceMode'", TextView.class);
        target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
        target.llServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'llServiceContent'", LinearLayout.class);
        target.tvPayService = Utils.findRequiredViewAsType(source, R.id.tv_pay_service, "field 'tvPayService'", TextView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy of target before super.unbind(). The clears below go through that
        // copy.
        T target = this.target;

        super.unbind();

        target.viewStatusBar = null;
        target.tvServiceName = null;
        target.tvServiceMode = null;
        target.tvServiceMoney = null;
        target.llServiceContent = null;
        target.tvPayService = null;
    }
}
