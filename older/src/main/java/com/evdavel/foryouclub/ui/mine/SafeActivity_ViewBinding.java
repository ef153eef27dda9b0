/*
 * Binds SafeActivity's unregister row to its field and routes its clicks to safeClidked through a
 * DebouncingOnClickListener, which ignores rapid repeat taps. The view is also kept in
 * unregistAccountView so that unbind can remove the listener and release the view along with the
 * field.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class SafeActivity_ViewBinding<T extends SafeActivity> extends BaseActivity_ViewBinding<T> {

    private View unregistAccountView;

    @UiThread
    public SafeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The lookup and the type cast are separate steps, so the untyped view can also receive
        // the click listener.
        View unregistView = Utils.findRequiredView(source, R.id.ll_unregist_account, "field 'llUnregistAccount' and method 'safeClidked'");
        target.llUnregistAccount = Utils.castView(unregistView, R.id.ll_unregist_account, "field 'llUnregistAccount'", LinearLayout.class);
        unregistAccountView = unregistView;
        unregistView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.safeClidked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.llUnregistAccount = null;

        // Removing the listener drops the anonymous class's reference to target from the view.
        unregistAccountView.setOnClickListener(null);
        unregistAccountView = null;
    }
}
