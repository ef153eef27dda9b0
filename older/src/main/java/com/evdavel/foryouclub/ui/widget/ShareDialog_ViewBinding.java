/*
 * Links ShareDialog's package-visible view fields to views found by id in the source view, and
 * wires each clickable one to the dialog. The close icon and cancel text call cancel(), and the
 * four target rows call onClick(View) with the tapped view. Each listener is a
 * DebouncingOnClickListener, which filters out rapid repeated taps. unbind undoes every step and
 * can run only once.
 */
package com.evdavel.foryouclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
    protected T target;

    /**
     * These fields keep each clickable view so unbind can detach its listener. One field per bound
     * view, six in all.
     */
    private View view2131231099;
    private View view2131231406;
    private View view2131231407;
    private View view2131231250;
    private View view2131231375;
    private View view2131231963;

    @UiThread
    public ShareDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source. The description string
        // names the field and method in that error, and castView uses its string the same way when
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_close_show, "field 'ivCloseShow' and method 'cancel'");
        target.ivCloseShow = Utils.castView(view, R.id.iv_close_show, "field 'ivCloseShow'", ImageView.class);
        view2131231099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the dialog's overridden cancel(), which only notifies the share listener.
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        view2131231406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so onClick can tell the rows apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_circle, "field 'llWechatCircle' and method 'onClick'");
        target.llWechatCircle = Utils.castView(view, R.id.ll_wechat_circle, "field 'llWechatCircle'", LinearLayout.class);
        view2131231407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_copy_circle, "field 'llCopyCircle' and method 'onClick'");
        target.llCopyCircle = Utils.castView(view, R.id.ll_copy_circle, "field 'llCopyCircle'", LinearLayout.class);
        view2131231250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_small_code_circle, "field 'llSmallCodeCircle' and method 'onClick'");
        target.llSmallCodeCircle = Utils.castView(view, R.id.ll_small_code_circle, "field 'llSmallCodeCircle'", LinearLayout.class);
        view2131231375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131231963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws "Bindings already cleared."
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the dialog's view fields so it no longer holds the views.
        target.ivCloseShow = null;
        target.llWechat = null;
        target.llWechatCircle = null;
        target.llCopyCircle = null;
        target.llSmallCodeCircle = null;
        target.tvCancel = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the dialog.
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231406.setOnClickListener(null);
        view2131231406 = null;
        view2131231407.setOnClickListener(null);
        view2131231407 = null;
        view2131231250.setOnClickListener(null);
        view2131231250 = null;
        view2131231375.setOnClickListener(null);
        view2131231375 = null;
        view2131231963.setOnClickListener(null);
        view2131231963 = null;

        this.target = null;
    }
}
