/*
 * Binds fab_to_cart to GoodsListActivity.floatingActionButton and sends its clicks to toCart;
 * unbind clears the field and the listener again.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> extends BaseActivity_ViewBinding<T> {
    private View toCartView;

    @UiThread
    public GoodsListActivity_ViewBinding(final T target, View view) {
        super(target, view);
        // findRequiredView fails with the quoted description if the layout has no fab_to_cart
        // view.
        View fabView = Utils.findRequiredView(view, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
        target.floatingActionButton = Utils.castView(fabView, R.id.fab_to_cart, "field 'floatingActionButton'", FloatingActionButton.class);
        toCartView = fabView;
        // The debouncing listener drops rapid repeat taps, so toCart is not started twice in a
        // row.
        fabView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view2) {
                target.toCart();
            }
        });
    }

    public void unbind() {
        // The target is captured before super.unbind() so its field can still be cleared
        // afterwards.
        GoodsListActivity target = (GoodsListActivity) this.target;
        super.unbind();
        target.floatingActionButton = null;
        toCartView.setOnClickListener(null);
        toCartView = null;
    }
}
